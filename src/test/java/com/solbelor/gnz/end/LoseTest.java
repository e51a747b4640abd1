/*
 * Drives a battle to defeat by dropping the wall to 1 HP, then checks the lose page: the stage's
 * kill count, the bank, the free-coins button, restart into 1-1 and stage select, and that no loss
 * moves stored progress.
 */
package com.solbelor.gnz.end;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.game.App;
import com.solbelor.offers.providers.OfferWallClient;

import org.junit.Test;

/** The zombies break the wall: game over, the lose page (bank, free coins), restart plays 1-1 again, select leads to the level page. */
public class LoseTest extends EndTestBase {

	@Test
	public void loseRestartSelect() {
		toBattle(0);
		GameData.zombieKilledInStage = 7;
		lose();
		// The lose page shows the 7 kills set before the loss.
		assertNotNull(find("7"));

		tap("btn_bank");
		waitFor("bank_title", 3000);
		run(300);
		tap("setting_close");
		run(300);
		assertNull(find("bank_title"));
		GameStoreData.coins = 100;
		// The offer wall reports 20 points on the tap, so 100 coins become 120.
		OfferWallClient.testPointsEarned = 20;
		tap("free_icons_round_corner");
		frames(2);
		assertEquals(120, GameStoreData.coins);

		tap("win_restart");
		startBattle();
		assertNotNull(find("1-1"));
		lose();
		tap("win_select_stage");
		waitFor("level_title", 5000);
		// Neither loss won anything, so progress stays at 0.
		assertEquals(0, LevelData.highestSubLevel);
	}

	private void lose() {
		// With 1 HP any zombie hit breaks the wall; the waits follow game over, the continue
		// prompt and the lose page.
		App.game.stage.wall.hp = 1;
		waitFor("lose_gameover", 10000);
		waitFor("touch_to_continue", 3000);
		tap(427, 240);
		waitFor("lose_title", 3000);
		run(500);
	}
}
