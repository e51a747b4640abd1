/* Stand-in for the maker's library com.solbelor.util: short toasts. */
package com.solbelor.util;

import android.app.Activity;
import android.widget.Toast;

public class ToastUtil {

	public static void alertShort(final Activity activity, final int resId) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
