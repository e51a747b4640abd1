package com.solbelor.gnz.boss;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.GameTestBase;
import com.solbelor.gnz.dao.LevelManager;
import com.solbelor.gnz.dao.SubLevel;
import com.solbelor.gnz.dao.ZombieSpotSequence;
import com.solbelor.gnz.game.App;

import org.junit.Test;

/** The mini boss on easy US 3-3: it withdraws after its first attack, and the waves decide the win. */
public class MiniBossTest extends GameTestBase {
	@Test
	public void miniBossWithdraws() {
		toStoredBattle(14);
		assertTrue(screen().contains("BossUS"));
		AbsBoss boss = App.game.stage.boss();
		long end = System.currentTimeMillis() + 30000;
		while (boss.isVisible() && System.currentTimeMillis() < end) {
			clearZombies(50);
		}
		assertFalse(boss.isVisible() || screen().contains("BossUS"));
		assertTrue("it attacked before it left", App.game.stage.wall.hp < App.game.stage.wall.maxHP);

		// Each of the two waves is cut to one more zombie a spot; the zombies are cleared as they come.
		SubLevel sub = LevelManager._normalLevel.getCurrentSubLevel();
		for (int wave = 0; wave < 2; wave++) {
			for (ZombieSpotSequence s : sub.currentWave().sequences) {
				s.count = (int) s.appearedZombieCount + 1;
			}
			end = System.currentTimeMillis() + 10000;
			while (sub.currentWaveIndex == wave && find("win_vic") == null && System.currentTimeMillis() < end) {
				clearZombies(50);
			}
		}
		waitFor("win_vic", 5000);
		assertFalse(boss.isDestroyed());
	}
}
