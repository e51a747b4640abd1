/*
 * Holds analytics counters and the purchase origin as static state shared with DataAnalysis. load
 * reads the paid and game-start counts from default preferences and save writes them back, so
 * increments made between the two survive restarts only if save runs. userGroup and payFrom are
 * not stored by either method.
 */
package com.solbelor.gnz.dataanalysis;

import android.content.Context;

import com.solbelor.util.preference.DefaultPreferenceUtil;

public class AnalysisStoreData {

	private static String PAID_COUNT_KEY = "zombie_evil_paid_count_preference_key";

	private static String START_GAME_COUNT_KEY = "zombie_evil_start_game_count_preference_key";

	public static int userGroup = 0;

	public static int paidCount = 0;

	public static int startGameCount = 0;

	/**
	 * Sent with FirstPay events, so it reads "unknown" unless one of the setters below ran before
	 * the first purchase.
	 */
	public static String payFrom = "unknown";

	public static void load(Context ctx) {
		paidCount = DefaultPreferenceUtil.getInt(ctx, PAID_COUNT_KEY, 0);

		startGameCount = DefaultPreferenceUtil.getInt(ctx, START_GAME_COUNT_KEY, 0);
	}

	public static void save(Context ctx) {
		DefaultPreferenceUtil.setInt(ctx, PAID_COUNT_KEY, paidCount);
		DefaultPreferenceUtil.setInt(ctx, START_GAME_COUNT_KEY, startGameCount);
	}

	public static void setPayFromFirstPurchasePage() {
		payFrom = "firstPurchasePage";
	}

	public static void setPayFromBankPage() {
		payFrom = "bankPage";
	}

}
