/* Stand-in for the maker's engine com.solbelor.glengine3d: device information that the framework fills. */
package com.solbelor.glengine3d.device;

public class DeviceInfo {
	public static boolean apiLevel8Supported = true;
	public static boolean drawTextureSupported;
	public static int maxTextureSize;
	public static boolean paused;
	public static int rotation;
	public static int sdkVersion;
	public static boolean vboSupported;
	public static int screenWidth = 854;
	public static int screenHeight = 480;

	public static void setScreenSize(int width, int height) {
		screenWidth = width;
		screenHeight = height;
	}

	public static void updateScreenMetrics() {
		Device.rateX = screenWidth / 854f;
		Device.rateY = screenHeight / 480f;
	}
}
