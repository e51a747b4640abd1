/*
 * Keeps the eleven-entry upgrade tree, where indices 0–2 are guards whose levels live on
 * GuardControl guards and the other eight are skills whose levels live in SpecialSkills. getLevel,
 * setLevel and upgrade pick the owner through isGuard and convert2GuardIndex. Parallel static
 * lists indexed by tree index hold textures, unlock requirements and unlock flags. init must run
 * before prices, textures or requirements are read, and unlockStatus is never filled here, so it
 * must hold one flag per tree index before any unlock method runs.
 */
package com.solbelor.gnz.ui.elements;

import android.content.Context;

import com.solbelor.glengine3d.opengl.texture.TextureRegion;
import com.solbelor.gnz.dataanalysis.DataAnalysis;
import com.solbelor.gnz.guard.Guard;
import com.solbelor.gnz.guard.GuardControl;
import com.solbelor.gnz.guard.SpecialSkills;
import com.solbelor.gnz.resource.ResourcesManager;

import java.util.ArrayList;

public class UpgradeTreeControl
{

	public static final int										SS_TREE_MESSENGER				= 0;
	public static final int										SS_TREE_GHOST_KING				= 1;
	public static final int										SS_TREE_TERMINATOR				= 2;
	public static final int										SS_TREE_WALL					= 3;
	public static final int										SS_TREE_DODGE					= 4;
	public static final int										SS_TREE_STRIKE_BACK				= 5;
	public static final int										SS_TREE_CRITICAL_STRIKE			= 6;
	public static final int										SS_TREE_FIRE_RATE				= 7;
	public static final int										SS_TREE_DAMAGE					= 8;
	public static final int										SS_TREE_STUN					= 9;
	public static final int										SS_TREE_BREAKDOWN				= 10;

	// The same indices under the names SpecialSkills reads.
	public static final int										UNLOCK_WALL_INDEX = SS_TREE_WALL, UNLOCK_DODGE_INDEX = SS_TREE_DODGE,
			UNLOCK_STRIKE_BACK_INDEX = SS_TREE_STRIKE_BACK, UNLOCK_CRITICAL_STRIKE_DAMAGE_INDEX = SS_TREE_CRITICAL_STRIKE,
			UNLOCK_FIRE_RATE_INDEX = SS_TREE_FIRE_RATE, IMPROVE_DAMAGE_INDEX = SS_TREE_DAMAGE, UNLOCK_STUN_INDEX = SS_TREE_STUN,
			UNLOCK_BREAK_DOWNN_INDEX = SS_TREE_BREAKDOWN;

	/**
	 * Coin price per level, indexed 0..30 and filled by initPriceArray.
	 */
	public static int[]											PRICE_COINS;
	/**
	 * Wall coin price per level, indexed 0..100.
	 */
	public static int[]											PRICE_COINS_FOR_WALL;

	public static final int										UPGRADE_ITEM_COUNT				= 11;

	public static final int										MAX_LEVEL_FOR_GUARD				= 30;
	public static final int										MAX_LEVEL_FOR_SK				= 30;
	public static final int										MAX_LEVEL_FOR_WALL				= 100;

	public static ArrayList<TextureRegion>						utTitles						= new ArrayList<TextureRegion>();
	public static ArrayList<TextureRegion>						utUnlockDes						= new ArrayList<TextureRegion>();
	public static ArrayList<TextureRegion>						utDes							= new ArrayList<TextureRegion>();
	/**
	 * One requirement string per tree index: "-" for none, or "index,level" pairs that must all be
	 * reached before checkUnLock unlocks that entry.
	 */
	public static ArrayList<String>								levelLimited					= new ArrayList<String>();

	public static ArrayList<Boolean>							unlockStatus					= new ArrayList<Boolean>();

	private static String[]										skillNames						= { "messenger", "ghost_king", "terminator", "wall", "dodge",
			"strike_back", "critical_strike", "fire_rate", "damage", "stun", "breakdown" };

	public static String getNameByType(int tag)
	{
		// tag must be a tree index 0..10, or the array lookup throws.
		return skillNames[tag];
	}

