/*
 * Tracks campaign progress as one global sub-level index and answers unlock queries against it.
 * convertGSubLevel flattens a (hard mode, zone, level, sub level) position into that index, and
 * the queries compare the result with highestSubLevel or divide highestSubLevel back into its
 * parts. Several methods read the current position from LevelManager and NormalLevelManager. init
 * builds the zones, and static tables hold wave data for each zone.
 */
package com.solbelor.gnz.data;

import com.solbelor.glengine3d.debug.Debug;
import com.solbelor.gnz.dao.LevelManager;
import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.dao.Wave;
import com.solbelor.gnz.dao.Zone;

public class LevelData {

	/**
	 * Stays null until init runs, which fills it with ZONE_NUM entries.
	 */
	public static Zone[] zones;
	/**
	 * Highest unlocked global sub-level index. The start value 42 * 3 = 126 equals
	 * SUBLEVEL_AMOUNT_PER_HARD, which is sub level 0 of hard mode 1, so all of hard mode 0 counts
	 * as unlocked.
	 */
	public static int highestSubLevel = 42 * 3;

	public static final int ZONE_NUM = 3, LEVEL_AMOUNT_PER_ZONE = 7,
			SUBLEVEL_AMOUNT_PER_LEVEL = 6;

	public static final int

	/**
	 * There are 3 zones, each zone will have 7 Levels, and each Level will
	 * have 6 sub levels. So, each hard mode has 3 * 7 * 6 = 126 sub levels
	 * */
	SUBLEVEL_AMOUNT_PER_ZONE = LEVEL_AMOUNT_PER_ZONE
			* SUBLEVEL_AMOUNT_PER_LEVEL,

			SUBLEVEL_AMOUNT_PER_HARD = SUBLEVEL_AMOUNT_PER_ZONE * ZONE_NUM;

	/**
	 * Only hard modes at or above the one holding highestSubLevel are checked, and lower ones
	 * always report unlocked. The level's sub level 0 decides the result. With highest 130 (hard
	 * 1), level (1,0,1) maps to 132 > 130, so it is locked.
	 */
	public static boolean isUnlockedLevel(int hardLv, int zoneLv, int lv) {
		if (hardLv >= getHardLevel(highestSubLevel)) {
			int gLv = convertGSubLevel(hardLv, zoneLv, lv, 0);
			if (gLv > highestSubLevel) {
				return false;
			}
		}
		return true;
	}

	/**
	 * With highest 130, (1,0,0,4) maps to 130 and is unlocked, while (1,0,0,5) maps to 131 and is
	 * locked.
	 */
	public static boolean isUnlockedSubLevel(int hardLv, int zoneLv, int lv,
			int subLv) {
		if (hardLv >= getHardLevel(highestSubLevel)) {
			int gLv = convertGSubLevel(hardLv, zoneLv, lv, subLv);
			if (gLv > highestSubLevel) {
				return false;
			}
		}
		return true;
	}

	/**
	 * @param subLv
	 *            One hard mode has 3 zones, One Zone has 7 Levels, One Level
	 *            has 6 Sub-Levels.
	 * */
	public static int convertGSubLevel(int hardLv, int zoneLv, int lv,
			int subLv) {
		// Mixed-radix flattening: (1,2,3,4) gives 126 + 84 + 18 + 4 = 232. Each index must stay
		// within its range for two positions never to share a value.
		return SUBLEVEL_AMOUNT_PER_HARD * hardLv + SUBLEVEL_AMOUNT_PER_ZONE
				* zoneLv + SUBLEVEL_AMOUNT_PER_LEVEL * lv + subLv;
	}

	/**
	 * Global index of the position the player is currently on.
	 */
	public static int getCurrentGSubLevel() {
		return convertGSubLevel(LevelManager.currentHardIndex,
				NormalLevelManager.currentZoneIndex,
				NormalLevelManager.currentLevelIndex,
				NormalLevelManager.currentSubLevelIndex);
	}

	public static int getHardLevel(int subLevel) {
		// Integer division: 125 gives 0 and 126 gives 1.
		return subLevel / SUBLEVEL_AMOUNT_PER_HARD;
	}

	public static int getHighestHardLevel() {
		return getHardLevel(highestSubLevel);
	}

	public static int getHighestZone() {
		// Divides the whole index, so zones across hard modes are counted together: 130 / 42 = 3.
		return highestSubLevel / SUBLEVEL_AMOUNT_PER_ZONE;
	}

	/**
	 * @return how much levels are unlocked
	 * */
	public static int getLevelInZone(int hardLv, int zoneLv) {
		// Earlier hard modes report all 7 levels. Otherwise it counts the levels reached in this
		// zone: with highest 130, (1,0) gives 1 + 4 / 6 = 1.
		if (getHardLevel(highestSubLevel) > hardLv) {
			return 7;
		} else {
			return 1
					+ (highestSubLevel - hardLv * SUBLEVEL_AMOUNT_PER_HARD
							- zoneLv * SUBLEVEL_AMOUNT_PER_ZONE)
					/ SUBLEVEL_AMOUNT_PER_LEVEL;
		}
	}

