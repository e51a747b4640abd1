/*
 * Holds one aim on zombies weakened to near death until two die within it, watching the screen for
 * the combo and consecutive-kill effects, then checks the coins paid.
 */
package com.solbelor.gnz.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.zombie.Zombie;

import org.junit.Test;

public class ComboTest extends BattleTestBase {

	/** Two kills in one aim show the combo; the stage's 10th kill shows the consecutive-kill bonus and pays 4. */
	@Test
	public void killsInOneAimShowComboAndTenthKillPaysBonus() {
		toBattle();
		GameStoreData.coins = 1000;
		// With 8 earlier kills, the two kills the loop waits for bring the stage count to 10,
		// where the bonus shows.
		GameData.zombieKilledInStage = 8;
		Zombie z = atWall();
		touch(0, z.centerX(), z.centerY());
		boolean combo = false, bonus = false;
		long end = System.currentTimeMillis() + 10000;
		while (GameData.zombieKilledInOneShoot < 2 && System.currentTimeMillis() < end) {
			for (Zombie a : zombies(true)) {
				// Every living zombie is left near death and the aim follows the last of them, so
				// each move of the held finger kills quickly.
				a.life = 0.1f;
				z = a;
			}
			touch(2, z.centerX(), z.centerY());
			combo |= screen().contains("ComboEff region=combo_bg");
			bonus |= screen().contains("ConsecutiveKillEff");
		}
		assertTrue(combo && bonus);
		touch(1, z.centerX(), z.centerY());
		int earned = 0;
		for (Zombie d : zombies(false)) {
			earned += (int) d.earning;
		}
		// The extra 4 is the consecutive-kill bonus paid on top of every dead zombie's earning.
		assertEquals(1000 + earned + 4, GameStoreData.coins);
	}
}
