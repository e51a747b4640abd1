/*
 * Holds a sub-level's waves, sized from LevelData.WAVE_COUNT, and the index of the one in play.
 */
package com.solbelor.gnz.dao;

import com.solbelor.gnz.data.LevelData;

public class SubLevel
{
	public Wave[] waves;

	public int currentWaveIndex;

	public SubLevel(int zone, int subLevel)
	{
		waves = new Wave[LevelData.WAVE_COUNT[zone][subLevel]];
		for (int i = 0; i < waves.length; i++)
		{
			waves[i] = new Wave();
		}
	}

	public Wave currentWave()
	{
		// Null before the first wave (index -1) and after the last.
		if (currentWaveIndex >= 0 && currentWaveIndex <= waves.length - 1)
		{
			return waves[currentWaveIndex];
		}
		else
		{
			return null;
		}
	}

	public boolean isFinished()
	{
		return currentWaveIndex >= waves.length ? true : false;
	}

	public boolean isLastWave()
	{
		return currentWaveIndex == waves.length - 1 ? true : false;
	}
}
