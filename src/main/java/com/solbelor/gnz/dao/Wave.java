/*
 * Describes one wave's spawn plan. initSequenceData picks spots, sets each sequence's count and
 * timing and, for a key wave, turns LevelData.KEY_WAVE_DATA weights into cumulative percents;
 * isKeyWave must be set before it runs. Every constructor takes the next value of the static
 * counter as the wave's id.
 */
package com.solbelor.gnz.dao;

import com.solbelor.glengine3d.math.MathUtil;
import com.solbelor.gnz.data.LevelData;

public class Wave
{
	/**
	 * Counts every Wave built; NormalLevelManager divides by it.
	 */
	public static int globalId = 0;
	private int _globalId;

	public int finishedCount = 0;
	public boolean isKeyWave = false;
	public int[] keyWaveData;
	public ZombieSpotSequence[] sequences;
	public long time = 10000;

	public Wave()
	{
		_globalId = globalId++;
	}

	public Wave(int[][] sequenceData)
	{
		sequences = new ZombieSpotSequence[sequenceData.length];

		for (int i = 0; i < sequenceData.length; i++)
		{
			sequences[i] = new ZombieSpotSequence(sequenceData[i]);
		}

		_globalId = globalId++;
	}

	/**
	 * Weights become cumulative integer percents: {1, 3, 2, 1} gives {1, 75, 2, 100}; rounding can
	 * end below 100, as weights 1, 1, 1 give 33, 66, 99.
	 */
	private void calKeyWaveData(int zoneIndex, int levelIndex, int subLevel)
	{
		if (isKeyWave)
		{
			int[] keyWaveDataMeta = LevelData.KEY_WAVE_DATA[zoneIndex][levelIndex][subLevel];

			int count = 0;
			for (int i = 0; i < keyWaveDataMeta.length / 2; i++)
			{
				count += keyWaveDataMeta[i * 2 + 1];
			}

			int percent = 0;
			keyWaveData = new int[keyWaveDataMeta.length];
			for (int i = 0; i < keyWaveDataMeta.length / 2; i++)
			{
				keyWaveData[i * 2] = keyWaveDataMeta[i * 2];
				percent += keyWaveDataMeta[i * 2 + 1] * 100 / count;
				keyWaveData[i * 2 + 1] = percent;
			}
		}
		else
		{
			keyWaveData = null;
		}
	}

	/**
	 * A real-boss sub-level gets a quarter of the key-wave zombies, and 10 instead of 30 per
	 * sequence outside key waves.
	 */
	private int calZombieCount(int zoneIndex, int levelIndex, int subLevel)
	{
		int count;
		if (isKeyWave)
		{
			count = 0;
			int[] keyWaveDataMeta = LevelData.KEY_WAVE_DATA[zoneIndex][levelIndex][subLevel];
			for (int i = 0; i < keyWaveDataMeta.length / 2; i++)
			{
				count += keyWaveDataMeta[i * 2 + 1];
			}

			if (NormalLevelManager.hasRealBoss())
			{
				count /= 4;
			}

			return count;
		}
		else
		{
			if (NormalLevelManager.hasRealBoss())
			{
				count = 10;
			}
			else
			{
				count = 30;
			}
		}
		return count;
	}

	public void initSequenceData(int zoneIndex, int levelIndex, int subLevel,
			int spotsSize)
	{
		int add;
		if (zoneIndex == 2) // add zombie without spot.
		{
			add = 1;
		}
		else
		{
			add = 0;
		}

		int sequenceSize;
		// A key wave uses every spot; otherwise 2 sequences with fewer than three spots, else a
		// random count from 3.
		if (isKeyWave)
		{
			sequenceSize = spotsSize;
		}
		else
		{
			if (spotsSize < 3)
			{
				sequenceSize = 2;
			}
			else
			{
				sequenceSize = MathUtil.random(3, spotsSize + 1);
			}
		}

		sequences = new ZombieSpotSequence[sequenceSize + add];

		for (int i = 0; i < sequences.length; i++)
		{
			sequences[i] = new ZombieSpotSequence();
		}

		int[] selected = new int[spotsSize];

		for (int i = 0; i < (spotsSize); i++)
		{
			selected[i] = i;
		}

		// Pick distinct spots at random, removing each chosen one from the candidates.
		for (int k = 0; k < sequenceSize; k++)
		{
			int idx = MathUtil.random(0, selected.length);

			sequences[k].spotIndex = selected[idx];
			sequences[k].count = calZombieCount(zoneIndex, levelIndex, subLevel);
			sequences[k].interval = 2000;
			sequences[k].nextAppeareTime = 2000;
			sequences[k].appearedZombieCount = 0;
			sequences[k].lastAppearedTime = 0;

			int[] temp = new int[selected.length - 1];
			int tempIndex = 0;

			for (int i = 0; i < selected.length; i++)
			{
				if (i != idx)
				{
					temp[tempIndex++] = selected[i];
				}
			}

			selected = temp;
		}

		if (add == 1)
		{
			sequences[sequenceSize].spotIndex = -1;
			sequences[sequenceSize].count = (subLevel + 10) * 3;
			sequences[sequenceSize].interval = 300;
			sequences[sequenceSize].nextAppeareTime = 1000;
			sequences[sequenceSize].appearedZombieCount = 0;
			sequences[sequenceSize].lastAppearedTime = 0;
		}

		// Runs last, after the sequences are built, and clears keyWaveData for ordinary waves.
		calKeyWaveData(zoneIndex, levelIndex, subLevel);
	}

	public int globalId()
	{
		return _globalId;
	}
}
