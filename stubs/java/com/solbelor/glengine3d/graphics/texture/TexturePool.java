/* Stand-in for the maker's engine com.solbelor.glengine3d: GL texture names (nothing is uploaded). */
package com.solbelor.glengine3d.graphics.texture;

public class TexturePool {
	public static void clear() {
	}
}
