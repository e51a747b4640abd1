package com.solbelor.gnz.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.apsalar.sdk.Apsalar;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.googlepay.IabController;

import org.junit.Test;

public class PurchaseCreditTest extends MoneyTestBase {

	/** A paid store answer credits the pack through PayHandler, makes the player a paid one and saves it. */
	@Test
	public void paidPurchaseIsCreditedAndSaved() throws Exception {
		start();
		IabController.testAnswerPaid = true;
		GameStoreData.diamond = 10;
		tap("bank_button");
		frames(20);
		tap("$4.99");
		until(() -> GameStoreData.isPaidUser);
		assertEquals(65, GameStoreData.diamond);
		assertTrue(storedBoolean(GameStoreData.PREF_IS_PAID_USER));
		assertTrue(Apsalar.events.toString(), Apsalar.events.toString().contains("FirstPay type=diamond"));

		// a paid player's bank: six packs, no first-purchase offer; the coin pack gives 30000 coins
		GameStoreData.coins = 0;
		tap("bank_button");
		frames(20);
		assertEquals(6, screen().split("region=bank_diamond_frame ").length - 1);
		assertNull(find("first_purchase_reward"));
		tap("bank_buy");
		until(() -> GameStoreData.coins == 30000);
		assertEquals(2, GameStoreData.buyCoinsCount);
	}
}
