/*
 * Drives a normal-mode sub-level wave by wave. prepareData picks the level from the static zone
 * and level indices, marks one key wave and starts the first wave; updateSequence, called each
 * frame, checks for victory, spawns zombies per spot sequence through the controller, reports
 * progress and, once a wave has fully spawned and every zombie is dead, waits out an interval
 * before nextWave. clearData rebuilds the new wave's sequences and type percentages. Once
 * finishedSubLevel sets isFinished, updates do nothing.
 */
package com.solbelor.gnz.dao;

import com.solbelor.glengine3d.debug.Debug;
import com.solbelor.glengine3d.engine.time.Clock;
import com.solbelor.glengine3d.math.MathUtil;
import com.solbelor.gnz.boss.AbsBoss;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.level.GiftBox;
import com.solbelor.gnz.map.GameMap;
import com.solbelor.gnz.zombie.ZombiePool;

public class NormalLevelManager
{
	public static int currentZoneIndex = 0;
	public static int currentLevelIndex = 0;
	public static int currentSubLevelIndex = 0;
	private Level _currentLevel;
	private int _waveIntervalCount = 0;
	private boolean _inWaveInterval = false;

	private boolean isFinished;

	private boolean _showedGift;

	private static float[] percent = { 99f, 0, 0, 0, 0, 0 };

	private long _waveStartTime;

	public void prepareData(GameMap map)
	{
		_waveIntervalCount = 0;
		_inWaveInterval = false;
		isFinished = false;
		_currentLevel = LevelData.zones[currentZoneIndex].levels[currentLevelIndex];
		// Set to -1 so the increment in nextWave lands on wave 0.
		getCurrentSubLevel().currentWaveIndex = -1;
		prepareKeyWave(getCurrentSubLevel());
		nextWave(map);
	}

	private void prepareKeyWave(SubLevel subLevel)
	{
		// The waves are kept between plays, so an earlier play's key wave is cleared first.
		for (Wave wave : subLevel.waves)
		{
			wave.isKeyWave = false;
		}
		if (subLevel.waves.length >= 2)
		{
			// The key wave is drawn from the later half, e.g. MathUtil.random(3, 6) for six waves;
			// with fewer than two waves none is marked.
			int idx = MathUtil.random(subLevel.waves.length / 2, subLevel.waves.length);
			subLevel.waves[idx].isKeyWave = true;
		}
	}

	public SubLevel getCurrentSubLevel()
	{
		return _currentLevel.subLevels[currentSubLevelIndex];
	}

	/**
	 * Advances the sub-level, then the level after 6 sub-levels, then the zone after 7 levels; the
	 * zone index is held at 2 at most.
	 */
	public static void nextLevel()
	{
		currentSubLevelIndex++;
		if (currentSubLevelIndex >= 6)
		{
			currentSubLevelIndex = 0;
			currentLevelIndex++;
			if (currentLevelIndex >= 7)
			{
				currentLevelIndex = 0;
				currentZoneIndex++;
				if (currentZoneIndex >= 3)
				{
					currentZoneIndex--;
				}
			}
		}
	}

	public static boolean hasBoss()
	{
		// The real boss is the last sub-level of level 6; on hard index 0, zone 0 level 2
		// sub-level 2 also counts.
		return (currentLevelIndex == 6 && currentSubLevelIndex == 5)
				|| (LevelManager.currentHardIndex == 0 && currentZoneIndex == 0 && currentLevelIndex == 2 && currentSubLevelIndex == 2);
	}

	public static boolean hasRealBoss()
	{
		return currentLevelIndex == 6 && currentSubLevelIndex == 5;
	}

	private Wave getCurrentWave()
	{
		return getCurrentSubLevel().currentWave();
	}

	private void nextWave(GameMap currentMap)
	{
		getCurrentSubLevel().currentWaveIndex++;
		if (!getCurrentSubLevel().isFinished())
		{
			if (getCurrentWave().isKeyWave)
			{
				App.game.ui.showWaveTip(-2);
			}

			clearData(currentMap);
		}
	}

	private void clearData(GameMap currentMap)
	{
		_waveIntervalCount = 0;
		_inWaveInterval = false;
		getCurrentWave().finishedCount = 0;
		getCurrentWave().initSequenceData(currentZoneIndex, currentLevelIndex, currentSubLevelIndex,
				currentMap.spots.length);
		percent = new float[] { 100f, 0, 0, 0, 0, 0 };
		calZombieTypePercent(getCurrentWave().globalId(), percent, 0);

		_waveStartTime = System.currentTimeMillis();
		_showedGift = false;
	}

