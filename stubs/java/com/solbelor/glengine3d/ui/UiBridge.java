/* Stand-in for the maker's engine com.solbelor.glengine3d: the activity and layout that Android views go in. */
package com.solbelor.glengine3d.ui;

import android.widget.RelativeLayout;

import com.solbelor.glengine3d.framework.GLGameActivity;

public class UiBridge {
	public static GLGameActivity activity;
	public static RelativeLayout layout;

	public static void setActivity(GLGameActivity a) {
		activity = a;
	}

	public static void setLayout(RelativeLayout l) {
		layout = l;
	}
}
