package com.solbelor.gnz.battle;

import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.dao.SubLevel;
import com.solbelor.gnz.dao.ZombieSpotSequence;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.zombie.Zombie;

import org.junit.Test;

public class WavesTest extends BattleTestBase {

	/** Sub-level 1-2 runs its two waves: the final-wave tip, then the key wave, then the win. */
	@Test
	public void wavesRunInTurnAndTheLastWaveWins() {
		toBattle(() -> LevelData.highestSubLevel = 1, "2");
		assertTrue(screen(), screen().contains("text=\"1-2\""));
		SubLevel sub = LevelData.zones[0].levels[0].subLevels[1];
		clearWave(sub, "text=\"f\"");
		until(() -> screen().contains("region=wave_key_sequence"), 8000);
		clearWave(sub, "region=win_vic");
		assertTrue(screen(), screen().contains("Body region=hero_victory"));
	}

	/** Lets each of the wave's spots send one more zombie, and kills every zombie until the text or region shows. */
	private void clearWave(SubLevel sub, String shown) {
		for (ZombieSpotSequence q : sub.currentWave().sequences) {
			q.count = (int) q.appearedZombieCount + 1;
		}
		until(() -> {
			for (Zombie z : zombies(true)) {
				z.hurt(z.life, -999, false, false, false);
			}
			return screen().contains(shown);
		}, 8000);
	}
}
