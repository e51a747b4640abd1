/* Stand-in for the maker's engine com.solbelor.glengine3d: maths helpers. */
package com.solbelor.glengine3d.math;

import java.util.Random;

public class MathUtil {
	private static final Random random = new Random();

	/** A whole number from a up to b, b excluded (callers use it as an index below b). */
	public static int random(int a, int b) {
		return b > a ? a + random.nextInt(b - a) : a;
	}

	public static float random(float a, float b) {
		return a + (b - a) * random.nextFloat();
	}

	public static float dis(float x1, float y1, float x2, float y2) {
		return (float) Math.hypot(x2 - x1, y2 - y1);
	}
}
