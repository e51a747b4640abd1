/*
 * Sets LevelData.highestSubLevel and the level managers' indices through at(), then checks
 * LevelData's lock calculations without starting the game. The boundaries checked are zone 1 at
 * sub-level 42, and hard at 126 and nightmare at 252 by getHardLevel.
 */
package com.solbelor.gnz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.dao.LevelManager;
import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.data.LevelData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lock rules behind the world map, medal, stage and level pages: all from LevelData.highestSubLevel. */
@RunWith(RobolectricTestRunner.class)
public class UnlockRulesTest {

	/**
	 * Sets all four statics on every call, so no value from an earlier case carries over.
	 */
	private static void at(int highest, int hard, int zone, int level) {
		LevelData.highestSubLevel = highest;
		LevelManager.currentHardIndex = hard;
		NormalLevelManager.currentZoneIndex = zone;
		NormalLevelManager.currentLevelIndex = level;
	}

	@Test
	public void zonesAndDifficultiesOpenAtTheirFirstSubLevel() {
		at(41, 0, 0, 0);
		assertEquals(0, LevelData.getHighestZone());
		at(42, 0, 0, 0);
		assertEquals(1, LevelData.getHighestZone());
		assertEquals(0, LevelData.getHardLevel(125));
		assertEquals(1, LevelData.getHardLevel(126));
		assertEquals(2, LevelData.getHardLevel(252));
	}

	@Test
	public void stagesOpenEverySixSubLevelsAndAllOnceTheLastIsReached() {
		at(8, 0, 0, 0);
		// Sub-level 8 lies in the second block of six (6 to 11), so two stages are open: 8 / 6 + 1
		// = 2.
		assertEquals(2, LevelData.calUnlockLevelCount());
		at(50, 0, 1, 0);
		// In zone 1, 50 - 42 = 8, again giving two stages.
		assertEquals(2, LevelData.calUnlockLevelCount());
		at(36, 0, 0, 0);
		// 36 / 6 + 1 = 7 stages, all of them, once the last stage's first sub-level is reached.
		assertEquals(7, LevelData.calUnlockLevelCount());
		// A later difficulty reached opens every stage of the earlier ones, and only the first of its own.
		at(130, 0, 2, 0);
		assertEquals(7, LevelData.calUnlockLevelCount());
		at(130, 1, 0, 0);
		assertEquals(1, LevelData.calUnlockLevelCount());
		assertTrue(LevelData.isUnlockedLevel(0, 2, 6));
		assertFalse(LevelData.isUnlockedLevel(1, 0, 1));
	}

	@Test
	public void subLevelsOpenUpToTheHighest() {
		at(8, 0, 0, 1);
		// In stage 2, sub-levels 6, 7 and 8 are reached, so 3 are open; stage 1 at 962 has all
		// six.
		assertEquals(3, LevelData.calUnlockSubLevelCount());
		at(8, 0, 0, 0);
		assertEquals(6, LevelData.calUnlockSubLevelCount());
		at(130, 1, 0, 0);
		// 130 - 126 = 4 in hard, so sub-levels 0 to 4 are open (5) and index 5 stays locked.
		assertEquals(5, LevelData.calUnlockSubLevelCount());
		assertFalse(LevelData.isUnlockedSubLevel(1, 0, 0, 5));
	}
}
