/* Stand-in for the maker's engine com.solbelor.glengine3d: texture filtering option. */
package com.solbelor.glengine3d.graphics.texture;

public class TextureOptions {
	public static boolean highQuality;
}
