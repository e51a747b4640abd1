/*
 * Logs non-empty messages at error level under one fixed tag, switchable by a static flag.
 */
package com.solbelor.gnz;

import android.util.Log;

import com.solbelor.util.StringUtil;

public class GameLog {
	public static boolean enabled = true;

	public static void log(String msg) {
		if(enabled && StringUtil.hasText(msg))
		 Log.e("Gun&Zombie", msg);
	}
}
