/* Stand-in for the maker's library com.solbelor.util: full-version licence check; this stand-in always refuses. */
package com.solbelor.util;

public class VersionUtil {

	public static boolean isFullVersion() {
		return false;
	}
}
