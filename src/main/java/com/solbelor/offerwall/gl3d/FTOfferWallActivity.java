package com.solbelor.offerwall.gl3d;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.solbelor.glengine3d.framework.GLGameActivity;
import com.solbelor.offers.Providers;
import com.solbelor.offers.balance.PointsBalance;
import com.solbelor.offers.providers.CurrencyProvider;
import com.solbelor.offers.providers.OfferWallClient;
import com.solbelor.offers.providers.RewardProvider;
import com.solbelor.util.DeviceUtil;
import com.solbelor.util.MessageUtil;
import com.fyber.Fyber;

public abstract class FTOfferWallActivity extends GLGameActivity
{
	private static boolean initialized = false;
	public static OfferWallClient offerWall;
	private String message = "";
	private Object lock = new Object();
	private int pendingPoints = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Static, so each new activity instance replaces the client shared by the whole process.
		offerWall = new OfferWallClient();
		offerWall.setPointsListener(new OfferWallClient.PointsListener() {
			@Override
			public void onPointsEarned(final int delta) {
				// All three grant listeners share this lock, so each grant and its message update
				// finish before another callback's grant starts.
				synchronized (lock) {
					// Give the user the appropriate amount of currency
					// that was reported to the callback
					if(delta > 0) 
					{
						grantPoints(delta);
						message = formatPoints((float) delta);
						postRefresh();
					}
				}
			}
		});
		
        CurrencyProvider.CurrencyListener endpoint = new CurrencyProvider.CurrencyListener() {
        	
        	@Override
            public void onCurrencyReceived(final int delta) {
                synchronized (lock) {
                    pendingPoints = delta;
                    // Give the user the appropriate amount of currency
                    // that was reported to the callback
                    if(pendingPoints > 0) 
                    {
                        grantPoints(pendingPoints);
                        message = formatPoints((float) pendingPoints);
						postRefresh();
                        // Cleared so the field holds nothing once the grant has been applied.
                        pendingPoints = 0;
                    }
                }

            }
        };
        
        Providers.currencyProvider.setListener(endpoint);

        RewardProvider.RewardListener rewardListener = new RewardProvider.RewardListener() {
            @Override
            public void onRewardReceived(final int delta) {
                synchronized (lock) {
                    // Give the user the appropriate amount of currency
                    // that was reported to the callback
                    if(delta > 0) 
                    {
                        grantPoints(delta);
                        message = formatPoints((float) delta);
						postRefresh();
                    }
                }

            }
        };
        
        Providers.rewardProvider.setListener(rewardListener);
		
		PointsBalance.setListener(new PointsBalance.BalanceListener() {
			
			@Override
			public void onBalanceChanged(int points) {
				// Balance changes are not filtered, so the total text is shown even when nothing
				// was added.
				updatePoints(points);
				
				message = getPointsText();
				postRefresh();
			}
		});
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// start Fyber and prepare the offer wall
		try
		{
			Fyber.with(getAppId(), this)
					.withUserId(DeviceUtil.getUserId(this))
					.withSecurityToken(getApiKey())
					.start();

			// When preparing the offer wall, we pass it your application's id, security token and user ID
			offerWall.start(getAppId(), getApiKey(), DeviceUtil.getUserId(this), this);
			// Static flag: it turns true once, and only after both start calls return without
			// throwing.
			if (!initialized)
			{
				initialized = !initialized;
			}
		}
		catch (RuntimeException e)
		{
			Log.e("FTOfferWallActivity", "SponsorPay: " + e.getLocalizedMessage());
		}
	}
	
	private void postRefresh()
	{
		if(handler != null)
		{
			handler.sendEmptyMessage(0);
		}
	}

	// Shows the latest points message on the UI thread
	protected Handler handler = new Handler()
	{

		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			// The message is read when the handler runs, not when it was posted, so two quick
			// grants can both show the later text.
			MessageUtil.show(FTOfferWallActivity.this, message);
		}
	};
	
	public void grantPoints(int points)
	{
		// Zero and negative amounts are ignored, so addPoints only ever receives positive values.
		if (points > 0)
		{
			addPoints(points);
		}
	}
	
	public void updatePoints(int points)
	{
		displayPoints(points);
	}

	/**
	 * Called when user want to add points. You need override this function to add points to your game.
	 * 
	 * 
	 * @param amount
	 *            the amount you need to add to your game.
	 */
	public abstract void addPoints(int amount);
	
	/**
	 * 
	 * @return the text of total points.
	 */
	public abstract String getPointsText();

	/**
	 * 
	 * @param points
	 *            the points want to display
	 * @return the "+" message format
	 */
	public abstract String formatPoints(float points);
	
	public abstract void displayPoints(int currentPoints);

	/**
	 * @return the id of your offer wall application.
	 */
	public abstract String getAppId();

	/**
	 * @return the security token of your offer wall application.
	 */
	public abstract String getApiKey();
}
