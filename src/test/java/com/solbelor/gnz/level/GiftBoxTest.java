package com.solbelor.gnz.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.GameTestBase;
import com.solbelor.gnz.dao.LevelManager;
import com.solbelor.gnz.dao.ZombieSpotSequence;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.gun.GunPool;

import org.junit.Test;

/** The key wave of US 2-2 brings a gift box; its gun replaces the player's for a 10-second trial. */
public class GiftBoxTest extends GameTestBase {
	@Test
	public void giftGunTrial() {
		toStoredBattle(7);
		assertTrue(screen().contains("text=\"2-2\""));
		// The first wave is cut to one more zombie a spot; the zombies are cleared as they come.
		for (ZombieSpotSequence s : LevelManager._normalLevel.getCurrentSubLevel().currentWave().sequences) {
			s.count = (int) s.appearedZombieCount + 1;
		}
		// The box jumps, bursts and flies to the bottom in a few frames; its gun then stands in for the trial.
		long end = System.currentTimeMillis() + 30000;
		while (!GameData.isFreeTryGun && System.currentTimeMillis() < end) {
			clearZombies(20);
		}
		assertTrue(LevelManager._normalLevel.getCurrentSubLevel().currentWave().isKeyWave);
		assertTrue(screen().contains("region=gift_box_frame") && screen().contains("region=gun_icon_double_barrel"));
		assertEquals(10, GunPool.currentGunType);
		assertTrue(screen().contains("region=bubble"));
		clearZombies(9500);
		assertTrue(GameData.isFreeTryGun);
		clearZombies(2000);
		assertFalse(GameData.isFreeTryGun);
		assertEquals(0, GunPool.currentGunType);
		assertTrue(screen().contains("region=gun_icon_ump") && !screen().contains("region=bubble"));
	}
}
