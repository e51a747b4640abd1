/* Stand-in for the maker's engine com.solbelor.glengine3d: device feature detection. */
package com.solbelor.glengine3d.device;

import android.content.Context;

public class DeviceFeatures {
	public static void detect(Context context) {
		DeviceInfo.apiLevel8Supported = true;
	}
}
