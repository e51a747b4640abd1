/* Stand-in for the maker's library com.solbelor.bannerad.util: opens the app store pages (rate this app, more games). */
package com.solbelor.bannerad.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtil {

	/** Opens this app's page in the store. */
	public static void toRate(Context context, String packageName) {
		open(context, "market://details?id=" + packageName,
				"https://play.google.com/store/apps/details?id=" + packageName);
	}

	/** Opens the store's search for the apps under this app's vendor package, e.g. "com.example" for "com.example.game". */
	public static void toMoreGames(Activity activity, String packageName) {
		int dot = packageName.lastIndexOf('.');
		String vendor = dot > 0 ? packageName.substring(0, dot) : packageName;
		open(activity, "market://search?q=" + vendor,
				"https://play.google.com/store/search?q=" + vendor + "&c=apps");
	}

	private static void open(Context context, String storeUri, String webUri) {
		try {
			context.startActivity(viewIntent(context, storeUri));
		} catch (ActivityNotFoundException e) {
			context.startActivity(viewIntent(context, webUri));
		}
	}

	private static Intent viewIntent(Context context, String uri) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		return intent;
	}
}
