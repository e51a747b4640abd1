package com.solbelor.gnz.zombie;

import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.data.MapData;
import com.solbelor.gnz.ui.DailyTask;
import com.solbelor.gnz.util.Utils;

public class DoctorZombie extends SpecialZombie
{
	public static final Action ACTION_DISPEAR = new Action(9);
	
	public boolean smokeShown = false;
	
	public DoctorZombie(FrameSequence2D[] sprites)
	{
		super(withSmoke(sprites));
	}

	private static FrameSequence2D[] withSmoke(FrameSequence2D[] sprites)
	{
		FrameSequence2D[] all = new FrameSequence2D[sprites.length + 1];
		System.arraycopy(sprites, 0, all, 0, sprites.length);
		all[sprites.length] = new FrameSequence2D(Utils.getTextureRegionArray(0, 4, "smoke_c"), ACTION_DISPEAR);
		return all;
	}
	
	/**
	 * While the smoke plays, hits are ignored entirely, so no damage is taken until the zombie
	 * reappears.
	 */
	@Override
	public void hurt(float hurt, float angle, boolean isStun, boolean isCrit, boolean isGuard)
	{	
		// the first hit while walking only sets off the smoke, no damage is taken
		if (!smokeShown && !attacking && life > 0)
		{
			setAction(ACTION_DISPEAR);
			smokeShown = true;
		}
		else if (getCurrentAction() != ACTION_DISPEAR)
		{
			super.hurt(hurt, angle, isStun, isCrit, isGuard);
		}
	}
	
	@Override
	public void reset()
	{
		super.reset();
		
		smokeShown = false;
	}

	@Override
	public void update()
	{
		if (isAlive() && getCurrentAction() == ACTION_DISPEAR)
		{
			// once the smoke is over, reappear at a random wall point and attack
			if (isLastFrame())
			{
				int[] spawnPoint = MapData.getRandomWallPoint();
				setGridPosition(spawnPoint[0], spawnPoint[1]);
				setDirection(1);
				if (_path != null)
				{
					_path.over();
				}
				startAttack(spawnPoint[0], spawnPoint[1]);
			}
		}
		else
		{
			super.update();
		}
	}
	
	@Override
	public void dead(boolean isGuard)
	{
		super.dead(isGuard);
		
		// The counter stops at the task goal; -1 marks a task already rewarded. The board's reward
		// count rises once, when the counter reaches the goal.
		if (GameStoreData.kill_zombies_doctor_num < DailyTask.KILL_ZOMBIES_DOCTOR && GameStoreData.kill_zombies_doctor_num != -1 && GameStoreData.item2.equals(GameStoreData.KILL_DOCTOR_TASK))
		{
			GameStoreData.kill_zombies_doctor_num++;
			
			if (GameStoreData.kill_zombies_doctor_num == DailyTask.KILL_ZOMBIES_DOCTOR)
			{
				GameStoreData.take_reward_count++;
			}
		}
	}
	
	/**
	 * Overrides the table life for zones 1 and 2. Zone 0 keeps the table value.
	 */
	@Override
	public void setZoneRelativedLifeData()
	{
		if (NormalLevelManager.currentZoneIndex == 1)
		{
			life = 44.0f;
		}
		
		if (NormalLevelManager.currentZoneIndex == 2)
		{
			life = 70.0f;
		}
	}
}
