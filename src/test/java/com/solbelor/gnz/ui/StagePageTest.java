package com.solbelor.gnz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.GameTestBase;
import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.util.preference.DefaultPreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StagePageTest extends GameTestBase {

	/** With stages 1-2 open, the carousel centres stage 2; a drag or a tap scrolls it; a locked stage disables Next. */
	@Test
	public void lockedStageDisablesNext() {
		DefaultPreferenceUtil.setInt(RuntimeEnvironment.getApplication(), GameStoreData.PREF_HIGHEST_SUBLEVEL, 8);
		DefaultPreferenceUtil.setInt(RuntimeEnvironment.getApplication(), GameStoreData.PREF_TUTORIAL_STEP, 5);
		start();
		tap("menu_adventure");
		waitFor("WorldPage", 3000);
		tap("us");
		tap("medal_easy_enable");
		waitFor("StagePage", 3000);
		run(300);
		assertNotNull(screen(), find("common_next"));
		// A drag to the left snaps the next stage, the locked stage 3, to the centre.
		touch(0, 600, 240);
		touch(2, 500, 240);
		touch(2, 400, 240);
		touch(1, 400, 240);
		run(300);
		tap("common_next_disable");
		tap("map_us_3");
		assertTrue(screen().contains("StagePage"));

		tap(170, 240); // stage 2, beside the daily-task board
		run(300);
		tap("common_next");
		waitFor("LevelPage", 3000);
		assertEquals(1, NormalLevelManager.currentLevelIndex);
	}
}
