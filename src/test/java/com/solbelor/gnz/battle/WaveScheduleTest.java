package com.solbelor.gnz.battle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.dao.SubLevel;
import com.solbelor.gnz.dao.Wave;
import com.solbelor.gnz.dao.ZombieSpotSequence;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.data.MapData;

import org.junit.Before;
import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/** How a sub-level's waves are laid out. */
public class WaveScheduleTest {

	@Before
	public void init() {
		LevelData.init();
		NormalLevelManager.currentZoneIndex = NormalLevelManager.currentLevelIndex = NormalLevelManager.currentSubLevelIndex = 0;
	}

	/** A plain wave sends 30 zombies from each of 3 to 5 distinct spots, one about every 2 s; Egypt adds (sub + 10) * 3 sand zombies. */
	@Test
	public void plainWaveAndEgyptSandZombies() {
		Wave wave = new Wave();
		wave.initSequenceData(0, 0, 0, 5);
		assertTrue(wave.sequences.length >= 3 && wave.sequences.length <= 5);
		Set<Integer> spots = new HashSet<Integer>();
		for (ZombieSpotSequence q : wave.sequences) {
			assertEquals(30, q.count);
			assertEquals(2000, q.interval);
			assertTrue(q.spotIndex >= 0 && q.spotIndex < 5 && spots.add(q.spotIndex));
		}
		assertNull(wave.keyWaveData);

		wave.initSequenceData(2, 0, 5, 5);
		ZombieSpotSequence sand = wave.sequences[wave.sequences.length - 1];
		assertEquals(-1, sand.spotIndex);
		assertEquals(45, sand.count);
		assertEquals(300, sand.interval);
	}

	/** A key wave uses every spot, each sending the sum of the weights, and picks types by cumulative percent; a real boss cuts it to a quarter. */
	@Test
	public void keyWaveAndBossSubLevel() {
		Wave wave = new Wave();
		wave.isKeyWave = true;
		wave.initSequenceData(0, 2, 4, 5); // weights {96, 2, 95, 8, 97, 2}
		assertEquals(5, wave.sequences.length);
		assertEquals(12, wave.sequences[4].count);
		assertArrayEquals(new int[] { 96, 16, 95, 82, 97, 98 }, wave.keyWaveData);

		NormalLevelManager.currentLevelIndex = 6;
		NormalLevelManager.currentSubLevelIndex = 5;
		wave.initSequenceData(0, 2, 4, 5);
		assertEquals(3, wave.sequences[0].count);
		wave.isKeyWave = false;
		wave.initSequenceData(0, 6, 5, 5);
		assertEquals(10, wave.sequences[0].count);
	}

	/** Egypt's last sub-level has 4 waves; each play marks exactly one key wave, in the second half. */
	@Test
	public void eachPlayHasOneKeyWaveInTheSecondHalf() {
		NormalLevelManager.currentZoneIndex = 2;
		NormalLevelManager.currentSubLevelIndex = 5;
		SubLevel sub = LevelData.zones[2].levels[0].subLevels[5];
		assertEquals(4, sub.waves.length);
		for (int play = 0; play < 20; play++) {
			new NormalLevelManager().prepareData(MapData.initGameMaps(2, 0));
			assertEquals(0, sub.currentWaveIndex);
			int keys = 0;
			for (int i = 0; i < 4; i++) {
				if (sub.waves[i].isKeyWave) {
					keys++;
					assertTrue(i >= 2);
				}
			}
			assertEquals(1, keys);
		}
		assertEquals(1, LevelData.zones[0].levels[0].subLevels[0].waves.length);
	}
}
