/* Stand-in for the maker's engine com.solbelor.glengine3d: a music track on MediaPlayer (absent player tolerated). */
package com.solbelor.glengine3d.engine.audio;

import android.content.Context;
import android.media.MediaPlayer;

public class Music {
	private final AudioCenter center;
	private MediaPlayer player;
	private boolean playing;
	private boolean pausedByActivity;

	Music(AudioCenter center, Context context, int resId) {
		this.center = center;
		// MediaPlayer.create answers null where the track cannot be opened; the track then stays silent.
		player = MediaPlayer.create(context, resId);
	}

	/** Background tracks loop. */
	public void play() {
		play(true);
	}

	public void play(boolean loop) {
		playing = true;
		pausedByActivity = false;
		if (center.musicMuted || player == null) {
			return;
		}
		player.setLooping(loop);
		player.start();
	}

	public void pause() {
		playing = false;
		pausedByActivity = false;
		if (player != null && player.isPlaying()) {
			player.pause();
		}
	}

	void resumeForUnmute() {
		if (playing && !pausedByActivity && player != null) {
			player.start();
		}
	}

	void stopForMute() {
		if (player != null && player.isPlaying()) {
			player.pause();
		}
	}

	void pauseByActivity() {
		if (playing) {
			pausedByActivity = true;
			if (player != null && player.isPlaying()) {
				player.pause();
			}
		}
	}

	void resumeByActivity() {
		if (pausedByActivity) {
			pausedByActivity = false;
			if (!center.musicMuted && player != null) {
				player.start();
			}
		}
	}

	void release() {
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
