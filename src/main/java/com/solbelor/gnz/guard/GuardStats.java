/*
 * Holds guard upgrade levels as static fields keyed by type codes 3 to 10 and turns each level
 * into a value. Type 3 grows by 5 from 100, codes 7 and 8 grow by 0.02 from 0.02, and the rest
 * grow by 1 from 4. The describe methods format those values for display. rollDrops and
 * resolveShot compare random rolls against them when Upgrades reports the matching type owned.
 */
package com.solbelor.gnz.guard;

import com.solbelor.math.RandomUtil;
import com.solbelor.gnz.GameLog;
import com.solbelor.gnz.game.GameSceneLauncher;
import com.solbelor.gnz.scene.popup.Upgrades;
import com.solbelor.gnz.zombie.Zombie;

import java.math.BigDecimal;

public class GuardStats
{
	public static int hpLevel = 1;
	public static int critLevel = 1;
	public static int chanceLevel = 1;
	public static int rangeLevel = 1;
	public static int luckLevel = 1;
	public static int dodgeLevel = 1;
	public static int damageLevel = 1;
	public static int speedLevel = 1;

	/**
	 * Unknown codes return 0; setLevel and upgradeLevel ignore them.
	 */
	public static int getLevel(int type)
	{
		switch (type)
		{
			case 3:
				return hpLevel;
			case 8:
				return critLevel;
			case 7:
				return chanceLevel;
			case 6:
				return rangeLevel;
			case 10:
				return luckLevel;
			case 9:
				return dodgeLevel;
			case 5:
				return damageLevel;
			case 4:
				return speedLevel;
		}

		return 0;
	}

	public static void setLevel(int type, int level)
	{
		switch (type)
		{
			case 3:
				hpLevel = level;
				break;
			case 8:
				critLevel = level;
				break;
			case 7:
				chanceLevel = level;
				break;
			case 6:
				rangeLevel = level;
				break;
			case 10:
				luckLevel = level;
				break;
			case 9:
				dodgeLevel = level;
				break;
			case 5:
				damageLevel = level;
				break;
			case 4:
				speedLevel = level;
				break;
		}
	}

	public static void upgradeLevel(int type)
	{
		switch (type)
		{
			case 3:
				hpLevel++;
				break;
			case 8:
				critLevel++;
				break;
			case 7:
				chanceLevel++;
				break;
			case 6:
				rangeLevel++;
				break;
			case 10:
				luckLevel++;
				break;
			case 9:
				dodgeLevel++;
				break;
			case 5:
				damageLevel++;
				break;
			case 4:
				speedLevel++;
				break;
		}
	}

	public static float getValue(int type)
	{
		return computeValue(type, false);
	}

	/**
	 * next evaluates one level higher, e.g. hpLevel 3 gives 110 now and 115 next, and rangeLevel 1
	 * gives 4 now and 5 next; unknown codes give 0.
	 */
	public static float computeValue(int type, boolean next)
	{
		switch (type)
		{
			case 3:
				return 100 + 5 * ((next ? hpLevel + 1 : hpLevel) - 1);
			case 8:
				return 0.02f + 0.02f * ((next ? critLevel + 1 : critLevel) - 1);
			case 7:
				return 0.02f + 0.02f * ((next ? chanceLevel + 1 : chanceLevel) - 1);
			case 6:
				return 4 + 1 * ((next ? rangeLevel + 1 : rangeLevel) - 1);
			case 10:
				return 4 + 1 * ((next ? luckLevel + 1 : luckLevel) - 1);
			case 9:
				return 4 + 1 * ((next ? dodgeLevel + 1 : dodgeLevel) - 1);
			case 5:
				return 4 + 1 * ((next ? damageLevel + 1 : damageLevel) - 1);
			case 4:
				return 4 + 1 * ((next ? speedLevel + 1 : speedLevel) - 1);
		}

		return 0.0f;
	}

	public static float getChanceValue()
	{
		return computeValue(7, false);
	}

	public static float getCritValue()
	{
		return computeValue(8, false);
	}

