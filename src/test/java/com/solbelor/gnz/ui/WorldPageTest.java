package com.solbelor.gnz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.GameTestBase;
import com.solbelor.gnz.R;
import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.data.LevelData;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WorldPageTest extends GameTestBase {

	/** A new player can enter only the US; once the progress opens Egypt, it opens and later zones toast. */
	@Test
	public void zonesOpenWithProgress() {
		start();
		tap("menu_adventure");
		waitFor("WorldPage", 3000);
		assertNotNull(find("egypt_blue"));
		tap("europe_blue");
		tap("japan_blue");
		assertFalse(screen().contains("MedalPage"));
		assertNull(ShadowToast.getTextOfLatestToast());

		LevelData.highestSubLevel = 84; // first sub-level of Egypt, as wins raise it
		tap("back");
		tap("menu_adventure");
		waitFor("WorldPage", 3000);
		assertNull(find("egypt_blue"));
		tap("japan_blue");
		assertEquals(activity.getString(R.string.open_in_next_edition), ShadowToast.getTextOfLatestToast());
		tap("egypt");
		assertTrue(screen(), screen().contains("MedalPage"));
		assertEquals(2, NormalLevelManager.currentZoneIndex);
		assertEquals(2, GameStoreData.currentZone);
	}
}
