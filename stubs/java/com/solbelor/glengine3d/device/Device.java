/* Stand-in for the maker's engine com.solbelor.glengine3d: device state as the game reads it. */
package com.solbelor.glengine3d.device;

public class Device {
	public static boolean isActivityPaused;
	/** Screen pixels per scene unit; the scene is 854x480. */
	public static float rateX = 1;
	public static float rateY = 1;
}