	/**
	 * Type 3 prints a bare number; 7 and 8 hold fractions and print as a rounded percent, e.g.
	 * 0.04 as 4%; the other codes already hold percent units and are truncated, e.g. 4 as 4%.
	 */
	public static String describeLevel(int type)
	{
		if (type == 3)
		{
			return new StringBuilder(String.valueOf((int) computeValue(type, false))).toString();
		}
		else if (type == 7 || type == 8)
		{
			return new StringBuilder(String.valueOf(Math.round(100 * computeValue(type, false)))).append("%").toString();
		}
		else
		{
			return new StringBuilder(String.valueOf((int) computeValue(type, false))).append("%").toString();
		}
	}

	public static String describeNextLevel(int type)
	{
		// At the maximum level reported by Upgrades, the text is m instead of a value.
		if (getLevel(type) == Upgrades.getMaxLevel(type))
		{
			return "m";
		}

		if (type == 3)
		{
			return new StringBuilder(String.valueOf((int) computeValue(type, true))).toString();
		}
		else if (type == 7 || type == 8)
		{
			GameLog.log("level value : " + computeValue(type, true));
			GameLog.log("level value 100: " + (100 * computeValue(type, true)));

			float target = 100 * computeValue(type, true);

			// The float product can land just off a whole number, so it is rounded half up to
			// scale 0 before the int is taken.
			BigDecimal b = new BigDecimal(target);
			BigDecimal result = b.setScale(0, BigDecimal.ROUND_HALF_UP);

			return new StringBuilder(String.valueOf(result.intValue())).append("%").toString();
		}
		else
		{
			return new StringBuilder(String.valueOf((int) computeValue(type, true))).append("%").toString();
		}
	}

	/**
	 * Each entry is 1 when its type is owned and a roll from nextInt(100) falls below that type's
	 * value, e.g. value 4 lets rolls 0 to 3 pass; the three rolls are independent.
	 */
	public static int[] rollDrops()
	{
		int[] drops = new int[3];

		if (Upgrades.isOwned(6))
		{
			int diceMagnet = RandomUtil.nextInt(100);

			if (diceMagnet < getValue(6))
			{
				drops[0] = 1;
			}
		}

		if (Upgrades.isOwned(9))
		{
			int diceCloak = RandomUtil.nextInt(100);

			if (diceCloak < getValue(9))
			{
				drops[1] = 1;
			}
		}

		if (Upgrades.isOwned(10))
		{
			int diceGrenade = RandomUtil.nextInt(100);

			if (diceGrenade < getValue(10))
			{
				drops[2] = 1;
			}
		}

		return drops;
	}

	public static boolean hasDrop0(int[] drops)
	{
		return (drops[0] == 1);
	}

	public static boolean hasDrop1(int[] drops)
	{
		return (drops[1] == 1);
	}

	public static boolean hasDrop2(int[] drops)
	{
		return (drops[2] == 1);
	}

	public static void resolveShot(Zombie zombie)
	{
		if (Upgrades.isOwned(5))
		{
			int diceDamage = RandomUtil.nextInt(100);

			// A roll of 0 never passes, so value 4 lets only 1, 2 and 3 through; a pass hits with
			// -999 and returns before the type 4 roll.
			if (diceDamage > 0 && diceDamage < GuardStats.getValue(5))
			{
				zombie.onHit(zombie.hitTarget, -999, false, false, false);

				GameSceneLauncher.gameScene.currentGame.handleTouch(zombie.hitTarget);

				return;
			}
		}

		if (Upgrades.isOwned(4))
		{
			int diceSpeed = RandomUtil.nextInt(100);

			// A pass shows the miss text and skips handleTouch; otherwise, or when type 4 is not
			// owned, handleTouch runs.
			if (diceSpeed > 0 && diceSpeed < GuardStats.getValue(4))
			{
				zombie.showMissText();
			}
			else
			{
				GameSceneLauncher.gameScene.currentGame.handleTouch(zombie.hitTarget);
			}
		}
		else
		{
			GameSceneLauncher.gameScene.currentGame.handleTouch(zombie.hitTarget);
		}
	}
}
