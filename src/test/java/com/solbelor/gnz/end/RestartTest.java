/*
 * Fakes an earlier session that won 1-1 and saved, wipes the in-memory values as a new process
 * would, then starts the game and walks the menus to check that the level page and the weapon page
 * show what was saved.
 */
package com.solbelor.gnz.end;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.guard.GuardControl;
import com.solbelor.gnz.ui.elements.UpgradeTreeControl;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** What an earlier session saved after winning 1-1 (coins, rank, progress) is shown after the game starts again. */
public class RestartTest extends EndTestBase {

	@Test
	public void progressSurvivesRestart() {
		Context ctx = RuntimeEnvironment.getApplication();
		// Guards first, then the store, the order a start uses.
		GuardControl.init();
		GameStoreData.loadData(ctx);
		GameStoreData.coins = 132;
		GameStoreData.tutorialStep = 5;
		LevelData.highestSubLevel = 1;
		GameStoreData.setRank(0, 'b', ctx);
		GameStoreData.saveData(ctx);
		// the earlier session's process ends
		GameStoreData.coins = LevelData.highestSubLevel = 0;
		// With the unlock list also cleared, anything shown later can only come from the saved
		// preferences.
		UpgradeTreeControl.unlockStatus.clear();

		start();
		for (String page : new String[] { "menu_adventure", "us", "medal_easy_enable", "common_next" }) {
			tap(page);
			frames(30);
		}
		// highestSubLevel 1 means 1-1 is won, so 2 is the furthest open and selected.
		assertTrue(levelSelected(2));
		assertNotNull(find("rank_b"));
		tap("common_next");
		waitFor("common_start", 5000);
		// The weapon page shows the 132 saved coins.
		assertNotNull(find("132"));
	}
}
