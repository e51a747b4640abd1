/* Stand-in for the maker's engine com.solbelor.glengine3d: engine timers (the game sets none). */
package com.solbelor.glengine3d.util.timer;

public class TimerManager {
	public static void init() {
	}

	public static void release() {
	}
}
