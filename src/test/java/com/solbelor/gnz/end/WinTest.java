/*
 * Wins US 1-1 by calling finishedSubLevel directly with the wall at 80%, then checks the banner,
 * the win page's figures, the values already written to preferences before Next, and the level
 * page afterwards.
 */
package com.solbelor.gnz.end;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.dao.LevelManager;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.game.App;
import com.solbelor.util.preference.DefaultPreferenceUtil;

import org.junit.Test;

/** Winning US 1-1 shows the banner, then the win page with rank and rewards, stored at once; 1-2 is open after Next. */
public class WinTest extends EndTestBase {

	@Test
	public void winFirstSubLevel() {
		toBattle(0);
		GameStoreData.coins = 100;
		GameStoreData.diamond = 10;
		GameData.zombieKilledInStage = 50;
		// 80% gives rank b; 50 kills / 2 = 25 coins times rank b's factor gives 32
		// (WinRewardTest's 100 kills earn 65 at b).
		App.game.stage.wall.hp = App.game.stage.wall.maxHP * 0.8f;
		LevelManager._normalLevel.finishedSubLevel();
		waitFor("touch_to_continue", 3000);
		assertNotNull(find("win_vic"));
		tap(427, 240);
		waitFor("win_next", 5000);
		// Rank, wall %, coins earned and the first clear's diamond.
		for (String shown : new String[] { "rank_b", "80%", "32", "1" }) {
			assertNotNull(shown, find(shown));
		}
		// 100 + 32 coins and 10 + 1 diamonds are stored before Next; these two go through the
		// decoding getter, progress through the plain one.
		assertEquals(132, DefaultPreferenceUtil.getIntDecode(activity, GameStoreData.PREF_COINS, 0));
		assertEquals(11, DefaultPreferenceUtil.getIntDecode(activity, GameStoreData.PREF_DIAMOND, 0));
		assertEquals(1, DefaultPreferenceUtil.getInt(activity, GameStoreData.PREF_HIGHEST_SUBLEVEL, 0));
		tap("win_next");
		waitFor("common_start", 5000);
		assertNotNull(find("132"));
		tap("back");
		waitFor("level_title", 5000);
		// 1-2 is now the furthest open sub-level, so it is selected.
		assertTrue(levelSelected(2));
		assertNotNull(find("rank_b"));
	}
}
