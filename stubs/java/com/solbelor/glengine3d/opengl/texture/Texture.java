/* Stand-in for the maker's engine com.solbelor.glengine3d: a texture made from a drawable (nothing is uploaded). */
package com.solbelor.glengine3d.opengl.texture;

public class Texture {
	private final int resId;
	/** Uploaded to the GL. */
	boolean loaded;

	Texture(int resId) {
		this.resId = resId;
	}

	public int getResId() {
		return resId;
	}
}
