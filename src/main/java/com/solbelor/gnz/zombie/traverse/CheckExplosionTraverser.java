package com.solbelor.gnz.zombie.traverse;

import com.solbelor.gnz.guard.GuardControl;
import com.solbelor.gnz.zombie.Zombie;
import com.solbelor.gnz.zombie.ZombieTraverser;

public class CheckExplosionTraverser implements ZombieTraverser
{
	float _centerX;
	float _centerY;
	float _hurt;
	float _damageRadius;
	boolean _isBurn;
	boolean _isGuard;

	public void setParam(final float centerX, final float centerY,
			final float hurt, final float damageRadius, final boolean isBurn,
			final boolean isGuard)
	{
		_centerX = centerX;
		_centerY = centerY;
		_hurt = hurt;
		_damageRadius = damageRadius;
		_isBurn = isBurn;
		_isGuard = isGuard;
	}

	@Override
	public boolean action(final Zombie zombie)
	{
		if (zombie.isAlive())
		{
			if (GuardControl.isAttacked(zombie, _centerX, _centerY, _damageRadius))
			{
				// -999 goes in the angle slot where bullet hits pass the bullet's rotation, and
				// _isGuard is forwarded as the last flag.
				zombie.hurt(_hurt, -999.0f, false, false, _isGuard);
				if (_isBurn)
				{
					zombie.burn();
				}
			}
		}
		return false;
	}

}
