package com.solbelor.gnz.zombie;

import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.ui.DailyTask;

public class DogZombie extends SpecialZombie
{	
	public DogZombie(FrameSequence2D[] sprites)
	{
		super(sprites);
	}
	
	@Override
	public void dead(boolean isGuard)
	{
		super.dead(isGuard);
		
		// The counter stops at the task goal; -1 marks a task already rewarded. The board's reward
		// count rises once, when the counter reaches the goal.
		if (GameStoreData.kill_zombies_dog_num < DailyTask.KILL_ZOMBIES_DOG && GameStoreData.kill_zombies_dog_num != -1 && GameStoreData.item2.equals(GameStoreData.KILL_DOG_TASK))
		{
			GameStoreData.kill_zombies_dog_num++;
			
			if (GameStoreData.kill_zombies_dog_num == DailyTask.KILL_ZOMBIES_DOG)
			{
				GameStoreData.take_reward_count++;
			}
		}
	}
	
	/**
	 * Zones 1 and 2 replace the table life. Zone 0 keeps it.
	 */
	@Override
	public void setZoneRelativedLifeData()
	{
		if (NormalLevelManager.currentZoneIndex == 1)
		{
			life = 30.0f;
		}
		
		if (NormalLevelManager.currentZoneIndex == 2)
		{
			life = 60.0f;
		}
	}
}
