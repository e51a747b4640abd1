package com.solbelor.gnz.boss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.GameTestBase;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.level.Stage;

import org.junit.Test;

/** The US boss on stage 7-6 (stored progress 41), its attack on the wall, shots on it, its death and the win. */
public class BossTest extends GameTestBase {
	@Test
	public void bossFight() {
		toStoredBattle(41);
		String s = screen();
		assertFalse("level 7's story was passed", s.contains("Conversation"));
		assertTrue(s, s.contains("text=\"7-6\"") && s.contains("BossUS")
				&& s.contains("region=boss_blood_bar at=327,336 size=200x16"));

		// Zombies are cleared as they come, so only the boss hurts the wall (it attacks after 5 s idle).
		Stage stage = App.game.stage;
		long end = System.currentTimeMillis() + 12000;
		while (stage.wall.hp == stage.wall.maxHP && System.currentTimeMillis() < end) {
			clearZombies(20);
		}
		assertTrue("the boss's attack hurts the wall", stage.wall.hp < stage.wall.maxHP);

		// The boss is left 60 of its 3000 blood; the hero's held fire at it does the rest.
		stage.boss().hurt(2940);
		assertTrue(screen().contains("size=4x16"));
		touch(0, 427, 330);
		end = System.currentTimeMillis() + 10000;
		while (stage.boss().getBossState() != AbsBoss.BOSS_STATE_DIE && System.currentTimeMillis() < end) {
			clearZombies(1);
			touch(2, stage.boss().centerX(), stage.boss().centerY());
		}
		touch(1, 427, 330);
		assertEquals(AbsBoss.BOSS_STATE_DIE, stage.boss().getBossState());
		waitFor("win_vic", 5000);
		assertTrue(stage.boss().isDestroyed());
		assertTrue(screen().contains("region=boss0_die") && !screen().contains("boss0_gun"));
	}
}
