/*
 * Reports gameplay and purchase events to the Apsalar SDK through static wrappers; a session
 * opened by startSession should be closed by endSession. Most events attach
 * LevelData.highestSubLevel. Purchase and game-start events read and increment the counters in
 * AnalysisStoreData, so its load should run before they fire and its save afterwards to keep the
 * counts.
 */
package com.solbelor.gnz.dataanalysis;

import android.app.Activity;

import com.apsalar.sdk.Apsalar;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.ui.elements.UpgradeTreeControl;

public class DataAnalysis {

	public static String API_KEY = "YOUR_APSALAR_API_KEY";

	public static String SECRET = "YOUR_APSALAR_SECRET";

	public static void startSession(Activity activity) {
		Apsalar.startSession(activity, API_KEY, SECRET);
	}

	public static void playSlot(int id) {
		Apsalar.event("PlaySlot", "index", id);
	}

	public static void slotResult(int num, int id) {
		Apsalar.event("SlotResult", "index", num, "result", id);
	}

	public static void endSession() {
		Apsalar.endSession();
	}

	public static void unlockLevel(int level) {
		Apsalar.event("UnlockLevel", "index", level);
	}

	public static void groupBy(int group) {
		Apsalar.event("GroupBy", "group", group);
	}

	public static void buyGun(int gunType) {
		Apsalar.event("BuyGun", "type", gunType, "highestsublevel", LevelData.highestSubLevel);

		// The per-gun event name indexes gunNames, so an out-of-range type is reported only by the
		// generic BuyGun event above.
		if (gunType >= 0 && gunType <= GunData.gunNames.length - 1) {
			// The name joins the gun name and its index, for example "BuyGun_" + gunNames[2] +
			// ":2"; jumpedCount comes from GunData.calLockedGunBefore.
			Apsalar.event("BuyGun_" + GunData.gunNames[gunType] + ":" + gunType, "highestsublevel",
					LevelData.highestSubLevel, "jumpedCount", GunData.calLockedGunBefore(gunType));
		}
	}

	public static void upgradeSkill(int type, int level) {
		Apsalar.event("UpgradeSkill", "type", type, "level", level, "highestsublevel",
				LevelData.highestSubLevel);

		// Each skill also gets its own event, named through UpgradeTreeControl, alongside the
		// generic UpgradeSkill event.
		Apsalar.event("UpgradeSkill_" + UpgradeTreeControl.getNameByType(type), "level", level,
				"highestsublevel", LevelData.highestSubLevel);
	}

	public static void failedAt(int level) {
		Apsalar.event("Fail", "level", level);
	}

	public static void recoverBloodAt(int level) {
		Apsalar.event("RecoverBlood", "level", level);
	}

	public static void showBank(int page) {
		Apsalar.event("ShowBank", "page", page);
	}

	public static void showFirstPay() {
		Apsalar.event("ShowFirstPay");
	}

	public static void preToBuyCoin(int coinsNum) {
		// Larger counts are reported as the last coin item so the array lookup below stays in
		// range; with five items, a value of 9 becomes 4.
		if (coinsNum > GameData.IAP_COINS_ITEMS.length - 1) {
			coinsNum = GameData.IAP_COINS_ITEMS.length - 1;
		}

		Apsalar.event("PreToBuy", "type", "coin", "count", coinsNum, "highestsublevel",
				LevelData.highestSubLevel, "paidCount", AnalysisStoreData.paidCount);

		Apsalar.event(
				"PreToBuy_Coin_" + GameData.IAP_COINS_ITEMS[coinsNum],
				"highestsublevel", LevelData.highestSubLevel);
	}

	public static void preToBuyDiamond(int count) {
		Apsalar.event("PreToBuy", "type", "diamond", "index", count, "highestsublevel",
				LevelData.highestSubLevel, "paidCount", AnalysisStoreData.paidCount);

		// The event name uses the first column of the diamond item's row.
		Apsalar.event("PreToBuy_Diamond_" + GameData.IAP_DIAMOND_ITEMS[count][0],
						"highestsublevel",
				LevelData.highestSubLevel);
	}

	public static void preToBuyDiamondFor1Pay(int count) {
		Apsalar.event("preToBuyDiamondFor1Pay", "type", "diamond", "index", count, "highestsublevel",
				LevelData.highestSubLevel, "paidCount", AnalysisStoreData.paidCount);

		// Also sends the ordinary diamond pre-buy events, so their totals include these attempts.
		preToBuyDiamond(count);
	}

	public static void completeBuyCoin(int coinsNum) {
		if (coinsNum > GameData.IAP_COINS_ITEMS.length - 1) {
			coinsNum = GameData.IAP_COINS_ITEMS.length - 1;
		}

		Apsalar.event("CompleteBuy", "type", "coin", "count", coinsNum, "highestsublevel",
				LevelData.highestSubLevel, "paidCount", AnalysisStoreData.paidCount);

		Apsalar.event(
				"CompleteBuy_Coin_" + GameData.IAP_COINS_ITEMS[coinsNum],
				"highestsublevel", LevelData.highestSubLevel);

		// paidCount is read before the increment below, so FirstPay fires only when no earlier
		// purchase was counted.
		if (AnalysisStoreData.paidCount == 0) {
			Apsalar.event("FirstPay", "type", "coin", "highestsublevel", LevelData.highestSubLevel,
					"payFrom", AnalysisStoreData.payFrom);
		}

		// Incremented after the events, so CompleteBuy carries the number of earlier purchases.
		// The new value is kept only once AnalysisStoreData.save runs.
		AnalysisStoreData.paidCount++;
	}

	public static void completeBuyDiamond(int count) {
		Apsalar.event("CompleteBuy", "type", "diamond", "index", count, "highestsublevel",
				LevelData.highestSubLevel, "paidCount", AnalysisStoreData.paidCount);

		Apsalar.event("CompleteBuy_Diamond_" + GameData.IAP_DIAMOND_ITEMS[count][0],
						"highestsublevel",
				LevelData.highestSubLevel);

		if (AnalysisStoreData.paidCount == 0) {
			Apsalar.event("FirstPay", "type", "diamond", "highestsublevel",
					LevelData.highestSubLevel, "payFrom", AnalysisStoreData.payFrom);
		}

		AnalysisStoreData.paidCount++;
	}

	public static void clickFreeCoinsAt(String pageName) {
		Apsalar.event("ClickFreeCoins", "pageName", pageName);
	}

	public static void getFreeCoins() {
		Apsalar.event("GetFreeCoins");
	}

	public static void startGame() {
		// Sends the count before incrementing it, so the first game is reported as 0.
		Apsalar.event("StartGame", "count", AnalysisStoreData.startGameCount);
		AnalysisStoreData.startGameCount++;
	}
}