	public static void initContent()
	{
		// Each list is read by tree index, so the add order must match the SS_TREE_* values; index
		// 10 uses the pierce keys.
		utTitles.add(ResourcesManager.get("ss_tree_hell_messenger"));
		utTitles.add(ResourcesManager.get("ss_tree_ghost_king"));
		utTitles.add(ResourcesManager.get("ss_tree_terminator"));
		utTitles.add(ResourcesManager.get("ss_tree_wall"));
		utTitles.add(ResourcesManager.get("ss_tree_dodge"));
		utTitles.add(ResourcesManager.get("ss_tree_strike_back"));
		utTitles.add(ResourcesManager.get("ss_tree_critical_strike"));
		utTitles.add(ResourcesManager.get("ss_tree_fire_rate"));
		utTitles.add(ResourcesManager.get("ss_tree_damage"));
		utTitles.add(ResourcesManager.get("ss_tree_stun"));
		utTitles.add(ResourcesManager.get("ss_tree_pierce"));

		utDes.add(ResourcesManager.get("ss_des_hell_messenger"));
		utDes.add(ResourcesManager.get("ss_des_ghost_king"));
		utDes.add(ResourcesManager.get("ss_des_terminator"));
		utDes.add(ResourcesManager.get("ss_des_wall"));
		utDes.add(ResourcesManager.get("ss_des_dodge"));
		utDes.add(ResourcesManager.get("ss_des_strike_back"));
		utDes.add(ResourcesManager.get("ss_des_critical_strike"));
		utDes.add(ResourcesManager.get("ss_des_fire_rate"));
		utDes.add(ResourcesManager.get("ss_des_damage"));
		utDes.add(ResourcesManager.get("ss_des_stun"));
		utDes.add(ResourcesManager.get("ss_des_pierce"));

		utUnlockDes.add(ResourcesManager.get("ss_des_unlock_hell_messenger"));
		utUnlockDes.add(ResourcesManager.get("ss_des_unlock_ghost_king"));
		utUnlockDes.add(ResourcesManager.get("ss_des_unlock_terminator"));
		utUnlockDes.add(ResourcesManager.get("ss_des_unlock_wall"));
		utUnlockDes.add(ResourcesManager.get("ss_des_unlock_dodge"));
		utUnlockDes.add(ResourcesManager.get("ss_des_unlock_strike_back"));
		utUnlockDes.add(ResourcesManager.get("ss_des_unlock_critical_strike"));
		utUnlockDes.add(ResourcesManager.get("ss_des_unlock_fire_rate"));
		utUnlockDes.add(ResourcesManager.get("ss_des_unlock_damage"));
		utUnlockDes.add(ResourcesManager.get("ss_des_unlock_stun"));
		utUnlockDes.add(ResourcesManager.get("ss_des_unlock_pierce"));

		// init calls initLevelLimited again after this, which appends a second copy of the eleven
		// entries; lookups by tree index only reach the first eleven.
		initLevelLimited();
	}

	/**
	 * Each pair is (tree index, required level), so terminator's "0,8,1,6" needs messenger at 8
	 * and ghost king at 6. A "-" entry cannot be parsed by checkUnLock, so those entries must
	 * already be unlocked when it runs.
	 */
	public static void initLevelLimited()
	{
		// messenger level limit
		levelLimited.add("-");
		// ghost king
		levelLimited.add("0,4");
		// terminator
		levelLimited.add("0,8,1,6");
		// wall default unlock

		levelLimited.add("-");
		// dodge
		levelLimited.add("3,2");
		// strike back
		levelLimited.add("4,3");
		// critical strike
		levelLimited.add("-");
		// fire rate
		levelLimited.add("6,3");
		// damage
		levelLimited.add("7,5");
		// stun
		levelLimited.add("6,4");
		// breakdown
		levelLimited.add("9,6");
	}

	public static boolean isWall(int type)
	{
		return type == SS_TREE_WALL ? true : false;
	}

	/**
	 * The wall is checked first; guards and skills both cap at 30.
	 */
	public static int getMaxLevel(int type)
	{
		if (isWall(type))
		{
			return MAX_LEVEL_FOR_WALL;
		}
		else if (isGuard(type))
		{
			return MAX_LEVEL_FOR_GUARD;

		}
		else
		{
			return MAX_LEVEL_FOR_SK;
		}
	}

	public static boolean isMaxLevel(int type)
	{

		return getLevel(type) >= getMaxLevel(type) ? true : false;
	}

	public static void initPriceArray()
	{

		// 31 slots so that levels 0 through 30 each have a price.
		PRICE_COINS = new int[31];
		for (int i = 0; i <= 30; i++)
		{
			if (i == 0)
			{
				PRICE_COINS[0] = 0;
			}
			else
			{
				// Price grows with level to the power 1.5, so level 4 costs 2240 × 8 = 17920 and
				// level 9 costs 2240 × 27 = 60480.
				PRICE_COINS[i] = (int) (2240 * Math.pow(i, 1.5));
			}

		}

		PRICE_COINS_FOR_WALL = new int[101];
		for (int i = 0; i <= 100; i++)
		{
			if (i == 0)
			{
				PRICE_COINS_FOR_WALL[0] = 0;
			}
			else
			{
				// i / 10 is integer division, so the multiplier rises by 0.3 only every ten
				// levels: level 9 gives 900.2 × 1.0 → 900, level 10 gives 1000.2 × 1.3 → 1300,
				// level 15 gives 1500.2 × 1.3 → 1950.
				float j1 = i * 100 + 0.2f;
				float rate = 1.0f + 0.3f * (i / 10);
				PRICE_COINS_FOR_WALL[i] = (int) (j1 * rate);
			}

		}
	}

