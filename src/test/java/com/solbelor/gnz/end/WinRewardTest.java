package com.solbelor.gnz.end;

import static org.junit.Assert.assertEquals;

import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.game.App;

import org.junit.Test;

/** WinPage.updateData: the rank by wall %, coins = kills / 2 x the rank's factor, diamonds on a first clear only, x5 for a zone boss. */
public class WinRewardTest extends EndTestBase {

	@Test
	public void rankCoinsDiamonds() {
		toBattle(0);
		GameData.zombieKilledInStage = 100;
		// wall %, stored rank (each better than the last, so each is stored), coins, diamonds (first clear: zone 0 + 1)
		Object[][] results = { { 15, 'f', 10, 1 }, { 35, 'e', 25, 0 }, { 55, 'd', 40, 0 }, { 75, 'c', 55, 0 },
				{ 85, 'b', 65, 0 }, { 96, 'a', 75, 0 }, { 97, 's', 100, 0 } };
		for (Object[] r : results) {
			int coins = GameStoreData.coins, diamonds = GameStoreData.diamond;
			win((Integer) r[0]);
			assertEquals("wall " + r[0], r[1], GameStoreData.getRank(0));
			assertEquals("wall " + r[0], r[2], GameStoreData.coins - coins);
			assertEquals("wall " + r[0], r[3], GameStoreData.diamond - diamonds);
		}
		assertEquals(1, LevelData.highestSubLevel);
		win(50);
		assertEquals('s', GameStoreData.getRank(0));

		NormalLevelManager.currentLevelIndex = 6;
		NormalLevelManager.currentSubLevelIndex = 5;
		LevelData.highestSubLevel = LevelData.getCurrentGSubLevel();
		GameData.zombieKilledInStage = 0;
		int coins = GameStoreData.coins, diamonds = GameStoreData.diamond;
		win(100);
		assertEquals(coins, GameStoreData.coins);
		assertEquals(5, GameStoreData.diamond - diamonds);
	}

	private void win(int wallPercent) {
		App.game.stage.wall.hp = App.game.stage.wall.maxHP * (wallPercent + 0.5f) / 100;
		App.game.ui.winPage.updateData();
	}
}
