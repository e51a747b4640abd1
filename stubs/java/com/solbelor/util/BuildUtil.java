/* Stand-in for the maker's library com.solbelor.util: build settings (this is the plain build, not the Amazon one). */
package com.solbelor.util;

public class BuildUtil {

	private static final boolean AMAZON_BUILD = false;

	public static boolean isAmazonVersion() {
		return AMAZON_BUILD;
	}
}
