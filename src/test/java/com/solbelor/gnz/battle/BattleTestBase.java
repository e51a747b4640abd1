package com.solbelor.gnz.battle;

import com.solbelor.ad.MathUtil;
import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.gnz.GameTestBase;
import com.solbelor.gnz.dao.LevelManager;
import com.solbelor.gnz.zombie.Zombie;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Takes a new player from the menu through the pages into sub-level 1 of the first zone. */
abstract class BattleTestBase extends GameTestBase {

	/** Menu, world, medal, stage, level and weapon pages, then the start button: the loading page shows. */
	void toLoadingPage() {
		toLoadingPage(() -> {}, "common_next");
	}

	/** As a player whose state is arranged after the start, leaving the level page by the given name. */
	void toLoadingPage(Runnable arrange, String level) {
		start();
		arrange.run();
		for (String name : new String[] { "menu_adventure", "us", "medal_easy_enable", "common_next" }) {
			tap(name);
			frames(30);
		}
		tap(level);
		frames(30);
		tap("common_start");
		waitFor("touch_to_continue", 10000);
	}

	/** Past the loading page and the opening story: the battle runs. */
	void toBattle() {
		toBattle(() -> {}, "common_next");
	}

	void toBattle(Runnable arrange, String level) {
		toLoadingPage(arrange, level);
		pastLoadingPage();
	}

	static List<Zombie> zombies(boolean alive) {
		List<Zombie> list = new ArrayList<Zombie>();
		GameNode2D layer = LevelManager.getZombineLayer();
		for (int i = 0; i < layer.size(); i++) {
			if (layer.childByIndex(i) instanceof Zombie) {
				Zombie z = (Zombie) layer.childByIndex(i);
				if (alive ? z.isAlive() : z._isDead) {
					list.add(z);
				}
			}
		}
		return list;
	}

	/** Seeds the game's dice so that the roll after the next {@code skip} rolls of 0 to 99 is 0. */
	static void zeroRoll(int skip) throws Exception {
		Field f = MathUtil.class.getDeclaredField("random");
		f.setAccessible(true);
		long seed = 0;
		while (!zeroAfter(new Random(seed), skip)) {
			seed++;
		}
		((Random) f.get(null)).setSeed(seed);
	}

	private static boolean zeroAfter(Random random, int skip) {
		for (int i = 0; i < skip; i++) {
			random.nextInt(100);
		}
		return random.nextInt(100) == 0;
	}

	/** A living zombie standing at the wall, once one has walked there. */
	Zombie atWall() {
		Zombie[] found = new Zombie[1];
		until(() -> {
			for (Zombie z : zombies(true)) {
				if (z.centerY() < 140) {
					found[0] = z;
				}
			}
			return found[0] != null;
		}, 15000);
		return found[0];
	}

}
