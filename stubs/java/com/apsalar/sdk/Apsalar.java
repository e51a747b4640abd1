/* Stand-in for the Apsalar analytics SDK com.apsalar.sdk: keeps the events in memory and logs them; sends nothing. */
package com.apsalar.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Apsalar {

	/** Each event as "name key=value key=value ...", oldest first. */
	public static final List<String> events = new ArrayList<String>();

	public static void startSession(Activity activity, String apiKey, String secret) {
		Log.i("Apsalar", "session started");
	}

	public static void endSession() {
		Log.i("Apsalar", "session ended");
	}

	public static synchronized void event(String name, Object... keysAndValues) {
		StringBuilder line = new StringBuilder(name);
		for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
			line.append(' ').append(keysAndValues[i]).append('=').append(keysAndValues[i + 1]);
		}
		events.add(line.toString());
		Log.i("Apsalar", line.toString());
	}
}
