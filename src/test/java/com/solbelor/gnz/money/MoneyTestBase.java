package com.solbelor.gnz.money;

import com.solbelor.gnz.GameTestBase;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.util.preference.DefaultPreferenceUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

/** Game tests of the money jobs: a player's stored state, and what the stand-ins logged. */
abstract class MoneyTestBase extends GameTestBase {

	/** Stores a preference before the game loads it, as an earlier run of the game would have. */
	static void stored(String key, int value) {
		DefaultPreferenceUtil.setInt(RuntimeEnvironment.getApplication(), key, value);
	}

	static boolean storedBoolean(String key) {
		return DefaultPreferenceUtil.getBoolean(RuntimeEnvironment.getApplication(), key, false);
	}

	/** A player past the tutorial (the slot machine and the daily tasks show for such a player). */
	void startPastTutorial() {
		stored(GameStoreData.PREF_TUTORIAL_STEP, 5);
		start();
	}

	/** Menu, world, medal, stage and level pages of the first zone, to the weapon page. */
	void toWeaponPage() {
		for (String page : new String[] { "menu_adventure", "us", "medal_easy_enable", "common_next", "common_next" }) {
			tap(page);
			frames(30);
		}
	}

	/** Everything the stand-in with this log tag has logged, a line each. */
	static String log(String tag) {
		StringBuilder s = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			s.append(item.msg).append('\n');
		}
		return s.toString();
	}

	/** Runs frames until the answer has come (stand-ins answer on the main looper or a background task). */
	void until(BooleanSupplier done) {
		until(done, 5000);
	}
}
