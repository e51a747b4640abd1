/* Stand-in for the maker's engine com.solbelor.glengine3d: a point. */
package com.solbelor.glengine3d.math.geom;

public class Point2f {
	public float x, y;

	public Point2f(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
