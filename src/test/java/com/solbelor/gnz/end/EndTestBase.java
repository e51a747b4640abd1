package com.solbelor.gnz.end;

import com.solbelor.gnz.GameTestBase;

/** Takes a player past the tutorial into a US battle and past its opening story. */
abstract class EndTestBase extends GameTestBase {

	/** Starts the game on stored progress (highestSubLevel) and plays the sub-level the level page selects. */
	void toBattle(int progress) {
		toStoredBattle(progress);
		pastStory();
	}

	/** From the weapon page: start, then through the loading page and the story. */
	void startBattle() {
		waitFor("common_start", 5000);
		run(300);
		tap("common_start");
		waitFor("touch_to_continue", 10000);
		tap("touch_to_continue");
		pastStory();
	}

	private void pastStory() {
		run(1000);
		while (find("black_bottom") != null) {
			tap("black_bottom");
		}
	}

	/** The level page shows sub-level n (1-based) selected, as it does for the furthest one open. */
	boolean levelSelected(int n) {
		return screen().matches("(?s).*region=level_selected [^\n]*\n\\s*TextSprite text=\"" + n + "\".*");
	}
}
