/* Stand-in for the Fyber offer-wall SDK com.fyber: starts nothing and contacts no server. */
package com.fyber;

import android.app.Activity;
import android.util.Log;

public class Fyber {

	private final String appId;

	private String userId;

	private Fyber(String appId) {
		this.appId = appId;
	}

	public static Fyber with(String appId, Activity activity) {
		return new Fyber(appId);
	}

	public Fyber withUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public Fyber withSecurityToken(String securityToken) {
		return this;
	}

	public void start() {
		Log.i("Fyber", "app " + appId + ", user " + userId + ": not started (stand-in)");
	}
}
