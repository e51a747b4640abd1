/* Stand-in for the maker's Google Play billing library com.solbelor.googlepay: no store; each purchase answers unpaid unless a test sets testAnswerPaid. */
package com.solbelor.googlepay;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class IabController {

	/** Receives the store's answer to a purchase, on the main thread. */
	public interface PurchaseListener {
		void onPurchaseFinished(String sku, boolean paid);
	}

	/** Set by tests only: when true the store answers paid. */
	public static boolean testAnswerPaid = false;

	private static PurchaseListener listener;

	public static void setPurchaseListener(PurchaseListener purchaseListener) {
		listener = purchaseListener;
	}

	public static void Pay(final String sku) {
		final boolean paid = testAnswerPaid;
		Log.i("IabController", "purchase " + sku + " answered " + (paid ? "paid" : "unpaid"));
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onPurchaseFinished(sku, paid);
				}
			}
		});
	}
}
