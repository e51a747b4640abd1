/* Stand-in for the maker's banner ad library com.solbelor.bannerad: no ad network; showing and hiding the banner are only logged. */
package com.solbelor.bannerad;

import android.app.Activity;
import android.util.Log;

public class BannerAd {

	public static void show(Activity activity) {
		Log.i("BannerAd", "banner shown (stand-in: nothing drawn)");
	}

	public static void hide(Activity activity) {
		Log.i("BannerAd", "banner hidden");
	}
}
