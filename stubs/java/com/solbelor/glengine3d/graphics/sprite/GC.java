/* Stand-in for the maker's engine com.solbelor.glengine3d: a sprite frame, used as a texture region. */
package com.solbelor.glengine3d.graphics.sprite;

import com.solbelor.glengine3d.opengl.texture.TextureRegion;

public class GC extends TextureRegion {
	public GC(String name) {
		super(name);
	}
}
