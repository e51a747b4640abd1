/* Stand-in for the maker's engine com.solbelor.glengine3d: a short sound in the SoundPool. */
package com.solbelor.glengine3d.engine.audio;

public class Sound {
	private final AudioCenter center;
	private final int soundId;
	private float volume = 1f;

	Sound(AudioCenter center, int soundId) {
		this.center = center;
		this.soundId = soundId;
	}

	public void play() {
		if (!center.soundMuted && center.soundPool != null) {
			center.soundPool.play(soundId, volume, volume, 1, 0, 1f);
		}
	}

	public void setVolum(float volume) {
		this.volume = volume;
	}
}
