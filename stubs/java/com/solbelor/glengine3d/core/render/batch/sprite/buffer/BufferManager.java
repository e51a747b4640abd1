/* Stand-in for the maker's engine com.solbelor.glengine3d: vertex buffers (draws nothing). */
package com.solbelor.glengine3d.core.render.batch.sprite.buffer;

import javax.microedition.khronos.opengles.GL10;

public class BufferManager {
	private static BufferManager instance = new BufferManager();

	public static void create() {
		instance = new BufferManager();
	}

	public static BufferManager getInstance() {
		return instance;
	}

	public static void release() {
	}

	public void upload(GL10 gl) {
	}

	public void invalidate() {
	}
}
