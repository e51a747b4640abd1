/* Stand-in for the maker's engine com.solbelor.glengine3d: GL state setup (draws nothing). */
package com.solbelor.glengine3d.graphics;

import javax.microedition.khronos.opengles.GL10;

public class GLState {
	public static void init(GL10 gl) {
	}
}
