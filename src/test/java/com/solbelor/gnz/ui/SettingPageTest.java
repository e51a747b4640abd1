/*
 * Records every ShadowMediaPlayer created and reads AudioCenter's private soundPool by reflection
 * to observe the game's audio. The music and sound switches are tapped by screen coordinates.
 * After the first pair of taps, music must stop and closing the page must play no click. A second
 * pair of taps restores both.
 */
package com.solbelor.gnz.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import com.solbelor.glengine3d.engine.audio.AudioCenter;
import com.solbelor.gnz.GameTestBase;
import com.solbelor.gnz.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class SettingPageTest extends GameTestBase {
	/**
	 * Filled by the create listener, so it holds every media player the game makes, in creation
	 * order.
	 */
	private final ArrayList<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

	/** The music and sound switches stop and restart the menu music and the click sounds. */
	@Test
	public void switchesMuteAndUnmute() throws Exception {
		// Without media info for a data source, Robolectric's media player shadow rejects it; an
		// empty MediaInfo for any source lets the game's music load.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		start();
		Field pool = AudioCenter.class.getDeclaredField("soundPool");
		pool.setAccessible(true);
		ShadowSoundPool sounds = shadowOf((SoundPool) pool.get(AudioCenter.getInstance()));
		assertTrue(musicPlays());

		tap("common_setting");
		frames(10);
		tap(607, 300); // music switch
		tap(607, 220); // sound switch
		assertFalse(musicPlays());
		// Clears earlier plays so the check at 835 sees only sounds from closing the page.
		sounds.clearPlayed();
		tap("setting_close");
		assertFalse(sounds.wasResourcePlayed(R.raw.click));

		tap("common_setting");
		frames(10);
		// On reopening, the switch must show its off image and not its on image, so the muted
		// state outlived the close.
		assertTrue(find("setting_switch_off") != null && find("setting_switch_on") == null);
		tap(607, 300);
		tap(607, 220);
		assertTrue(musicPlays());
		tap("setting_close");
		assertTrue(sounds.wasResourcePlayed(R.raw.click));
	}

	/**
	 * True if any recorded player is playing, since the test does not know which player carries
	 * the menu music.
	 */
	private boolean musicPlays() {
		for (ShadowMediaPlayer p : players) {
			if (p.isReallyPlaying()) {
				return true;
			}
		}
		return false;
	}
}
