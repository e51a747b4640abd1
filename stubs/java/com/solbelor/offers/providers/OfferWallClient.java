/* Stand-in for the maker's offer-wall library com.solbelor.offers: no offer wall or server; it reports only points that a test has set. */
package com.solbelor.offers.providers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class OfferWallClient {

	public interface PointsListener {
		void onPointsEarned(int delta);
	}

	/** Set by tests only: points the user "earned" on the wall, reported once at the next start or show. */
	public static int testPointsEarned = 0;

	private PointsListener listener;

	public void setPointsListener(PointsListener pointsListener) {
		listener = pointsListener;
	}

	/** Connects to the offer wall and reports the points earned since the last check. */
	public void start(String appId, String apiKey, String userId, Activity activity) {
		Log.i("OfferWallClient", "started for app " + appId + ", user " + userId);
		reportEarnedPoints();
	}

	/** Opens the offer wall (nothing to show here) and reports the points earned on it. */
	public void showOffers(Activity activity) {
		Log.i("OfferWallClient", "offer wall requested (stand-in: nothing shown)");
		reportEarnedPoints();
	}

	private void reportEarnedPoints() {
		final int earned = testPointsEarned;
		testPointsEarned = 0;
		if (earned == 0) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onPointsEarned(earned);
				}
			}
		});
	}
}