	/**
	 * Moves add = 510 / Wave.globalId points at a time from earlier to later type slots, once per
	 * step from waveId down to 0, so the shares keep summing to 100. With 102 waves built, add is
	 * 5, and waveId 14 yields {30, 65, 5, 0, 0, 0}. When no more can move, it recurses one slot
	 * later with the steps left, stopping at the third-last slot.
	 */
	private static void calZombieTypePercent(int waveId, float[] percent, int startIndex)
	{
		float add = 510.0f / Wave.globalId;

		for (int i = waveId; i >= 0; i--)
		{
			if (percent[startIndex] > 30)
			{
				percent[startIndex] -= add;
				percent[startIndex + 1] += add;
			}
			else if (percent[startIndex + 1] > 30)
			{
				percent[startIndex + 1] -= add;
				percent[startIndex + 2] += add;
			}
			else if (percent[startIndex] >= add)
			{
				percent[startIndex] -= add;
				percent[startIndex + 2] += add;
			}
			else
			{
				Debug.err("startIndex:" + startIndex + ",length:" + percent.length);
				if (startIndex != percent.length - 3)
				{
					calZombieTypePercent(i, percent, startIndex + 1);
				}
				break;
			}
		}
	}

	private void checkWin()
	{
		if (hasBoss())
		{
			AbsBoss boss = App.game.stage.boss();
			// A visible boss decides the win alone; otherwise the usual last-wave check applies.
			if (boss.isVisible())
			{
				if (boss.isDestroyed())
				{
					finishedSubLevel();
				}
			}
			else
			{
				if (getCurrentSubLevel().isLastWave() && getCurrentWave().finishedCount == getCurrentWave().sequences.length
						&& ZombiePool.isAllZombieDie())
				{
					finishedSubLevel();
				}
			}
		}
		else
		{
			if (getCurrentSubLevel().isLastWave() && getCurrentWave().finishedCount == getCurrentWave().sequences.length
					&& ZombiePool.isAllZombieDie())
			{
				finishedSubLevel();
			}
		}
	}

	public void updateSequence(LevelManager.IZombieController controller, GameMap map)
	{
		if (!isFinished)
		{
			checkWin();

			if (!getCurrentSubLevel().isFinished())
			{
				Wave currentWave = getCurrentWave();
				int seqLength = currentWave.sequences.length;
				long now;
				ZombieSpotSequence sequence;
				long interval;
				int allCount = 0;
				int currentCount = 0;

				// Shows the key-wave gift once, 10 s after the wave started.
				if (currentWave.isKeyWave && (System.currentTimeMillis() - _waveStartTime > 10000) && !_showedGift)
				{
					GiftBox.showKeyWave(427, 240, LevelData.getCurrentGSubLevel());
					_showedGift = true;
				}

				for (int i = 0; i < seqLength; i++)
				{
					now = System.currentTimeMillis();
					sequence = currentWave.sequences[i];

					if (sequence.appearedZombieCount < sequence.count)
					{
						// lastAppearedTime starts at 0, so each sequence's first zombie comes on
						// the first update.
						interval = now - sequence.lastAppearedTime;

						if (interval >= sequence.nextAppeareTime)
						{
							sequence.appearedZombieCount++;
							sequence.lastAppearedTime = now;
							// The next delay is the interval jittered by up to half: an interval
							// of 2000 gives about 1000 to 3000.
							sequence.nextAppeareTime = sequence.interval
									+ MathUtil.random(-(int) sequence.interval / 2, (int) sequence.interval / 2);
							if (currentWave.isKeyWave)
							{
								controller.appearKeyWaveZombie(currentZoneIndex, sequence.spotIndex, currentWave.globalId(),
										currentWave.keyWaveData);
							}
							else
							{
								controller.appearZombie(currentZoneIndex, sequence.spotIndex, currentWave.globalId(),
										percent);
							}

							if (sequence.appearedZombieCount == sequence.count)
							{
								currentWave.finishedCount++;
							}
						}
					}

					allCount += sequence.count;
					currentCount += sequence.appearedZombieCount;
				}

				SubLevel currentSubLevel = getCurrentSubLevel();

				// Progress is finished waves plus this wave's spawned share: 4 waves, index 1, 30
				// of 60 spawned gives 0.25 + 30/240 = 0.375.
				App.game.stage.processLevel(currentSubLevel.currentWaveIndex * 1.0f / currentSubLevel.waves.length + currentCount
						* 1.0f / (currentSubLevel.waves.length * allCount));

				if (!_inWaveInterval && currentWave.finishedCount == seqLength && ZombiePool.isAllZombieDie())
				{
					_inWaveInterval = true;
					_waveIntervalCount = 0;

					// -1 is shown when the next wave is the last, the next wave's number before
					// that, and nothing after the last wave.
					if (currentSubLevel.currentWaveIndex == currentSubLevel.waves.length - 2)
					{
						App.game.ui.showWaveTip(-1);
					}
					else if (currentSubLevel.currentWaveIndex < currentSubLevel.waves.length - 2)
					{
						App.game.ui.showWaveTip(currentSubLevel.currentWaveIndex + 1);
					}
				}

				if (_inWaveInterval)
				{
					// The next wave starts once accumulated frame durations pass 5000.
					_waveIntervalCount += Clock.frameDuration();
					if (_waveIntervalCount > 5000)
					{
						nextWave(map);
						_inWaveInterval = false;
					}
				}
			}
		}
	}

	public void finishedSubLevel()
	{
		isFinished = true;
		App.game.stage.end();
		App.game.stage.hero.victory();
		App.game.ui.showVictoryEff();
	}
}
