/* Stand-in for the maker's engine com.solbelor.glengine3d: the last frame's length, fed by core.time.FrameClock. */
package com.solbelor.glengine3d.engine.time;

public class Clock {
	private static int frameDuration;

	public static void setFrameDuration(long millis) {
		frameDuration = (int) millis;
	}

	/** Milliseconds. */
	public static int frameDuration() {
		return frameDuration;
	}

	public static float frameDurationSecond() {
		return frameDuration / 1000f;
	}
}
