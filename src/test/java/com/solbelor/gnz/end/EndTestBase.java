package com.solbelor.gnz.end;

import com.solbelor.gnz.GameTestBase;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.util.preference.DefaultPreferenceUtil;

import org.robolectric.RuntimeEnvironment;

/** Taps a player past the tutorial from the menu into a US battle and past its opening story. */
abstract class EndTestBase extends GameTestBase {

	/** Starts the game on stored progress (highestSubLevel) and plays the sub-level the level page selects. */
	void toBattle(int progress) {
		DefaultPreferenceUtil.setInt(RuntimeEnvironment.getApplication(), GameStoreData.PREF_TUTORIAL_STEP, 5);
		DefaultPreferenceUtil.setInt(RuntimeEnvironment.getApplication(), GameStoreData.PREF_HIGHEST_SUBLEVEL, progress);
		start();
		for (String page : new String[] { "menu_adventure", "us", "medal_easy_enable", "common_next" }) {
			tap(page);
			frames(30);
		}
		tap("common_next");
		startBattle();
	}

	/** From the weapon page: start, then through the loading page and the story. */
	void startBattle() {
		waitFor("common_start", 5000);
		run(300);
		tap("common_start");
		waitFor("touch_to_continue", 10000);
		tap("touch_to_continue");
		run(1000);
		while (find("black_bottom") != null) {
			tap("black_bottom");
		}
	}
}
