package com.solbelor.gnz.weapon;

import com.solbelor.gnz.GameTestBase;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.util.preference.DefaultPreferenceUtil;

import org.robolectric.RuntimeEnvironment;

/** Starts the game with stored progress and walks menu -> world -> medal -> stage -> level -> weapon page. */
abstract class WeaponPageTestBase extends GameTestBase {

	/** Stores a preference before the game loads it, as an earlier run of the game would have. */
	static void stored(String key, Object value) {
		if (value instanceof Integer) {
			DefaultPreferenceUtil.setInt(RuntimeEnvironment.getApplication(), key, (Integer) value);
		} else {
			DefaultPreferenceUtil.setString(RuntimeEnvironment.getApplication(), key, (String) value);
		}
	}

	/** The stored tutorial step: by default the player is past the tutorial. */
	int tutorialStep = 5;

	/** A player with the given progress (highestSubLevel). */
	void openWeaponPage(int progress) {
		stored(GameStoreData.PREF_TUTORIAL_STEP, tutorialStep);
		stored(GameStoreData.PREF_HIGHEST_SUBLEVEL, progress);
		start();
		for (String page : new String[] { "menu_adventure", "us", "medal_easy_enable", "common_next", "common_next" }) {
			tap(page);
			frames(30);
		}
	}

	/** Centre of the node drawn with name inside the same row (parent node) as the node drawn with anchor. */
	float[] findIn(String anchor, String name) {
		String[] lines = screen().split("\n");
		for (int i = 0; i < lines.length; i++) {
			if (lines[i].contains("region=" + anchor + " ")) {
				int depth = indent(lines[i]);
				int start = i;
				while (start > 0 && indent(lines[start]) >= depth) {
					start--;
				}
				for (int j = start + 1; j < lines.length && indent(lines[j]) > indent(lines[start]); j++) {
					java.util.regex.Matcher m = java.util.regex.Pattern.compile("region=" + name
							+ " .*at=(-?\\d+),(-?\\d+) size=(\\d+)x(\\d+)").matcher(lines[j]);
					if (m.find()) {
						return new float[] { Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(3)) / 2f,
								Integer.parseInt(m.group(2)) + Integer.parseInt(m.group(4)) / 2f };
					}
				}
			}
		}
		return null;
	}

	void tapIn(String anchor, String name) {
		float[] c = findIn(anchor, name);
		if (c == null) {
			throw new AssertionError(name + " not beside " + anchor + "\n" + screen());
		}
		tap(c[0], c[1]);
	}

	private static int indent(String line) {
		return line.length() - line.trim().length();
	}

	/** Drags a finger from one scene point to another in small steps. */
	void drag(float x0, float y0, float x1, float y1) {
		touch(0, x0, y0);
		for (int i = 1; i <= 10; i++) {
			touch(2, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10);
		}
		touch(1, x1, y1);
	}
}