	public static int getSubLevelInLevel(int hardLv, int zoneLv, int lv) {
		// Offset of highestSubLevel inside the level, capped at 6. With highest 130, level (1,0,0)
		// gives 4.
		int count = highestSubLevel - hardLv * SUBLEVEL_AMOUNT_PER_HARD
				- zoneLv * SUBLEVEL_AMOUNT_PER_ZONE - lv
				* SUBLEVEL_AMOUNT_PER_LEVEL;
		if (count > 6) {
			count = 6;
		}
		return count;
	}

	public static int getCurrentSubLevelInLevel() {
		// Same offset as getSubLevelInLevel, taken for the current position and without the cap at
		// 6.
		return highestSubLevel - LevelManager.currentHardIndex
				* SUBLEVEL_AMOUNT_PER_HARD
				- NormalLevelManager.currentZoneIndex
				* SUBLEVEL_AMOUNT_PER_ZONE
				- NormalLevelManager.currentLevelIndex
				* SUBLEVEL_AMOUNT_PER_LEVEL;
	}

	/**
	 * @return unlock level of current
	 * */
	public static int calUnlockLevelCount() {
		// Passing 6 as the level index tests the zone's seventh and last level. If that level is
		// reachable, the whole zone is open.
		if (LevelData.isUnlockedLevel(LevelManager.currentHardIndex,
				NormalLevelManager.currentZoneIndex, SUBLEVEL_AMOUNT_PER_LEVEL)) {
			return 7;
		} else {
			int count = getLevelInZone(LevelManager.currentHardIndex,
					NormalLevelManager.currentZoneIndex);
			Debug.err("lv" + count);
			return count;
		}
	}

	/**
	 * @return unlock subLevel of current
	 * */
	public static int calUnlockSubLevelCount() {
		// Tests the current level's last sub level, index 5.
		if (LevelData.isUnlockedSubLevel(LevelManager.currentHardIndex,
				NormalLevelManager.currentZoneIndex,
				NormalLevelManager.currentLevelIndex,
				SUBLEVEL_AMOUNT_PER_LEVEL - 1)) {
			return 6;
		} else {
			int subCount = LevelData.getSubLevelInLevel(
					LevelManager.currentHardIndex,
					NormalLevelManager.currentZoneIndex,
					NormalLevelManager.currentLevelIndex);
			int cur = LevelData.convertGSubLevel(LevelManager.currentHardIndex,
					NormalLevelManager.currentZoneIndex,
					NormalLevelManager.currentLevelIndex, subCount);
			int end = LevelData.convertGSubLevel(LevelManager.currentHardIndex,
					NormalLevelManager.currentZoneIndex,
					NormalLevelManager.currentLevelIndex, 6);
			// end - cur equals 6 - subCount, so the result is subCount + 1. With highest 130 at
			// (1,0,0): subCount 4, cur 130, end 132, result 5, which is sub levels 0 to 4.
			return 6 - (end - cur) + 1;
		}
	}

	// World Map, Normal
	public static final int ZONE_INDEX_US = 0, ZONE_INDEX_EUROPE = 1,
			ZONE_INDEX_EGYPT = 2, ZONE_INDEX_CHINA = 3,
			ZONE_INDEX_NORTH_POLE = 4, ZONE_INDEX_AUSTRALIA = 5,
			ZONE_INDEX_JAPAN = 6, ZONE_INDEX_SOUTH_AMERICA = 7;

	/**
	 * MapData.init runs before any Zone is built.
	 */
	public static final void init() {
		MapData.init();
		intZones();
	}

	private static final void intZones() {
		zones = new Zone[ZONE_NUM];
		for (int i = 0; i < zones.length; i++) {
			// Resets Wave.globalId before each Zone is built, so every zone's construction starts
			// from 0.
			Wave.globalId = 0;
			zones[i] = new Zone(i);
		}
	}

	public static boolean isUpgradeTreeUnlocked() {
		// (0,0,1,2) maps to 8, so this is true once highestSubLevel reaches 8. The start value 126
		// already passes.
		return highestSubLevel >= LevelData.convertGSubLevel(0, 0, 1, 2);
	}

