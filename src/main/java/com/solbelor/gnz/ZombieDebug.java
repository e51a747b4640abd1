/*
 * Sends debug messages to the Android log under one fixed tag, but only when the static DEBUG flag
 * is set. Messages that StringUtil reports as empty are skipped.
 */
package com.solbelor.gnz;

import android.util.Log;

import com.solbelor.util.StringUtil;

public class ZombieDebug
{
	public static boolean DEBUG = false;

	public static void i(String info)
	{
		if (DEBUG)
		{
			if (StringUtil.isNotEmpty(info))
			{
				Log.i("Gun&Zombie", info);
			}
		}
	}

	public static void e(String info)
	{
		if (DEBUG)
		{
			if (StringUtil.isNotEmpty(info))
			{
				Log.e("Gun&Zombie", info);
			}
		}
	}

}
