/* Stand-in for the maker's engine com.solbelor.glengine3d: a line segment. */
package com.solbelor.glengine3d.math.geom;

public class Line {
	public float x1, y1, x2, y2;

	public void set(float x1, float y1, float x2, float y2) {
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
	}

	public void set(Point2f a, Point2f b) {
		set(a.x, a.y, b.x, b.y);
	}
}
