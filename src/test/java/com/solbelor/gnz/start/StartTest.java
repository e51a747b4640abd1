package com.solbelor.gnz.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.GameTestBase;
import com.solbelor.gnz.data.LevelData;

import org.junit.Test;

public class StartTest extends GameTestBase {

	/** GameActivity loads the atlases and the store, then shows the main menu. */
	@Test
	public void menuIsShownAfterGameActivityStarts() {
		start();
		assertTrue(screen(), screen().contains("MenuPage region=menu_bg"));
		for (String button : new String[] { "menu_adventure", "bank_button", "more_games", "common_setting",
				"common_information" }) {
			assertNotNull(button, find(button));
		}
		// The store was read: a new player's progress replaces the field's initial 126.
		assertEquals(0, LevelData.highestSubLevel);
	}
}
