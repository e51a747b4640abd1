/*
 * Credits a completed purchase identified by its SKU string. It finds the SKU's position in
 * Pay_Key and takes the reward at the same position in Reward_Count. It then adds gold or diamonds
 * and saves, in the same steps as the Amazon observer.
 */
package com.solbelor.gnz.payment.checkout;

import android.content.Context;
import android.util.Log;

import com.solbelor.gnz.ZombieDebug;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.dataanalysis.DataAnalysis;

public class PayHandler {

	public static String[] Pay_Key = { "ft_zombie_evil_0",
			"ft_zombie_evil_1", "ft_zombie_evil_2", "ft_zombie_evil_3",
			"ft_zombie_evil_4", "ft_zombie_evil_5", "ft_zombie_evil_6",
			"ft_zombie_evil_7", "ft_zombie_evil_8", "ft_zombie_evil_9",
			"ft_zombie_evil_10", "ft_zombie_evil_11" };

	/**
	 * Parallel to Pay_Key: positions 0 to 5 give 30000 gold, and 6 to 11 give the listed diamond
	 * counts.
	 */
	public static int[] Reward_Count = { 30000, 30000, 30000, 30000, 30000,
			30000, 10, 55, 120, 260, 550, 1200 };

	/**
	 * 成功调用
	 */
	public static void paidSuccess(Context ctx, String sku) {

		// A SKU not in Pay_Key leaves both values at 0, so it takes the diamond branch with a
		// count of 0.
		int count = 0;
		int index = 0;

		for (int i = 0; i < Pay_Key.length; i++) {
			if (sku.equals(Pay_Key[i])) {
				count = Reward_Count[i];
				index = i;
				break;
			}
		}

		Log.e("Purchase SKU:", sku);

		GameStoreData.isPaidUser = true;

		if (!GameStoreData.isLoaded) {
			GameStoreData.loadMoney(ctx);
		}

		if (count == 30000) {
			ZombieDebug.e("success buy 30000 gold");
			GameStoreData.calculateGoins(30000);
			GameStoreData.lastBuyCoinsTime = System.currentTimeMillis();

			DataAnalysis.completeBuyCoin(GameStoreData.buyCoinsCount);

			GameStoreData.buyCoinsCount++;

		} else {
			ZombieDebug.e("success buy " + count + " diamond");
			GameStoreData.calculateDiamond(count);

			// Diamond SKUs are reported from 0: ft_zombie_evil_8 has index 8, gives 120 diamonds
			// and is reported as 2.
			DataAnalysis.completeBuyDiamond(index - 6);
		}

		GameStoreData.saveMetaData(ctx);

		GameStoreData.saveMoney(ctx);
	}

}
