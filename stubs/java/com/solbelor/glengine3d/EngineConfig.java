/* Stand-in for the maker's engine com.solbelor.glengine3d: engine settings. */
package com.solbelor.glengine3d;

public class EngineConfig {
	public static boolean extendedMode;
	/**
	 * The view paces the frames (about every 16 ms on the main Looper), so the renderer waits no
	 * further: 1000 / frameRate rounds down to 0 ms.
	 */
	public static boolean fixedFrameRate = true;
	public static int frameRate = 2000;
	public static boolean sleepBetweenFrames = false;

	public static void init() {
	}

	public static void setup(boolean enable) {
	}
}
