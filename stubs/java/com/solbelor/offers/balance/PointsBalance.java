/* Stand-in for the maker's offer-wall library com.solbelor.offers: the server-side points balance (no server here, so it reports nothing). */
package com.solbelor.offers.balance;

public class PointsBalance {

	public interface BalanceListener {
		void onBalanceChanged(int points);
	}

	private static BalanceListener listener;

	public static void setListener(BalanceListener balanceListener) {
		listener = balanceListener;
	}
}
