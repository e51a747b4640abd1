/* Stand-in for the maker's engine com.solbelor.glengine3d: geometry tests. */
package com.solbelor.glengine3d.utils;

import com.solbelor.glengine3d.math.geom.Line;
import com.solbelor.glengine3d.math.geom.Point2f;

import java.util.ArrayList;

public class EngineUtils {
	/** Whether the two segments meet (callers pass null for the third argument). */
	public static boolean cross(Line a, Line b, Object at) {
		float rx = a.x2 - a.x1, ry = a.y2 - a.y1;
		float sx = b.x2 - b.x1, sy = b.y2 - b.y1;
		float d = rx * sy - ry * sx;
		if (d == 0) {
			return false; // parallel
		}
		float qx = b.x1 - a.x1, qy = b.y1 - a.y1;
		float t = (qx * sy - qy * sx) / d;
		float u = (qx * ry - qy * rx) / d;
		return t >= 0 && t <= 1 && u >= 0 && u <= 1;
	}

	/** Even-odd rule. */
	public static boolean pointIsInPolygon(float x, float y, ArrayList<Point2f> polygon) {
		boolean in = false;
		for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
			Point2f a = polygon.get(i), b = polygon.get(j);
			if ((a.y > y) != (b.y > y) && x < (b.x - a.x) * (y - a.y) / (b.y - a.y) + a.x) {
				in = !in;
			}
		}
		return in;
	}
}
