/*
 * Drives a new player to the loading page, checks that it has replaced the weapon page, then taps
 * through and checks the tutorial step and each HUD part of sub-level 1-1.
 */
package com.solbelor.gnz.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.data.GameStoreData;

import org.junit.Test;

public class StartLevelTest extends BattleTestBase {

	/** The weapon page's start button loads sub-level 1-1 behind GameLoadingPage; a tap shows the battle. */
	@Test
	public void startButtonShowsLoadingPageThenBattle() {
		toLoadingPage();
		String s = screen();
		assertTrue(s, s.contains("GameLoadingPage") && s.contains("region=tips_title_"));
		assertFalse(s, s.contains("WeaponPage"));
		// Kept so the tap can be checked to move the tutorial on by exactly one step.
		int step = GameStoreData.tutorialStep;

		tap("touch_to_continue");
		s = screen();
		assertFalse(s, s.contains("GameLoadingPage"));
		assertEquals(step + 1, GameStoreData.tutorialStep);
		// Each entry is a fragment of the screen dump: map, wall, hero, gun, bottom bar, level
		// label 1-1, blood bar reading 100 and its buttons.
		for (String shown : new String[] { "region=map_us_1", "Wall region=sand_wall", "Body region=hero_idle",
				"Gun region=gun_ump", "region=bottom_bar", "region=gun_icon_ump", "text=\"1-1\"", "region=blood_bar",
				"text=\"100\"", "region=pause", "region=add_blood", "region=left_arrow" }) {
			assertTrue(shown + "\n" + s, s.contains(shown));
		}
	}
}
