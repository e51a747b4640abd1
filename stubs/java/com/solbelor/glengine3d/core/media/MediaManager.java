/* Stand-in for the maker's engine com.solbelor.glengine3d: pauses and resumes the music with the activity. */
package com.solbelor.glengine3d.core.media;

import com.solbelor.glengine3d.device.Device;
import com.solbelor.glengine3d.engine.audio.AudioCenter;

public class MediaManager {
	private static MediaManager instance = new MediaManager();

	public static void init() {
		instance = new MediaManager();
	}

	public static MediaManager getInstance() {
		return instance;
	}

	public static void release() {
		AudioCenter.getInstance().release();
	}

	public void pause() {
		Device.isActivityPaused = true;
		AudioCenter.getInstance().pauseInPlayingMusic();
	}

	public void resume() {
		Device.isActivityPaused = false;
		AudioCenter.getInstance().resumePausedMusic();
	}
}
