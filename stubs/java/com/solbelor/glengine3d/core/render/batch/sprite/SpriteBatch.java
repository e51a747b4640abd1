/* Stand-in for the maker's engine com.solbelor.glengine3d: sprite batch (draws nothing). */
package com.solbelor.glengine3d.core.render.batch.sprite;

import javax.microedition.khronos.opengles.GL10;

public class SpriteBatch {
	public static void flush(GL10 gl) {
	}

	public static void release() {
	}
}
