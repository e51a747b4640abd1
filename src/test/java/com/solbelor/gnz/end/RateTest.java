package com.solbelor.gnz.end;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solbelor.gnz.dao.LevelManager;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.util.preference.DefaultPreferenceUtil;

import org.junit.Test;
import org.robolectric.Shadows;

/**
 * The fifth win of a session, here the first clear of US 1-6, which unlocks the
 * M870P, shows the notice, then the win page with the rate prompt; OK opens the store, and once rated a fifth win
 * asks no more.
 */
public class RateTest extends EndTestBase {

	@Test
	public void fifthWinAsksForRating() {
		toBattle(5);
		win();
		assertNotNull(find("gun_unlock_frame"));
		assertNotNull(find("gun_icon_m870p"));
		tap(427, 240);
		waitFor("please_rate", 3000);
		run(500);
		tap("dialog_btn_ok");
		Intent store = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals("market://details?id=com.solbelor.gnz", store.getDataString());
		assertTrue(DefaultPreferenceUtil.getBoolean(activity, GameStoreData.PREF_IS_RATED, false));
		assertNull(find("please_rate"));

		waitFor("win_restart", 5000);
		tap("win_restart");
		startBattle();
		win();
		waitFor("win_next", 5000);
		assertNull(find("please_rate"));
	}

	private void win() {
		GameData.winCount = 4;
		LevelManager._normalLevel.finishedSubLevel();
		waitFor("touch_to_continue", 3000);
		tap(427, 240);
		run(1000);
	}
}