	/**
	 * Seven rows, one per level, each holding six entries, one per sub level. Each entry lists its
	 * numbers in pairs.
	 */
	public static final int[][][] KEY_WAVE_DATA_US = {
			// us level1~3

			{ { 0, 1 }, { 1, 20 }, { 96, 1 }, { 1, 30 }, { 96, 1 },
					{ 1, 10, 96, 1 } },

			{ { 0, 30 }, { 2, 8, 95, 8 }, { 95, 20 }, { 96, 2, 95, 10 },
					{ 3, 12 }, { 96, 3 } },

			{ { 2, 20 }, { 2, 20, 95, 5 }, { 3, 15, 97, 3 }, { 97, 10 },
					{ 96, 2, 95, 8, 97, 2 }, { 4, 25 } },

			// us level4~7

			{ { 3, 20 }, { 3, 35 }, { 4, 20, 95, 10 }, { 4, 15, 95, 20 },
					{ 96, 4, 95, 10, 97, 8 }, { 5, 15, 96, 5 } },

			{ { 4, 30 }, { 5, 20, 95, 10 }, { 5, 25, 97, 5 }, { 95, 35 },
					{ 96, 6, 95, 25 }, { 96, 6, 97, 3 } },

			{ { 5, 30 }, { 5, 15 }, { 95, 20, 97, 5 },
					{ 5, 10, 96, 4, 97, 3, 95, 15 }, { 5, 35 },
					{ 5, 20, 95, 20 } },

			{ { 5, 30 }, { 5, 20 }, { 95, 35 }, { 96, 8, 95, 20 },
					{ 5, 30, 96, 10, 97, 3 }, { 96, 5 } } };

	public static final int[][][] KEY_WAVE_DATA_EUROPE = {
			{ { 1, 15 }, { 1, 20, 97, 3 }, { 96, 3 }, { 96, 3, 95, 5 },
					{ 2, 25 }, { 1, 20, 96, 4 } },
			{ { 0, 30 }, { 2, 15, 97, 5 }, { 97, 20 }, { 97, 25, 95, 10 },
					{ 3, 20 }, { 96, 8, 97, 20 } },
			{ { 1, 20 }, { 2, 25, 95, 10 }, { 3, 15, 97, 3 }, { 97, 15 },
					{ 96, 2, 95, 8, 97, 10 }, { 4, 25 } },
			{ { 3, 20 }, { 3, 35 }, { 4, 20, 97, 10 }, { 4, 15, 95, 15, 96, 3 },
					{ 96, 6, 97, 4 }, { 5, 15, 96, 4, 97, 5 } },
			{ { 4, 30 }, { 5, 20, 97, 5 }, { 5, 35 }, { 95, 35 },
					{ 96, 5, 97, 15 }, { 96, 10 } },

			{ { 5, 30 }, { 5, 15 }, { 95, 20, 97, 5 },
					{ 5, 10, 96, 4, 97, 3, 95, 15 }, { 5, 35 },
					{ 5, 20, 95, 20 } },

			{ { 5, 30 }, { 5, 20 }, { 95, 35 }, { 97, 15, 96, 15, 95, 20 },
					{ 5, 30, 96, 10, 97, 3 }, { 96, 5 } } };

	public static final int[][][] KEY_WAVE_DATA_EGYPT = {
			{ { 1, 15 }, { 1, 15 }, { 96, 5 }, { 1, 20 }, { 96, 5 },
					{ 1, 10, 96, 3 } },

			{ { 0, 30 }, { 2, 10, 95, 10 }, { 95, 20, 96, 5 }, { 96, 2, 95, 15 },
					{ 3, 12 }, { 96, 5 } },

			{ { 2, 20 }, { 2, 25 }, { 3, 15, 97, 3 }, { 97, 15 },
					{ 96, 2, 95, 8, 97, 5 }, { 4, 25 } },

			{ { 3, 20 }, { 3, 35 }, { 4, 15, 95, 10 }, { 4, 10, 95, 20 },
					{ 96, 6, 97, 4 }, { 5, 15, 96, 2 } },
			{ { 4, 30 }, { 5, 10, 95, 10 }, { 5, 25 }, { 95, 35 },
					{ 96, 5, 97, 15 }, { 96, 10 } },

			{ { 1, 15 }, { 5, 15 }, { 95, 15, 97, 5 },
					{ 5, 10, 96, 4, 97, 3, 95, 15 }, { 5, 25 },
					{ 5, 10, 95, 20 } },

			{ { 5, 30 }, { 5, 15 }, { 95, 35 }, { 96, 15, 95, 20 },
					{ 5, 30, 96, 13, 97, 3 }, { 96, 5 } } };

	/**
	 * Indexed by zone index 0 to 2 in the order of ZONE_INDEX_US, ZONE_INDEX_EUROPE and
	 * ZONE_INDEX_EGYPT, giving ZONE_NUM entries.
	 */
	public static int[][][][] KEY_WAVE_DATA = { KEY_WAVE_DATA_US,
			KEY_WAVE_DATA_EUROPE, KEY_WAVE_DATA_EGYPT, };

	/**
	 * Three rows of six values, matching ZONE_NUM rows by SUBLEVEL_AMOUNT_PER_LEVEL columns.
	 */
	public static int[][] WAVE_COUNT = {

	{ 1, 2, 2, 2, 2, 3 }, { 2, 2, 2, 2, 3, 3 }, { 2, 2, 3, 3, 3, 4 },

	};

}
