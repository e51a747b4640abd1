package com.solbelor.gnz.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.GameTestBase;
import com.solbelor.gnz.dao.LevelManager;
import com.solbelor.gnz.dao.ZombieSpotSequence;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.gun.GunPool;
import com.solbelor.gnz.zombie.ZombiePool;
import com.solbelor.util.preference.DefaultPreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J21: the key wave of US 2-2 brings a gift box; its gun replaces the player's for a 10-second trial. */
public class GiftBoxTest extends GameTestBase {
	@Test
	public void giftGunTrial() {
		DefaultPreferenceUtil.setInt(RuntimeEnvironment.getApplication(), GameStoreData.PREF_TUTORIAL_STEP, 5);
		DefaultPreferenceUtil.setInt(RuntimeEnvironment.getApplication(), GameStoreData.PREF_HIGHEST_SUBLEVEL, 7);
		start();
		for (String name : new String[] { "menu_adventure", "us", "medal_easy_enable", "common_next", "common_next" }) {
			tap(name);
			frames(30);
		}
		tap("common_start");
		waitFor("touch_to_continue", 10000);
		tap("touch_to_continue");
		assertTrue(screen().contains("text=\"2-2\""));
		// The first wave is cut to one more zombie a spot; the zombies are cleared as they come.
		for (ZombieSpotSequence s : LevelManager._normalLevel.getCurrentSubLevel().currentWave().sequences) {
			s.count = (int) s.appearedZombieCount + 1;
		}
		long end = System.currentTimeMillis() + 30000;
		while (find("box") == null && System.currentTimeMillis() < end) {
			fight(50);
		}
		assertTrue(LevelManager._normalLevel.getCurrentSubLevel().currentWave().isKeyWave);
		waitFor("gift_box_frame", 3000);
		assertTrue(screen().contains("region=gun_icon_double_barrel"));
		end = System.currentTimeMillis() + 3000;
		while (!GameData.isFreeTryGun && System.currentTimeMillis() < end) {
			fight(20);
		}
		assertEquals(10, GunPool.currentGunType);
		assertTrue(screen().contains("region=bubble"));
		fight(9500);
		assertTrue(screen(), GameData.isFreeTryGun);
		fight(2000);
		assertFalse(GameData.isFreeTryGun);
		assertEquals(0, GunPool.currentGunType);
		assertTrue(screen().contains("region=gun_icon_ump") && !screen().contains("region=bubble"));
	}

	/** Lets the time pass while the zombies are cleared as they come. */
	private void fight(long millis) {
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end;) {
			ZombiePool.checkExplosion(427, 240, 1e6f, 1000, false, true);
			run(20);
		}
	}
}
