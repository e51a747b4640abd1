/*
 * Tracks one spot's spawning in a wave: how many zombies, at what interval, and how many have
 * appeared and when.
 */
package com.solbelor.gnz.dao;

public class ZombieSpotSequence
{
	public int spotIndex;
	public long interval;
	public int count = 0;
	public long lastAppearedTime = 0;
	public long appearedZombieCount = 0;
	public long nextAppeareTime;

	public int bombZombieRate;
	public int dogZombieRate;

	public ZombieSpotSequence()
	{

	}

	public ZombieSpotSequence(int[] data)
	{
		spotIndex = data[0];
		count = data[1];
		// Scaled by 1000 to milliseconds.
		interval = data[2] * 1000;
		bombZombieRate = data[3];
		dogZombieRate = data[4];

	}
}
