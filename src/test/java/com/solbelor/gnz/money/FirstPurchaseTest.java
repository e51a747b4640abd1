package com.solbelor.gnz.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.apsalar.sdk.Apsalar;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.dataanalysis.AnalysisStoreData;
import com.solbelor.gnz.ui.elements.UpgradeTreeControl;
import com.solbelor.googlepay.IabController;

import org.junit.Test;

public class FirstPurchaseTest extends MoneyTestBase {

	/** The first-purchase offer sells a pack; once paid, the weapon page gives the guards' reward, once. */
	@Test
	public void firstPurchaseGivesTheGuardRewardOnce() throws Exception {
		startPastTutorial();
		IabController.testAnswerPaid = true;
		GameStoreData.diamond = 0;
		tap("bank_button");
		frames(20);
		tap("first_purchase_reward");
		frames(20);
		assertTrue(screen(), screen().contains("region=the_first_purchase "));
		assertTrue(Apsalar.events.contains("ShowFirstPay"));
		tap("$0.99");
		until(() -> GameStoreData.isPaidUser);
		assertEquals(10, GameStoreData.diamond);
		assertEquals("firstPurchasePage", AnalysisStoreData.payFrom);

		// Hell Messenger (unlocked, level 1) gains a level; Ghost King and Terminator unlock
		tap("setting_close");
		toWeaponPage();
		assertEquals(2, UpgradeTreeControl.getLevel(UpgradeTreeControl.SS_TREE_MESSENGER));
		assertTrue(UpgradeTreeControl.isUnlocked(UpgradeTreeControl.SS_TREE_GHOST_KING));
		assertTrue(UpgradeTreeControl.isUnlocked(UpgradeTreeControl.SS_TREE_TERMINATOR));
		assertTrue(storedBoolean(GameStoreData.PREF_IS_GOT_FIRST_PAY_REWARD));

		tap("weapon_upgrade"); // the upgrade tab prepares the tree again: no second reward
		frames(5);
		assertEquals(2, UpgradeTreeControl.getLevel(UpgradeTreeControl.SS_TREE_MESSENGER));
	}
}
