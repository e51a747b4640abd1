/* Stand-in for the maker's offer-wall library com.solbelor.offers: the shared currency and reward providers. */
package com.solbelor.offers;

import com.solbelor.offers.providers.CurrencyProvider;
import com.solbelor.offers.providers.RewardProvider;

public class Providers {

	public static CurrencyProvider currencyProvider = new CurrencyProvider();

	public static RewardProvider rewardProvider = new RewardProvider();
}
