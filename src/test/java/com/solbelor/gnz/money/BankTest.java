package com.solbelor.gnz.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.apsalar.sdk.Apsalar;
import com.solbelor.gnz.data.GameStoreData;

import org.junit.Test;

public class BankTest extends MoneyTestBase {

	/** The menu's bank offers four packs to a player who never paid; a pack tap asks the store, which answers unpaid. */
	@Test
	public void packTapAsksTheStoreAndUnpaidChangesNothing() {
		start();
		int diamonds = GameStoreData.diamond;
		tap("bank_button");
		frames(20);
		assertEquals(4, screen().split("region=bank_diamond_frame ").length - 1);
		assertNotNull(find("first_purchase_reward"));
		assertNotNull(find("$1.99")); // a new day's coin tier is 1
		assertTrue(Apsalar.events.contains("ShowBank page=0"));

		tap("$4.99");
		frames(10);
		assertTrue(log("IabController"), log("IabController").contains("purchase ft_zombie_evil_7 answered unpaid"));
		assertFalse(screen().contains("BankPage"));
		assertEquals(diamonds, GameStoreData.diamond);
		assertFalse(GameStoreData.isPaidUser);

		tap("bank_button"); // the bank opens again
		frames(20);
		assertNotNull(find("$4.99"));
	}
}
