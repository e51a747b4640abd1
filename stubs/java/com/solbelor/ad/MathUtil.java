/* Stand-in for the maker's library com.solbelor.ad: random numbers. */
package com.solbelor.ad;

import java.util.Random;

public class MathUtil {

	private static final Random random = new Random();

	/** A random int from 0 to n - 1. */
	public static int getRandom(int n) {
		return random.nextInt(n);
	}
}
