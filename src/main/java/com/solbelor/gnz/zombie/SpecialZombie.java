/*
 * Base for special zombies: base stats come from the SPECIAL_ZOMBIE_DATA row for the zombie's
 * type, with a subclass hook for life by zone, and death may drop a medal.
 */
package com.solbelor.gnz.zombie;

import com.solbelor.ad.MathUtil;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.gnz.data.ZombieData;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.medal.Medal;
import com.solbelor.gnz.medal.MedalPool;

public abstract class SpecialZombie extends Zombie
{
	public SpecialZombie(FrameSequence2D[] sequence)
	{
		super(sequence);
	}

	@Override
	protected void setBaseData()
	{
		life = ZombieData.SPECIAL_ZOMBIE_DATA[type][0];
		// Runs after base life is set and before the other stats, so a subclass can rework life
		// alone.
		setZoneRelativedLifeData();
		damage = ZombieData.SPECIAL_ZOMBIE_DATA[type][1];
		speed = ZombieData.SPECIAL_ZOMBIE_DATA[type][2];
		earning = ZombieData.SPECIAL_ZOMBIE_DATA[type][3];
		int rageRate = (int) ZombieData.SPECIAL_ZOMBIE_DATA[type][4];
		int despairRate = (int) ZombieData.SPECIAL_ZOMBIE_DATA[type][5];
		mutate(rageRate, despairRate);

		_speedNormal = speed;
	}

	@Override
	public void setType(int pType, int pZone)
	{
		type = pType;
		zone = pZone;
	}

	@Override
	public void dead(boolean isGuard)
	{
		super.dead(isGuard);

		// set medal
		int result = MathUtil.getRandom(500);
		// This local shadows the type field. A roll of 0-2 gives medal 4, 3-8 gives 3, 9-15 gives
		// 2, 16-24 gives 1, and other rolls drop nothing; for example, 10 gives 2.
		int type = 0;

		if (result >= 0 && result < 3)
		{
			type = 4;
		}
		else if (result >= 3 && result < 9)
		{
			type = 3;
		}
		else if (result >= 9 && result < 16)
		{
			type = 2;
		}
		else if (result >= 16 && result < 25)
		{
			type = 1;
		}

		if (type > 0)
		{
			Medal medal = MedalPool.getMedal(App.game.stage);
			medal.show(type, centerX(), centerY());
		}
	}

	public abstract void setZoneRelativedLifeData();
}
