package com.solbelor.gnz.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.solbelor.gnz.GameTestBase;

import org.junit.Test;

public class BackKeyTest extends GameTestBase {

	/**
	 * A new player walks menu, world, medal (easy only), stage 1 and sub-level 1 to the weapon page; the back
	 * buttons and the back keys return one page at a time; the weapon page's back key goes to the menu.
	 */
	@Test
	public void backButtonsAndKeysReturnOnePage() {
		start();
		String[] pages = { "MenuPage", "WorldPage", "MedalPage", "StagePage", "LevelPage" };
		forward(false);
		for (int i = 4; i > 0; i--) {
			tap("back");
			waitFor(pages[i - 1], 3000);
			assertFalse(pages[i], screen().contains(pages[i]));
		}
		// The tutorial mask keeps a new player's taps off the weapon page's back button; the key still works.
		forward(true);
		back();
		waitFor("MenuPage", 3000);
		assertFalse(screen().contains("WeaponPage") || screen().contains("TutorialMask"));
		forward(false);
		for (int i = 4; i > 0; i--) {
			back();
			waitFor(pages[i - 1], 3000);
			assertFalse(pages[i], screen().contains(pages[i]));
		}
	}

	private void forward(boolean toWeaponPage) {
		tap("menu_adventure");
		waitFor("WorldPage", 3000);
		tap("us");
		assertNotNull(screen(), find("medal_hard_disable"));
		tap("medal_easy_enable");
		waitFor("StagePage", 3000);
		assertNotNull(find("stage_boarder_lock"));
		tap("common_next");
		waitFor("LevelPage", 3000);
		if (toWeaponPage) {
			tap("level_selected");
			waitFor("WeaponPage", 3000);
		}
	}
}
