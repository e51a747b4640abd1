package com.solbelor.gnz.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amazon.inapp.purchasing.PurchasingManager;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.payment.amazon.MyPurchasingObserver;
import com.solbelor.pay.PayItem;

import org.junit.Test;

public class AmazonPurchaseTest extends MoneyTestBase {

	/**
	 * Amazon build: the observer that the game registers gets the store's answer; a failed one changes nothing, a
	 * successful one credits the item's count (here a sale pack's) and saves the paid player.
	 */
	@Test
	public void observerCreditsTheItem() throws Exception {
		start();
		GameStoreData.diamond = 0;
		PayItem item = new PayItem();
		item.pid = "ft_zombie_evil_8";
		item.count = 150;
		item.index = 2;
		MyPurchasingObserver.payItem = item; // as the bank does before its Amazon request
		PurchasingManager.initiatePurchaseRequest(item.pid);
		run(300);
		assertEquals(0, GameStoreData.diamond);
		assertFalse(GameStoreData.isPaidUser);

		PurchasingManager.testAnswerPaid = true;
		PurchasingManager.initiatePurchaseRequest(item.pid);
		until(() -> storedBoolean(GameStoreData.PREF_IS_PAID_USER)); // saved last, on the observer's task
		assertEquals(150, GameStoreData.diamond);
	}
}
