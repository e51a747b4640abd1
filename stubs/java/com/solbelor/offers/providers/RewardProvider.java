/* Stand-in for the maker's offer-wall library com.solbelor.offers: rewards from a video ad network (none here, so it reports nothing). */
package com.solbelor.offers.providers;

public class RewardProvider {

	public interface RewardListener {
		void onRewardReceived(int delta);
	}

	private RewardListener listener;

	public void setListener(RewardListener rewardListener) {
		listener = rewardListener;
	}
}
