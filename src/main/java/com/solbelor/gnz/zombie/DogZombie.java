package com.solbelor.gnz.zombie;

import com.solbelor.glengine3d.engine.scene.node.sprite.state.StateFrames;
import com.solbelor.gnz.config.GameConfig;
import com.solbelor.gnz.data.SaveData;

public class DogZombie extends BaseZombie
{	
	public DogZombie(StateFrames[] sprites)
	{
		super(sprites);
	}
	
	@Override
	public void die(boolean critical)
	{
		super.die(critical);
		
		// The counter stops at 100. The reward count rises once, when the counter reaches 99.
		if (SaveData.dogsKilled < 100 && SaveData.dogsKilled != -1 && SaveData.item2Task.equals("KILL_DOG_TASK"))
		{
			SaveData.dogsKilled++;
			
			if (SaveData.dogsKilled == 99)
			{
				SaveData.takeRewardCount++;
			}
		}
	}
	
	/**
	 * Modes 1 and 2 replace the table health. Other modes keep it.
	 */
	@Override
	public void startStun()
	{
		if (GameConfig.gameMode == 1)
		{
			health = 30.0f;
		}
		
		if (GameConfig.gameMode == 2)
		{
			health = 60.0f;
		}
	}
}
