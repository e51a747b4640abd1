/* Stand-in for the maker's engine com.solbelor.glengine3d: debug log. */
package com.solbelor.glengine3d.debug;

import android.util.Log;

public class Debug {
	public static void err(String msg) {
		Log.e("Debug", msg);
	}
}
