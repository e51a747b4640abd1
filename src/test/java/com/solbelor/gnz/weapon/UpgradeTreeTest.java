package com.solbelor.gnz.weapon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.guard.GuardControl;
import com.solbelor.gnz.guard.SpecialSkills;
import com.solbelor.gnz.ui.elements.UpgradeTreeControl;
import com.solbelor.util.preference.DefaultPreferenceUtil;

import org.junit.Test;

/** Upgrades on the tree take their price in coins or diamonds, raise the level and unlock what depends on it. */
public class UpgradeTreeTest extends WeaponPageTestBase {

	@Test
	public void upgradeOnTheTree() {
		openWeaponPage(8); // from US 2-3 the page opens on the upgrade tab

		// the wall: 100 coins at level 1; dodge (needs wall 2) unlocks
		GameStoreData.coins = 5000;
		assertNotNull(findIn("ss_icon_dodge", "ss_icon_dodge_gray"));
		tap("ss_icon_wall");
		tap("btn_upgrade");
		assertEquals(4900, GameStoreData.coins);
		assertEquals(2, SpecialSkills.levelWall);
		assertTrue(screen().contains("text=\"l2\""));
		assertNull(findIn("ss_icon_dodge", "ss_icon_dodge_gray"));
		assertEquals("1,1,1,2,1,1,1,1,1,1,1,", DefaultPreferenceUtil.getString(activity, GameStoreData.PREF_UPGRADE_LEVELS, ""));
		assertEquals("10011010000", DefaultPreferenceUtil.getString(activity, GameStoreData.PREF_UNLOCKS_STATUS, ""));

		// Ghost King waits for Hell Messenger 4: its details offer no upgrade
		tap("ss_icon_ghost_king");
		assertNotNull(find("need"));
		assertNull(find("btn_upgrade"));

		// Hell Messenger: 2 diamonds at level 1, one more fireball
		GameStoreData.diamond = 10;
		tap("ss_icon_hell_messenger");
		tap("btn_upgrade_diamond");
		assertEquals(8, GameStoreData.diamond);
		assertEquals(2, GuardControl.getHellMessenger().fireballNumber);
		assertFalse(UpgradeTreeControl.isUnlocked(UpgradeTreeControl.SS_TREE_GHOST_KING));

		// too few coins (level 2 costs 6335): the not-enough dialog, and nothing is taken
		GameStoreData.coins = 100;
		tap("btn_upgrade");
		assertNotNull(find("not_enough_coins"));
		assertEquals(100, GameStoreData.coins);
		assertEquals(2, GuardControl.getHellMessenger().level);
	}
}
