/* Stand-in for the carrier billing SDK billingSDK.billingDemo (its obfuscated names kept): no store; each purchase answers unpaid through the failure callback unless a test sets testAnswerPaid. */
package billingSDK.billingDemo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class e {

	/** Purchase callback: a() is the paid answer; the other three are failure answers (this stand-in uses a(String)). */
	public interface e_2 {
		void a();

		void a(String message);

		void b();

		void b(String message);
	}

	/** Set by tests only: when true purchases answer paid. */
	public static boolean testAnswerPaid = false;

	private static e instance;

	/** Initialises the SDK for the activity. */
	public static void a(Activity gameActivity) {
		Log.i("billingSDK", "initialised (stand-in: no store)");
	}

	public static e b() {
		if (instance == null) {
			instance = new e();
		}
		return instance;
	}

	/** Starts the purchase of a reward; the answer comes back on the main thread. */
	public void a(Activity gameActivity, final int reward, final e_2 callback, boolean showDialog) {
		final boolean paid = testAnswerPaid;
		Log.i("billingSDK", "purchase of reward " + reward + " answered " + (paid ? "paid" : "unpaid"));
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					callback.a();
				} else {
					callback.a("billing not available");
				}
			}
		});
	}
}
