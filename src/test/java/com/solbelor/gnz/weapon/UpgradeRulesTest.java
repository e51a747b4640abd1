/*
 * Checks the upgrade tree's static price tables and unlock rules directly, without starting the
 * game. Each test runs its init calls first so the tables exist; the unlock test then seeds
 * unlockStatus, sets levels and calls checkUnLock again before each isUnlocked check.
 */
package com.solbelor.gnz.weapon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.guard.GuardControl;
import com.solbelor.gnz.ui.elements.UpgradeTreeControl;

import org.junit.Test;

/** The upgrade tree's coin prices and its prerequisites. */
public class UpgradeRulesTest {

	@Test
	public void coinPricesByLevel() {
		UpgradeTreeControl.initPriceArray();
		// Only the first five levels are compared; copyOf trims the longer table to them.
		assertArrayEquals(new int[] { 0, 2240, 6335, 11639, 17920 }, java.util.Arrays.copyOf(UpgradeTreeControl.PRICE_COINS, 5));
		// the wall: 100 a level, 30 % more from every tenth level
		assertEquals(100, UpgradeTreeControl.PRICE_COINS_FOR_WALL[1]);
		assertEquals(900, UpgradeTreeControl.PRICE_COINS_FOR_WALL[9]);
		// Level 10 is 10 x 100 = 1000 raised by 30 %, giving 1300.
		assertEquals(1300, UpgradeTreeControl.PRICE_COINS_FOR_WALL[10]);
	}

	@Test
	public void terminatorNeedsBothGuardLevels() {
		GuardControl.loadGuards();
		UpgradeTreeControl.initLevelLimited();
		// Seeds one unlock flag per character, in tree order, with '1' meaning unlocked.
		for (char c : "11010010000".toCharArray()) {
			UpgradeTreeControl.unlockStatus.add(c == '1');
		}
		UpgradeTreeControl.setLevel(UpgradeTreeControl.SS_TREE_MESSENGER, 8);
		UpgradeTreeControl.setLevel(UpgradeTreeControl.SS_TREE_GHOST_KING, 5);
		UpgradeTreeControl.checkUnLock();
		assertFalse(UpgradeTreeControl.isUnlocked(UpgradeTreeControl.SS_TREE_TERMINATOR));
		assertFalse(UpgradeTreeControl.isUnlocked(UpgradeTreeControl.SS_TREE_DODGE));

		// Ghost King 6, with Messenger still at 8, is enough for Terminator once checkUnLock runs
		// again.
		UpgradeTreeControl.setLevel(UpgradeTreeControl.SS_TREE_GHOST_KING, 6);
		UpgradeTreeControl.checkUnLock();
		assertTrue(UpgradeTreeControl.isUnlocked(UpgradeTreeControl.SS_TREE_TERMINATOR));
	}
}
