/*
 * Arms the hero with the AK in battle, fires one burst at a zombie at the wall and checks the coin
 * balance twice: once for the burst's cost, then for what its kills pay.
 */
package com.solbelor.gnz.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.gun.GunPool;
import com.solbelor.gnz.zombie.Zombie;

import org.junit.Test;

import java.util.List;

public class CoinsTest extends BattleTestBase {

	/** A burst of the AK costs 14 coins; each zombie it kills pays its earning. */
	@Test
	public void shotsCostAndKillsEarn() {
		toBattle();
		// The second equipped slot is filled before the right arrow is tapped, so the switch lands
		// on the AK.
		GunData.equipedGunItems[1] = GunData.gunItems[GunPool.GUN_TYPE_AK];
		tap("right_arrow");
		Zombie target = atWall();
		// The balance is fixed just before the press, so 1000 - 14 = 986 once the burst starts.
		GameStoreData.coins = 1000;

		touch(0, target.centerX(), target.centerY());
		assertEquals(986, GameStoreData.coins);
		assertTrue(screen(), screen().contains("text=\"-14$\""));
		touch(1, target.centerX(), target.centerY());
		run(600);

		List<Zombie> dead = zombies(false);
		assertFalse(dead.isEmpty());
		int earned = 0;
		for (Zombie z : dead) {
			earned += (int) z.earning;
		}
		assertEquals(986 + earned, GameStoreData.coins);
	}
}
