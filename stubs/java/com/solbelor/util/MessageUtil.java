/* Stand-in for the maker's library com.solbelor.util: shows a message to the user as a toast. */
package com.solbelor.util;

import android.content.Context;
import android.widget.Toast;

public class MessageUtil {

	public static void show(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
