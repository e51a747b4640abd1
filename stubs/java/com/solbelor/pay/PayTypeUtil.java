/* Stand-in for the maker's library com.solbelor.pay: the list of enabled payment types. */
package com.solbelor.pay;

import java.util.ArrayList;
import java.util.List;

public class PayTypeUtil {

	private static final int PAY_TYPE_CHECKOUT = 1;

	private static final List<Integer> activeTypes = new ArrayList<Integer>();

	public static void addCheckout() {
		if (!activeTypes.contains(PAY_TYPE_CHECKOUT)) {
			activeTypes.add(PAY_TYPE_CHECKOUT);
		}
	}

	public static int[] getActivePayType() {
		int[] types = new int[activeTypes.size()];
		for (int i = 0; i < types.length; i++) {
			types[i] = activeTypes.get(i);
		}
		return types;
	}
}
