/*
 * Presses back on the main menu and answers the exit dialog twice. "No" must keep the activity
 * running and save nothing, so the stored coins stay at 0. The coins and the highest sub-level are
 * then changed only in memory, and "yes" must finish the activity with 1234 and 7 in preferences,
 * so the save happens on exit.
 */
package com.solbelor.gnz.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.GameTestBase;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.util.preference.DefaultPreferenceUtil;

import org.junit.Test;

public class ExitTest extends GameTestBase {

	/** Back on the menu asks; "no" keeps the game, "yes" saves GameStoreData and ends it. */
	@Test
	public void backOnMenuAsksThenSavesAndEnds() {
		start();
		back();
		assertNotNull(dialog());
		answer(false);
		assertFalse(activity.isFinishing());
		assertTrue(screen().contains("MenuPage"));
		assertEquals(0, DefaultPreferenceUtil.getInt(activity, GameStoreData.PREF_COINS, 0));

		GameStoreData.coins = 1234;
		LevelData.highestSubLevel = 7;
		back();
		answer(true);
		assertTrue(activity.isFinishing());
		assertEquals(1234, DefaultPreferenceUtil.getInt(activity, GameStoreData.PREF_COINS, 0));
		assertEquals(7, DefaultPreferenceUtil.getInt(activity, GameStoreData.PREF_HIGHEST_SUBLEVEL, 0));
	}
}