	public static void init(Context context)
	{
		// Prices first, then textures and requirement strings.
		initPriceArray();
		initContent();
		initLevelLimited();

	}

	public static boolean isUnlocked(int type)
	{
		// Unboxes the stored Boolean, so the list must already hold an entry at type.
		return unlockStatus.get(type);
	}

	public static void unlock(int type)
	{
		unlockStatus.set(type, true);
	}

	public static boolean isGuardUnlocked(int intGuardIndex)
	{
		// Guard indices other than 0–2 map to tree index 0.
		return unlockStatus.get(convert2UpradeTreeIndex(intGuardIndex));
	}

	public static void unlockAllGuardForFirstPurchase()
	{
		// Covers the three guard entries: already unlocked guards get one upgrade, reported
		// through upgrade, while locked ones are only unlocked.
		for (int i = 0; i < 3; i++)
		{
			if (unlockStatus.get(i))
			{
				upgrade(i);
			}
			else
			{
				unlockStatus.set(i, true);
			}
		}
	}

	public static boolean isGuard(int ut)
	{
		if (ut == SS_TREE_MESSENGER || ut == SS_TREE_GHOST_KING || ut == SS_TREE_TERMINATOR)
		{
			return true;
		}

		return false;
	}

	public static String[] getLevelValues(int ut)
	{
		String[] ss = new String[2];
		if (isGuard(ut))
		{
			// Guards supply their own level text; skills are looked up in SpecialSkills by tree
			// index.
			Guard guard = GuardControl.getGuard(convert2GuardIndex(ut));
			ss[0] = guard.getCurrentLevelStr();
			ss[1] = guard.getNextLevelStr();
		}
		else
		{
			ss[0] = SpecialSkills.getCurrentLevelStr(ut);
			ss[1] = SpecialSkills.getNextLevelStr(ut);
		}

		return ss;
	}

	public static int getWallMaxBlood()
	{
		// The wall's current level value is truncated to an int and used as its maximum blood.
		return (int) SpecialSkills.getCurrentLevelValue(SS_TREE_WALL);
	}

	public static void checkUnLock()
	{

		// Only locked entries are tested; e.g. dodge ("3,2") unlocks once the wall reaches level
		// 2.
		for (int i = 0; i < unlockStatus.size(); i++)
		{
			if (!unlockStatus.get(i))
			{
				String[] ss = levelLimited.get(i).split(",");
				int index1 = Integer.parseInt(ss[0]);
				int level1 = Integer.parseInt(ss[1]);
				// Longer strings are read as exactly two pairs, and both thresholds must be met.
				if (ss.length > 2)
				{
					int index2 = Integer.parseInt(ss[2]);
					int level2 = Integer.parseInt(ss[3]);

					if (getLevel(index1) >= level1 && getLevel(index2) >= level2)
					{
						unlock(i);
					}
				}
				else
				{
					if (getLevel(index1) >= level1)
					{
						unlock(i);
					}
				}
			}
		}

	}

	public static int getLevel(int type)
	{
		// Guards expose their level as a field; skills are read from SpecialSkills.
		return isGuard(type) ? GuardControl.getGuard(convert2GuardIndex(type)).level : SpecialSkills.getLevel(type);
	}

	public static void setLevel(int type, int level)
	{
		if (isGuard(type))
		{
			GuardControl.getGuard(convert2GuardIndex(type)).setLevel(level);
		}
		else
		{
			SpecialSkills.setLevel(type, level);
		}
	}

	public static Guard getGuard(int ut)
	{
		return GuardControl.getGuard(convert2GuardIndex(ut));
	}

	public static void upgrade(int type)
	{
		if (isGuard(type))
		{
			GuardControl.getGuard(convert2GuardIndex(type)).upgrade();
		}
		else
		{
			SpecialSkills.upgrade(type);
		}

		// Reports the level reached after the upgrade, not the previous one.
		DataAnalysis.upgradeSkill(type, getLevel(type));
	}

	private static int convert2UpradeTreeIndex(int intGuardIndex)
	{
		int upTreeIndex = 0;
		switch (intGuardIndex)
		{
		case 0:
			upTreeIndex = SS_TREE_MESSENGER;
			break;
		case 1:
			upTreeIndex = SS_TREE_GHOST_KING;
			break;
		case 2:
			upTreeIndex = SS_TREE_TERMINATOR;
			break;
		}
		return upTreeIndex;
	}

	/**
	 * Non-guard indices fall through to guard 0, so callers check isGuard first.
	 */
	private static int convert2GuardIndex(int upgradeTreeIndex)
	{
		int guardIndex = 0;
		switch (upgradeTreeIndex)
		{
		case SS_TREE_MESSENGER:
			guardIndex = 0;
			break;
		case SS_TREE_GHOST_KING:
			guardIndex = 1;
			break;
		case SS_TREE_TERMINATOR:
			guardIndex = 2;
			break;
		}
		return guardIndex;
	}
}
