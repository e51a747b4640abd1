/* Stand-in for the maker's offer-wall library com.solbelor.offers: currency from an ad network (none here, so it reports nothing). */
package com.solbelor.offers.providers;

public class CurrencyProvider {

	public interface CurrencyListener {
		void onCurrencyReceived(int delta);
	}

	private CurrencyListener listener;

	public void setListener(CurrencyListener currencyListener) {
		listener = currencyListener;
	}
}
