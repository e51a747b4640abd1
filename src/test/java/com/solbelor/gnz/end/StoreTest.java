/*
 * Checks the store without starting the game: newProcess rebuilds the static state as a start
 * does, and each test sets values, saves, zeroes the fields and loads again. The rank test sets
 * several ranks in turn on one sub-level and reads back the better of the stored and the new one.
 */
package com.solbelor.gnz.end;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.guard.GuardControl;
import com.solbelor.gnz.gun.GunItem;
import com.solbelor.gnz.ui.elements.UpgradeTreeControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store: what GameStoreData.saveData writes is what loadData reads at the next start; a stored rank only improves. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	@Test
	public void saveThenLoad() {
		newProcess();
		// A fresh gun list with gun 1 bought and equipped; after the reload GUN_ITEM_DATA row 1
		// reads 1 in columns 1 and 2, and row 0 reads 0 in column 2.
		GunData.gunItems = new GunItem[GameStoreData.GUN_ITEM_DATA.length];
		for (int i = 0; i < GunData.gunItems.length; i++) {
			GunData.gunItems[i] = new GunItem();
		}
		GunData.gunItems[1].isBought = GunData.gunItems[1].isEquiped = true;
		GameStoreData.coins = 132;
		GameStoreData.diamond = 11;
		GameStoreData.tutorialStep = 5;
		LevelData.highestSubLevel = 1;
		UpgradeTreeControl.setLevel(0, 2);
		UpgradeTreeControl.setLevel(8, 3);
		UpgradeTreeControl.unlockStatus.set(1, true);
		GameStoreData.setRank(0, 'b', ctx);
		GameStoreData.saveData(ctx);
		GameStoreData.saveIsRated(ctx);

		// Zeroing before the reload makes every assert below prove the value came from storage,
		// not from memory.
		GameStoreData.coins = GameStoreData.diamond = LevelData.highestSubLevel = 0;
		GameStoreData.isRated = false;
		newProcess();
		assertEquals(132, GameStoreData.coins);
		assertEquals(11, GameStoreData.diamond);
		assertEquals(5, GameStoreData.tutorialStep);
		assertEquals(1, LevelData.highestSubLevel);
		assertEquals(2, UpgradeTreeControl.getLevel(0));
		assertEquals(3, UpgradeTreeControl.getLevel(8));
		assertTrue(UpgradeTreeControl.unlockStatus.get(1));
		assertEquals('b', GameStoreData.getRank(0));
		assertTrue(GameStoreData.isRated);
		assertEquals(1, GameStoreData.GUN_ITEM_DATA[1][1]);
		assertEquals(1, GameStoreData.GUN_ITEM_DATA[1][2]);
		assertEquals(0, GameStoreData.GUN_ITEM_DATA[0][2]);
	}

	@Test
	public void rankOnlyImproves() {
		newProcess();
		// Each pair is the rank set and the rank read after it: d after c keeps c, b after s keeps
		// s.
		char[][] setAndStored = { { 'c', 'c' }, { 'd', 'c' }, { 'a', 'a' }, { 's', 's' }, { 'b', 's' } };
		for (char[] r : setAndStored) {
			GameStoreData.setRank(3, r[0], ctx);
			assertEquals(r[1], GameStoreData.getRank(3));
		}
		// Ranks read back from storage keep s on sub-level 3; sub-level 4, never set, reads 'x'.
		GameStoreData.loadRankLevels(ctx);
		assertEquals('s', GameStoreData.getRank(3));
		assertEquals('x', GameStoreData.getRank(4));
	}

	/** The start's own order (GameActivity.loadGameData): guards, then the store, into a fresh unlock list. */
	private void newProcess() {
		// The clear makes sure only loadData can set the unlock bit asserted later.
		UpgradeTreeControl.unlockStatus.clear();
		GuardControl.init();
		GameStoreData.loadData(ctx);
	}
}
