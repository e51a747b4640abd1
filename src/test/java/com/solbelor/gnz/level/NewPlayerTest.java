package com.solbelor.gnz.level;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.GameTestBase;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.guard.GuardControl;

import org.junit.Test;

/** A new player's first level: the tutorial mask, the story conversation, the hand and "drag me". */
public class NewPlayerTest extends GameTestBase {
	@Test
	public void firstLevel() {
		start();
		for (String name : new String[] { "menu_adventure", "us", "medal_easy_enable", "common_next", "common_next" }) {
			tap(name);
			frames(30);
		}
		// Step 1: the mask leaves only the Start button open; a tap on the gun list is swallowed.
		assertArrayEquals(new float[] { 760, 40 }, find("mask_circle"), 1);
		float[] selected = find("weapon_item_selected_bg");
		tap(150, 200);
		assertArrayEquals(selected, find("weapon_item_selected_bg"), 0);
		tap("common_start");
		waitFor("touch_to_continue", 10000);
		tap("touch_to_continue");
		assertEquals(2, GameStoreData.tutorialStep);

		// The first conversation pauses the battle: one line, the hero speaking; a tap on the bar goes on,
		// but not while the bar still slides in.
		waitFor("Conversation", 3000);
		frames(10);
		tap("black_bottom");
		waitFor("region=us_a1_1", 3000);
		String s = screen();
		assertTrue(s, s.contains("region=us_a1_1") && s.contains("region=hero_avatar") && !s.contains("TutorialMask"));
		run(1000);
		assertFalse(screen().contains("Zombie "));
		tap("black_bottom");
		assertFalse(screen().contains("Conversation"));
		waitFor("Zombie ", 5000);
		assertEquals(2, screen().split("region=guard_locked").length - 1);

		// Step 2: when Hell Messenger is full it says "drag me", the hand points at it, and the step becomes 3.
		GuardControl.hellAngry = GuardControl.MAX_ANGREY_VALUE_HM - 0.1f;
		run(300);
		s = screen();
		assertTrue(s, s.contains("region=guard_say_dragme") && s.contains("region=hand_1"));
		assertEquals(3, GameStoreData.tutorialStep);
	}
}
