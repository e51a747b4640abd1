package com.solbelor.gnz.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.dao.LevelManager;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.gun.AdditionalAttribute;
import com.solbelor.gnz.gun.Gun;
import com.solbelor.gnz.gun.GunPool;
import com.solbelor.gnz.hero.Hero;
import com.solbelor.gnz.ui.elements.UpgradeTreeControl;
import com.solbelor.gnz.zombie.Zombie;
import com.solbelor.gnz.zombie.ZombiePool;

import org.junit.Test;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The numbers behind shooting, killing and medals. */
public class DamageEarningsTest extends BattleTestBase {

	@Test
	public void gunPowerDifficultyDamageEarningsNegativeBalanceAndMedals() throws Exception {
		toBattle();
		// The damage and fire-rate upgrades start at level 1: +2 % power, 2 % shorter interval.
		Gun ump = GunPool.get(GunPool.GUN_TYPE_UMP);
		assertEquals(2 * 1.02f, ump.power, 1e-4);
		assertEquals(150 * 0.98f, ump.shootInterval, 1e-3);

		// Hard and nightmare raise a US zombie's life 3 to 63 + 1.5 * 3, then * 1.5 + 6; its 2 coins * 1.5 and * 2.25.
		LevelManager.currentHardIndex = 1;
		Zombie z = plain();
		assertEquals(67.5f, z.life, 1e-3);
		assertEquals(3f, z.earning, 0);
		LevelManager.currentHardIndex = 2;
		z = plain();
		assertEquals(107.25f, z.life, 1e-3);
		assertEquals(4.5f, z.earning, 0);

		// A hit takes its damage off the life; the killing hit pays the whole coins of the earning.
		GameStoreData.coins = 100;
		int killed = GameData.zombieKilledInStage;
		z.hurt(100, -999, false, false, false);
		assertTrue(z.isAlive());
		assertEquals(7.25f, z.life, 1e-3);
		z.hurt(10, -999, false, false, false);
		assertFalse(z.isAlive());
		assertEquals(104, GameStoreData.coins);
		assertEquals(killed + 1, GameData.zombieKilledInStage);

		// A balance that falls below 0 is set to 0 and the hero is given back the UMP.
		App.game.stage.hero.setGun(GunPool.GUN_TYPE_AK);
		App.game.stage.calCoins(-130);
		assertEquals(0, GameStoreData.coins);
		assertEquals(GunPool.GUN_TYPE_UMP, App.game.stage.hero.gun.type);

		// A special zombie's death shows a medal in 25 of 500 rolls, paying 40 to 100 coins beside the earning.
		String medal = null;
		for (int i = 0; medal == null && i < 500; i++) {
			GameData.zombieKilledInStage = 1000001; // between two consecutive-kill marks: no bonus
			Zombie fat = ZombiePool.getFreeElement(99, 1);
			int before = GameStoreData.coins;
			fat.hurt(fat.life, -999, false, false, false);
			Matcher m = Pattern.compile("region=medal_(\\d+)").matcher(screen());
			if (m.find()) {
				medal = m.group(1);
				assertEquals(before + (int) fat.earning + Integer.parseInt(medal), GameStoreData.coins);
			}
		}
		assertNotNull(medal);

		// The 95M's pierce chance of 100 fires on every roll, 0 too (its second roll: the first is the crit's).
		zeroRoll(1);
		assertEquals(1, GunPool.get(GunPool.GUN_TYPE_95M).aa.getEffectChance()[AdditionalAttribute.TYPE_PIERCE]);

		// A zombie close in front of the shotgun is hurt once per blast, not again by the close-range check.
		UpgradeTreeControl.unlockStatus.set(UpgradeTreeControl.UNLOCK_CRITICAL_STRIKE_DAMAGE_INDEX, false);
		z = plain();
		z.moveTo(Hero.ROTATE_X_POSITION, Hero.ROTATE_Y_POSITION + 60);
		ZombiePool.checkShootGun(Hero.ROTATE_X_POSITION, Hero.ROTATE_Y_POSITION, 150, 50, 130, 10, new AdditionalAttribute());
		assertEquals(107.25f - 10, z.life, 1e-3);
	}

	/** A US zombie of the first type handed out for the current difficulty, without a rage or despair mutation. */
	private static Zombie plain() {
		Zombie z;
		do {
			z = ZombiePool.getFreeElement(0, 0);
		} while (z.rageBoosted || z.despairBoosted);
		return z;
	}
}
