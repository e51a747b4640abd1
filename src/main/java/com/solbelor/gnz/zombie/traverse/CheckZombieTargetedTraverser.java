package com.solbelor.gnz.zombie.traverse;

import com.solbelor.gnz.guard.GuardControl;
import com.solbelor.gnz.zombie.Zombie;
import com.solbelor.gnz.zombie.ZombieTraverser;

public class CheckZombieTargetedTraverser implements ZombieTraverser
{
	private float _centerX;
	private float _centerY;
	
	public void setParam(float centerX, float centerY)
	{
		_centerX = centerX;
		_centerY = centerY;
	}

	@Override
	public boolean action(Zombie zombie)
	{
		// Dead zombies keep whatever targeted state they had.
		if(zombie.isAlive())
		{
			// Living zombies are re-marked every call, so one leaving the alert area is
			// untargeted.
			if(GuardControl.isIncluedByGuardAlert(zombie, _centerX, _centerY))
			{
				zombie.targeted();
			}
			else
			{
				zombie.unTargeted();
			}
		}
		return false;
	}

}
