/* Stand-in for Amazon's in-app purchasing API v1 com.amazon.inapp.purchasing: no store; each purchase answers FAILED to the registered observer unless a test sets testAnswerPaid. */
package com.amazon.inapp.purchasing;

import android.os.Handler;
import android.os.Looper;

public class PurchasingManager {

	/** Set by tests only: when true purchases answer SUCCESSFUL. */
	public static boolean testAnswerPaid = false;

	private static BasePurchasingObserver observer;

	private static int lastRequestId = 0;

	public static void registerObserver(final BasePurchasingObserver purchasingObserver) {
		observer = purchasingObserver;
		post(new Runnable() {
			@Override
			public void run() {
				purchasingObserver.onSdkAvailable(true);
			}
		});
	}

	public static String initiateGetUserIdRequest() {
		return nextRequestId();
	}

	public static String initiatePurchaseRequest(String sku) {
		final PurchaseResponse response = new PurchaseResponse(nextRequestId(),
				testAnswerPaid ? PurchaseResponse.PurchaseRequestStatus.SUCCESSFUL
						: PurchaseResponse.PurchaseRequestStatus.FAILED);
		post(new Runnable() {
			@Override
			public void run() {
				if (observer != null) {
					observer.onPurchaseResponse(response);
				}
			}
		});
		return response.getRequestId();
	}

	private static synchronized String nextRequestId() {
		return String.valueOf(++lastRequestId);
	}

	private static void post(Runnable answer) {
		new Handler(Looper.getMainLooper()).post(answer);
	}
}
