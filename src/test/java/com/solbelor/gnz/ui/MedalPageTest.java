/*
 * Stores highest sub-level 170 and tutorial step 5, then checks the medals zone by zone. Egypt's
 * hard medal must stay disabled. Tapping Europe's disabled nightmare medal keeps the medal page.
 * Europe's hard medal opens its stage page with hard index 1 and the first Europe map.
 */
package com.solbelor.gnz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.GameTestBase;
import com.solbelor.gnz.dao.LevelManager;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.util.preference.DefaultPreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MedalPageTest extends GameTestBase {

	/** Stored progress into Europe on hard opens its hard medal (not nightmare), and not Egypt's. */
	@Test
	public void storedProgressOpensHardPerZone() {
		DefaultPreferenceUtil.setInt(RuntimeEnvironment.getApplication(), GameStoreData.PREF_HIGHEST_SUBLEVEL, 170);
		DefaultPreferenceUtil.setInt(RuntimeEnvironment.getApplication(), GameStoreData.PREF_TUTORIAL_STEP, 5);
		start();
		tap("menu_adventure");
		waitFor("WorldPage", 3000);
		tap("egypt");
		assertNotNull(find("medal_hard_disable"));
		// Back must return from Egypt's medal page to the world page before Europe can be tapped.
		back();
		waitFor("WorldPage", 3000);
		tap("europe");
		tap("medal_nightmare_disable");
		assertTrue(screen().contains("MedalPage"));
		tap("medal_hard_enable");
		waitFor("StagePage", 3000);
		assertEquals(1, LevelManager.currentHardIndex);
		assertNotNull(find("map_europe_1"));
	}
}
