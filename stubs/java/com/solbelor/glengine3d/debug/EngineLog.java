/* Stand-in for the maker's engine com.solbelor.glengine3d: engine log. */
package com.solbelor.glengine3d.debug;

import android.util.Log;

public class EngineLog {
	public static boolean enabled;
	public static boolean showFps;

	public static void log(String msg) {
		if (enabled) {
			Log.i("Engine", msg);
		}
	}
}
