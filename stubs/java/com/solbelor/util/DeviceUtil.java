/* Stand-in for the maker's library com.solbelor.util: device identity (the device's ANDROID_ID). */
package com.solbelor.util;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtil {

	public static String getUserId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
