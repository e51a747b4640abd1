/* Stand-in for the carrier billing SDK billingSDK.billingDemo: no store; each purchase answers onFailed unless a test sets testAnswerPaid. */
package billingSDK.billingDemo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class BillingManager {

	public interface PurchaseListener {
		void onSuccess();

		void onFailed(String message);

		void onError(String billingUrl);

		void onCancel();
	}

	/** Set by tests only: when true purchases answer onSuccess. */
	public static boolean testAnswerPaid = false;

	private static BillingManager instance;

	public static BillingManager getInstance() {
		if (instance == null) {
			instance = new BillingManager();
		}
		return instance;
	}

	public void purchase(Activity activity, int item, final PurchaseListener listener,
			boolean showDialog) {
		final boolean paid = testAnswerPaid;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					listener.onSuccess();
				} else {
					listener.onFailed("billing not available");
				}
			}
		});
	}
}
