/*
 * Starts the game, taps the menu's free-coins button and checks the whole credit path. The offer
 * wall client logs the request and analytics records the click and earn events. The reported
 * points are added to the coins, a toast shows the amount and the new total is stored.
 */
package com.solbelor.gnz.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.apsalar.sdk.Apsalar;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.offers.providers.OfferWallClient;
import com.solbelor.util.preference.DefaultPreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FreeCoinsTest extends MoneyTestBase {

	/** The menu's free coins open the offer wall; the points it reports are coins, shown and saved. */
	@Test
	public void offerWallPointsBecomeCoins() throws Exception {
		start();
		GameStoreData.coins = 100;
		OfferWallClient.testPointsEarned = 300;
		tap("free_coins_frame");
		frames(5);
		assertTrue(log("OfferWallClient").contains("offer wall requested"));
		assertTrue(Apsalar.events.contains("ClickFreeCoins pageName=menu_page"));
		// 100 coins set beforehand plus the 300 points reported gives 400; the same total must
		// reach the preferences at 76.
		assertEquals(400, GameStoreData.coins);
		assertTrue(Apsalar.events.contains("GetFreeCoins"));
		assertEquals("+300 coins", ShadowToast.getTextOfLatestToast());
		assertEquals(400, DefaultPreferenceUtil.getIntDecode(activity, GameStoreData.PREF_COINS, 0));
	}
}
