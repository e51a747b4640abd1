package com.solbelor.gnz.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.zombie.Zombie;

import org.junit.Test;

import java.util.List;

public class ZombiesTest extends BattleTestBase {

	/** Zombies come out at the spots over time, walk to the wall, attack it, and die when shot. */
	@Test
	public void zombiesWalkToTheWallAttackAndDieWhenShot() {
		toBattle();
		List<Zombie> first = zombies(true);
		assertFalse(first.isEmpty());
		for (Zombie z : first) {
			assertTrue(z.centerY() >= 266); // the spots lie on rows 3 and 7, far from the wall
		}
		Zombie z = atWall();
		until(() -> screen().contains("_attack_"), 1000);
		assertEquals(126, z.centerY(), 2); // the centre of a wall point's cell, on row 12
		until(() -> zombies(true).size() + zombies(false).size() > first.size(), 4000);

		touch(0, z.centerX(), z.centerY());
		until(() -> z._isDead, 2000);
		touch(1, z.centerX(), z.centerY());
		assertTrue(screen(), screen().contains("region=zombie_dead"));
	}
}
