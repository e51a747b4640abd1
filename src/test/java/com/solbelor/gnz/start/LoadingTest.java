package com.solbelor.gnz.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.solbelor.gnz.GameTestBase;
import com.solbelor.gnz.resource.ResourcesManager;

import org.junit.Test;

public class LoadingTest extends GameTestBase {

	/** A page's atlases load behind LoadingPage when it opens and are released when it is left. */
	@Test
	public void pageAtlasesLoadBehindLoadingPageAndAreReleased() {
		start();
		assertNull(ResourcesManager.get("world_map_bg"));
		tap("menu_adventure");
		waitFor("WorldPage", 3000);
		assertNotNull(ResourcesManager.get("world_map_bg"));

		tap("us");
		assertTrue(screen().contains("MedalPage"));
		assertNull(ResourcesManager.get("world_map_bg"));

		// The medal page's back key loads the world atlases on the next frame, behind the overlay.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(screen(), screen().contains("LoadingPage"));
		waitFor("WorldPage", 3000);
		assertFalse(screen().contains("LoadingPage"));
		assertNotNull(ResourcesManager.get("us"));
	}
}
