/*
 * Calls GameActivity.startReward(0) twice, first unpaid and then after e.testAnswerPaid is set.
 * The unpaid call must only log, leaving the diamonds at 5 and the player unpaid. The paid call
 * adds the reward and stores the paid flag.
 */
package com.solbelor.gnz.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.data.GameStoreData;

import org.junit.Test;

import billingSDK.billingDemo.e;

public class StartRewardTest extends MoneyTestBase {

	/** GameActivity's own billing asks the billing SDK; unpaid changes nothing, paid credits the reward and saves. */
	@Test
	public void rewardIsCreditedOnlyWhenPaid() throws Exception {
		start();
		GameStoreData.diamond = 5;
		GameActivity.startReward(0);
		frames(5);
		assertTrue(log("billingSDK").contains("purchase of reward 0 answered unpaid"));
		assertEquals(5, GameStoreData.diamond);
		assertFalse(GameStoreData.isPaidUser);

		e.testAnswerPaid = true;
		GameActivity.startReward(0);
		// Waits for the change instead of a fixed number of frames; 5 becoming 25 means reward 0
		// is worth 20 diamonds.
		until(() -> GameStoreData.diamond != 5);
		assertEquals(25, GameStoreData.diamond);
		assertTrue(storedBoolean(GameStoreData.PREF_IS_PAID_USER));
	}
}
