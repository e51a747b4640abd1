/* Stand-in for the maker's engine com.solbelor.glengine3d: solid rectangle node (draws nothing). */
package com.solbelor.glengine3d.engine.world3d.node.primitive;

import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;

public class GLRectangle extends BaseNode2D {
	public GLRectangle(float width, float height) {
		setSize(width, height);
	}
}
