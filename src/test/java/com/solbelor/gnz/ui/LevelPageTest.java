/*
 * Stores progress before the game starts, with highest sub-level 8, tutorial step 5 and a rank
 * string. It then walks to stage 2's level page and checks the S badge, the selected tile showing
 * 3 and a lock. Tapping locked tile 6 twice must leave Next disabled. Tapping tile 3 twice must
 * reach the weapon page.
 */
package com.solbelor.gnz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.solbelor.gnz.GameTestBase;
import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.util.preference.DefaultPreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LevelPageTest extends GameTestBase {

	/** Stage 2 with sub-levels 1-3 open and a stored S rank on 2-1; a locked tile can't start. */
	@Test
	public void storedRanksAndOpenSubLevelLeadToWeaponPage() {
		Context app = RuntimeEnvironment.getApplication();
		DefaultPreferenceUtil.setInt(app, GameStoreData.PREF_HIGHEST_SUBLEVEL, 8);
		DefaultPreferenceUtil.setInt(app, GameStoreData.PREF_TUTORIAL_STEP, 5);
		// new char[378] is all '\0', so the replace gives 378 'x' characters; index 6 is the first
		// sub-level of stage 2 at six per stage.
		StringBuilder ranks = new StringBuilder(new String(new char[378]).replace('\0', 'x'));
		ranks.setCharAt(6, 's');
		DefaultPreferenceUtil.setString(app, GameStoreData.PREF_RANK_RANK_LEVEL, ranks.toString());
		start();
		tap("menu_adventure");
		waitFor("WorldPage", 3000);
		tap("us");
		tap("medal_easy_enable");
		waitFor("StagePage", 3000);
		tap("common_next");
		waitFor("LevelPage", 3000);
		assertNotNull(find("rank_s"));
		assertTrue(screen().matches("(?s).*level_selected.*text=\"3\".*level_lock.*"));

		tap("6");
		assertNotNull(find("common_next_disable"));
		tap("6");
		tap("common_next_disable");
		assertTrue(screen().contains("LevelPage"));

		tap("3");
		tap("3");
		waitFor("WeaponPage", 3000);
		// Tile "3" is the third sub-level, index 2 counted from zero.
		assertEquals(2, NormalLevelManager.currentSubLevelIndex);
	}
}
