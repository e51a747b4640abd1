/*
 * Keeps play counters in static fields; loadCounters and saveCounters move paidCount and
 * startGameCount between them and preferences, reading each with a default of 0.
 */
package com.solbelor.gnz.stats;

import android.content.Context;

public class PlayCounters
{
	private static String paidCountKey = "zombie_evil_paid_count_preference_key";
	private static String startGameCountKey = "zombie_evil_start_game_count_preference_key";
	
	public static int paidCount = 0;
	/**
	 * Held only in memory, as bonusCount is; selectBankPage overwrites it.
	 */
	public static String bankPage = "unknown";
	
	public static int startGameCount = 0;
	public static int bonusCount = 0;
	
	
	public static void loadCounters(Context context)
	{
		paidCount = com.solbelor.util.prefs.PreferenceUtil.getInt(context, paidCountKey, 0);
		
		startGameCount = com.solbelor.util.prefs.PreferenceUtil.getInt(context, startGameCountKey, 0);
	}
	
	public static void saveCounters(Context context)
	{
		com.solbelor.util.prefs.PreferenceUtil.putInt(context, paidCountKey, paidCount);
		
		com.solbelor.util.prefs.PreferenceUtil.putInt(context, startGameCountKey, startGameCount);
	}
	
	public static void selectBankPage()
	{
		bankPage = "bankPage";
	}
}
