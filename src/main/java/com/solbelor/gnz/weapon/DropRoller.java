/*
 * Holds drop chances per type and rolls each of the three types independently into a 0/1 array
 * indexed by type.
 */
package com.solbelor.gnz.weapon;

import com.solbelor.util.RandomUtil;

import java.util.ArrayList;

public class DropRoller {
	private ArrayList<DropEntry> drops = new ArrayList<DropEntry>();

	public void addDrop(DropEntry entry) {
		drops.add(entry);
	}

	public void clear() {

	}

	public int[] rollDrops() {
		int[] results = new int[3];
		int ammoRate = 0, healRate = 0, healCrate = 0;

		for (DropEntry drop : drops) {
			// If several entries share a type, the chance from the last one is used.
			if (drop.type == 0)
				ammoRate = drop.chance;
			else if (drop.type == 2)
				healCrate = drop.chance;
			else if (drop.type == 1)
				healRate = drop.chance;
		}

		int roll = RandomUtil.nextInt(100);
		// A roll of 0 never drops, and the roll must be below the chance.
		if (roll > 0 && roll < ammoRate) {
			results[0] = 1;
		}

		roll = RandomUtil.nextInt(100);
		if (roll > 0 && roll < healCrate) {
			results[2] = 1;
		}

		roll = RandomUtil.nextInt(100);
		if (roll > 0 && roll < healRate) {
			results[1] = 1;
		}

		return results;
	}
}
