package com.solbelor.gnz.battle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AimShootTest extends BattleTestBase {

	/** A finger on the field turns the hero and gun toward it and fires bullets; the bottom strip does not aim. */
	@Test
	public void touchOnFieldAimsAndFires() {
		toBattle();
		String gun = line("Gun region=gun_ump");
		touch(0, 427, 80);
		run(200);
		assertFalse(screen(), screen().contains("HeroBullet"));
		touch(1, 427, 80);

		touch(0, 527, 120); // 45 degrees right of straight up
		String s = screen();
		assertTrue(s, s.contains("HeroBullet region=bullet_") && s.contains("Body region=hero_attack_2")
				&& s.contains("Leg region=hero_leg_1"));
		assertFalse(s, line("Gun region=gun_ump").equals(gun));
		touch(1, 527, 120);
		assertTrue(screen(), screen().contains("Body region=hero_idle_2"));
	}

	private String line(String start) {
		String s = screen();
		int i = s.indexOf(start);
		return s.substring(i, s.indexOf('\n', i));
	}
}
