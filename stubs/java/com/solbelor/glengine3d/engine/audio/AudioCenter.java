/* Stand-in for the maker's engine com.solbelor.glengine3d: sounds on Android's SoundPool, music on MediaPlayer. */
package com.solbelor.glengine3d.engine.audio;

import android.content.Context;
import android.media.SoundPool;

import java.util.ArrayList;

public class AudioCenter {
	private static AudioCenter instance;

	SoundPool soundPool;
	boolean soundMuted;
	boolean musicMuted;
	final ArrayList<Music> musics = new ArrayList<Music>();

	public static synchronized AudioCenter getInstance() {
		if (instance == null) {
			instance = new AudioCenter();
		}
		return instance;
	}

	public Sound createSound(Context context, int resId) {
		if (soundPool == null) {
			soundPool = new SoundPool.Builder().setMaxStreams(8).build();
		}
		return new Sound(this, soundPool.load(context, resId, 1));
	}

	public Music createMusic(Context context, int resId) {
		Music music = new Music(this, context, resId);
		musics.add(music);
		return music;
	}

	public void muteALlMusic() {
		musicMuted = true;
		for (Music m : musics) {
			m.stopForMute();
		}
	}

	public void unMuteAllMusic() {
		musicMuted = false;
		for (Music m : musics) {
			m.resumeForUnmute();
		}
	}

	public void muteAllSound() {
		soundMuted = true;
	}

	public void unMuteAllSound() {
		soundMuted = false;
	}

	/** Pauses every track that is playing; resumePausedMusic starts them again. */
	public void pauseInPlayingMusic() {
		for (Music m : musics) {
			m.pauseByActivity();
		}
	}

	public void resumePausedMusic() {
		for (Music m : musics) {
			m.resumeByActivity();
		}
	}

	public void release() {
		for (Music m : musics) {
			m.release();
		}
		musics.clear();
		if (soundPool != null) {
			soundPool.release();
			soundPool = null;
		}
	}
}
