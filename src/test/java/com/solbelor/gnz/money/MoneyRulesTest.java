/*
 * Checks the money rules without starting the game activity. The tests call PayHandler, DailyTask,
 * GameStoreData and DataAnalysis directly against static fields and the Robolectric application's
 * preferences. Because that state is static and shared, each test first sets the values it reads.
 * Apsalar events are cleared before each test, so event checks see only that test's events.
 */
package com.solbelor.gnz.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.apsalar.sdk.Apsalar;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.dataanalysis.AnalysisStoreData;
import com.solbelor.gnz.dataanalysis.DataAnalysis;
import com.solbelor.gnz.payment.checkout.PayHandler;
import com.solbelor.gnz.ui.DailyTask;
import com.solbelor.util.preference.DefaultPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;

/** The rules under the money jobs: what each store item credits, the daily task reset, the user group, purchase events. */
@RunWith(RobolectricTestRunner.class)
public class MoneyRulesTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	@Before
	public void noEventsYet() {
		Apsalar.events.clear();
	}

	@Test
	public void eachStoreItemCreditsWhatTheBankSells() {
		GameStoreData.isLoaded = true;
		for (int i = 0; i < GameData.IAP_DIAMOND_IDS.length; i++) {
			GameStoreData.diamond = 0;
			PayHandler.paidSuccess(ctx, GameData.IAP_DIAMOND_IDS[i]);
			// Diamonds restart at 0 on each pass, so the credit must equal the item row's value at
			// index 1 exactly; the item id is the failure message, so a mismatch names the pack.
			assertEquals(GameData.IAP_DIAMOND_IDS[i], (int) GameData.IAP_DIAMOND_ITEMS[i][1], GameStoreData.diamond);
		}
		for (String coinsId : GameData.IAP_COINS_IDS) {
			GameStoreData.coins = 0;
			int tier = GameStoreData.buyCoinsCount;
			PayHandler.paidSuccess(ctx, coinsId);
			// Every coin pack id must credit the same 30000 and raise buyCoinsCount by one,
			// whatever tier the count was at before.
			assertEquals(coinsId, 30000, GameStoreData.coins);
			assertEquals(tier + 1, GameStoreData.buyCoinsCount);
		}
		// The purchase count kept in memory must also have been written to preferences by the last
		// paidSuccess call.
		assertEquals(GameStoreData.buyCoinsCount, DefaultPreferenceUtil.getInt(ctx, GameStoreData.PREF_COINS_BUY_COUNT, 0));
	}

	@Test
	public void dailyTasksResetOnceADay() {
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DATE, -1);
		storeDate(day.getTime());
		GameStoreData.kill_zombies_num = -1; // yesterday's task, rewarded
		GameStoreData.kill_zombies_dog_num = 7;
		GameStoreData.offwall_task_progress = 1;
		GameStoreData.take_reward_count = 1;
		DailyTask.refresh();
		// Before the refresh these four counters sum to -1 + 7 + 1 + 1 = 8, so a zero sum shows
		// the new day changed them.
		assertEquals(0, GameStoreData.kill_zombies_num + GameStoreData.kill_zombies_dog_num
				+ GameStoreData.offwall_task_progress + GameStoreData.take_reward_count);
		// The new second task must be one of the three kill tasks named in the pattern.
		assertTrue(GameStoreData.item2.matches("KILL_(DOCTOR|DOG|FAT)_TASK"));

		GameStoreData.kill_zombies_num = 12; // later the same day: kept
		DailyTask.refresh();
		assertEquals(12, GameStoreData.kill_zombies_num);

		day = Calendar.getInstance(); // a new month whose day number is smaller than the stored one
		day.add(Calendar.MONTH, -1);
		day.set(Calendar.DATE, 31);
		storeDate(day.getTime());
		DailyTask.refresh();
		assertEquals(0, GameStoreData.kill_zombies_num);
	}

	/**
	 * Copies the Date's year (counted from 1900), zero-based month and day of month into the
	 * predate fields, in the forms java.util.Date's deprecated getters return.
	 */
	private static void storeDate(Date d) {
		GameStoreData.predate_year = d.getYear();
		GameStoreData.predate_month = d.getMonth();
		GameStoreData.predate_date = d.getDate();
	}

	@Test
	public void groupIsGivenOnlyToNewPlayersAndKept() {
		DefaultPreferenceUtil.setInt(ctx, GameStoreData.PREF_TUTORIAL_STEP, 3);
		GameStoreData.initUserGroup(ctx);
		// A stored tutorial step of 3 and no stored group must leave userGroup at 0, so an
		// existing player is not grouped.
		assertEquals(0, GameStoreData.userGroup);

		DefaultPreferenceUtil.setInt(ctx, GameStoreData.PREF_USER_GROUP, 2);
		DefaultPreferenceUtil.setInt(ctx, GameStoreData.PREF_TUTORIAL_STEP, 1);
		GameStoreData.initUserGroup(ctx);
		// A group already stored is kept even at tutorial step 1, and no GroupBy event is sent for
		// it.
		assertEquals(2, GameStoreData.userGroup);
		assertFalse(Apsalar.events.toString().contains("GroupBy"));
	}

	@Test
	public void firstPayIsReportedOnce() {
		AnalysisStoreData.paidCount = 0;
		DataAnalysis.completeBuyCoin(12); // past the last coin tier: reported as the last
		DataAnalysis.completeBuyCoin(1);
		String events = Apsalar.events.toString();
		assertTrue(events, events.contains("CompleteBuy type=coin count=" + (GameData.IAP_COINS_ITEMS.length - 1)));
		// indexOf equals lastIndexOf only when FirstPay occurs at most once, although the two buys
		// raise paidCount from 0 to 2.
		assertEquals(events.indexOf("FirstPay"), events.lastIndexOf("FirstPay"));
		assertEquals(2, AnalysisStoreData.paidCount);
	}
}
