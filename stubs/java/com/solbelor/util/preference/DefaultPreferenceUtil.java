/* Stand-in for the maker's library com.solbelor.util.preference: values kept in the app's default SharedPreferences file, stored and read exactly as given. */
package com.solbelor.util.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class DefaultPreferenceUtil {

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(context.getPackageName() + "_preferences",
				Context.MODE_PRIVATE);
	}

	public static boolean getBoolean(Context context, String key, boolean defValue) {
		return prefs(context).getBoolean(key, defValue);
	}

	public static void setBoolean(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).apply();
	}

	public static int getInt(Context context, String key, int defValue) {
		return prefs(context).getInt(key, defValue);
	}

	public static void setInt(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).apply();
	}

	public static long getLong(Context context, String key, long defValue) {
		return prefs(context).getLong(key, defValue);
	}

	public static void setLong(Context context, String key, long value) {
		prefs(context).edit().putLong(key, value).apply();
	}

	public static String getString(Context context, String key, String defValue) {
		return prefs(context).getString(key, defValue);
	}

	public static void setString(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).apply();
	}

	/** The library's encoding is not reproduced: the value is stored as given. */
	public static void setIntEncode(Context context, String key, int value) {
		setInt(context, key, value);
	}

	/** Reads what setIntEncode stored; the default is returned as given, undecoded. */
	public static int getIntDecode(Context context, String key, int defValue) {
		return getInt(context, key, defValue);
	}
}
