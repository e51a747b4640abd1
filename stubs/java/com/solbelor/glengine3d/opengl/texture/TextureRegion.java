/* Stand-in for the maker's engine com.solbelor.glengine3d: a named rectangle of a texture atlas. */
package com.solbelor.glengine3d.opengl.texture;

public class TextureRegion {
	public final String name;
	public float x, y, width, height;
	public Texture texture;

	public TextureRegion(String name) {
		this.name = name;
	}
}
