package com.solbelor.gnz.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.gnz.dao.LevelManager;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.zombie.Zombie;
import com.solbelor.offers.providers.OfferWallClient;

import org.junit.Test;

import java.util.Date;

public class DailyTaskTest extends MoneyTestBase {

	/**
	 * Kills count towards the day's tasks; a task whose goal is met shows Take reward on the board's panel, and its
	 * reward is given once. The free-reward row completes when the offer wall reports points.
	 */
	@Test
	public void finishedTaskPaysItsRewardOnce() throws Exception {
		startPastTutorial();
		GameStoreData.kill_zombies_num = 1499;
		toWeaponPage();
		tap("common_start");
		pastLoadingPage();
		long end = System.currentTimeMillis() + 20000;
		while (GameStoreData.kill_zombies_num < 1500 && System.currentTimeMillis() < end) {
			Zombie z = aliveZombie();
			if (z == null) {
				run(200);
				continue;
			}
			touch(0, z.centerX(), z.centerY());
			run(300);
			touch(1, z.centerX(), z.centerY());
		}
		assertEquals(1500, GameStoreData.kill_zombies_num);
		assertEquals(1, GameStoreData.take_reward_count);

		tap("pause");
		tap("btn_quit");
		waitFor("LevelPage", 5000);
		assertNotNull(find("take_reward")); // the board calls for the panel
		tap("check");
		frames(20);
		int diamonds = GameStoreData.diamond;
		tap("btn_take_reward");
		assertEquals(diamonds + 2, GameStoreData.diamond);
		assertNotNull(find("task_finish"));
		tap("task_finish");
		assertEquals(diamonds + 2, GameStoreData.diamond);
		frames(2);
		assertNull(find("take_reward"));

		// the free-reward row: the offer wall's points are coins and finish the task, whose reward is 3000 coins
		OfferWallClient.testPointsEarned = 40;
		int coins = GameStoreData.coins;
		tap("0/1");
		frames(5);
		assertEquals(coins + 40, GameStoreData.coins);
		tap("btn_take_reward");
		assertEquals(coins + 3040, GameStoreData.coins);
	}

	/** A task whose reward was taken on an earlier run today shows its finished mark, and no progress bar under it. */
	@Test
	public void takenTaskShowsOnlyItsFinishedMark() {
		Date today = new Date();
		stored("PRE_DATE_YEAR", today.getYear());
		stored("PRE_DATE_MONTH", today.getMonth());
		stored("PRE_DATE_DATE", today.getDate());
		stored(GameStoreData.OFFWALL_TASK_PROGRESS_STRING, -1);
		startPastTutorial();
		tap("menu_adventure");
		tap("us");
		frames(30);
		tap("check");
		frames(20);
		assertNotNull(find("task_finish"));
		assertEquals(2, screen().split("region=progress ").length - 1);
	}

	private static Zombie aliveZombie() {
		GameNode2D layer = LevelManager.getZombineLayer();
		for (int i = 0; i < layer.size(); i++) {
			if (layer.childByIndex(i) instanceof Zombie && ((Zombie) layer.childByIndex(i)).isAlive()) {
				return (Zombie) layer.childByIndex(i);
			}
		}
		return null;
	}
}
