/*
 * Zombie base that fills its stats from the ZombieStats.table row for its level and may drop a
 * reward when it dies. setLevelAndType must run before loadStats, because loadStats uses level to
 * pick the row.
 */
package com.solbelor.gnz.zombie;

import com.solbelor.glengine3d.engine.scene.node.sprite.state.StateFrames;
import com.solbelor.gnz.data.ZombieStats;
import com.solbelor.gnz.game.GameSceneLauncher;
import com.solbelor.gnz.reward.RewardSystem;
import com.solbelor.util.RandomUtil;

public abstract class BaseZombie extends Zombie
{
	public BaseZombie(StateFrames[] sprites)
	{
		super(sprites);
	}
	
	@Override
	protected void loadStats()
	{
		health = ZombieStats.table[level][0];
		startStun();	
		
		damage = ZombieStats.table[level][1];
		speed = ZombieStats.table[level][2];
		reward = ZombieStats.table[level][3];
		rollMutations((int)ZombieStats.table[level][4], (int)ZombieStats.table[level][5]);
		// baseSpeed records speed as it stands after rollMutations.
		baseSpeed = speed;
	}
	
	@Override
	public void setLevelAndType(int level, int type)
	{
		this.level = level;
		this.type = type;
	}
	
	@Override
	public void die(boolean critical)
	{
		super.die(critical);

		// lower rolls give better drops; rolls of 25 and above drop nothing
		int x = RandomUtil.nextInt(500);
		int rewardLevel = 3;
		if (x >= 0 && x < 3)
			{
				rewardLevel = 4;
			}
			else if (x >= 3 && x < 9)
				{
					rewardLevel = 3;
				}
				else if (x >= 9 && x < 16)
					{
						rewardLevel = 2;
					}
					else if (x >= 16 && x < 25)
						{
							rewardLevel = 1;
						}
						else
						{
							rewardLevel = 0;
						}
		
		// Level 0 spawns nothing, so 475 of every 500 rolls drop no reward.
		if (rewardLevel > 0)
		{
			RewardSystem.getInstance(GameSceneLauncher.GameNavigator.ScreenShaker).spawn(rewardLevel, getX(), getY());
		}
	}
	
	public abstract void startStun();
}
