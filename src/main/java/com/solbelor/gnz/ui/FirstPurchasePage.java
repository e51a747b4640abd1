/*
 * Shows the first-purchase offer page: a title, four diamond packs taken from the first four rows
 * of GameData.IAP_DIAMOND_ITEMS, and a description. Tapping a pack plays a sound and, unless
 * GameActivity.checkFreedom() holds, logs analytics and calls buyDiamondOrCoins. That method fills
 * a PayItem, stores it as GameActivity.currentPayItem and hands its product id to
 * IabController.Pay. The back key and the close button both ask App.game.ui to hide the page;
 * close() removes the page and then runs the callback that prepareShow stored.
 */
package com.solbelor.gnz.ui;

import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FkeybackListener;
import com.solbelor.glengine3d.engine.ui.UI;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.text.TextSprite;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.R;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.dataanalysis.AnalysisStoreData;
import com.solbelor.gnz.dataanalysis.DataAnalysis;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.util.Utils;
import com.solbelor.googlepay.IabController;
import com.solbelor.pay.PayItem;
import com.solbelor.pay.PayTypeUtil;

import java.text.MessageFormat;

public class FirstPurchasePage extends Sprite2D {
	private GameActivity _activity;

	/**
	 * Callback given to prepareShow and run by close() after removal; when it is null, nothing is
	 * run.
	 */
	private Runnable _closeEvent;

	public FirstPurchasePage(GameActivity activity) {
		super(ResourcesManager.get("win_lose_bg"));

		_activity = activity;

		initTitle();
		initItems();
		initDes();

		// The back key hides the page the same way the close button does.
		registeKeybackListener(new FkeybackListener() {
			@Override
			public boolean onKeyBack() {
				App.game.ui.hideFirstPurchasePage();
				return true;
			}
		});

		setTouchable(true);

		Sprite2D close = new Sprite2D(ResourcesManager.get("setting_close"));
		addChild(close);
		close.move(360, 200);
		close.registeClickListener(new FClickListener() {

			@Override
			public void onClick(float x, float y) {
				Audios.soundClick.play();
				App.game.ui.hideFirstPurchasePage();
			}
		});

		setSize(1000, 1000);
		// An empty click handler on the 1000x1000 page, together with setIntercept, gives taps
		// outside the packs a target that does nothing.
		registeClickListener(new FClickListener() {

			@Override
			public void onClick(float x, float y) {

			}
		});
		setIntercept(true);
	}

	public void close() {
		removeSelf();
		if (_closeEvent != null) {
			_closeEvent.run();
		}
	}

	private void initTitle() {
		Sprite2D title = new Sprite2D(
				ResourcesManager.get("the_first_purchase"));
		addChild(title);
		title.move(40, 80);
	}

	private void initItems() {
		for (int i = 0; i < 4; i++) {
			// Pack i sits at i*150 - 210, which gives x = -210, -60, 90 and 240.
			float x = i * 150 - 280 + 70;
			// Each IAP_DIAMOND_ITEMS row holds the price at [0] and the diamond count at [1];
			// isGold is false here, so every pack shows the diamond icon.
			Sprite2D item = createItem(false,
					(int) GameData.IAP_DIAMOND_ITEMS[i][1],
					GameData.IAP_DIAMOND_ITEMS[i][0], i);
			addChild(item);
			item.move(x, -75);
		}
	}

	private void initDes() {
		Sprite2D title = new Sprite2D(
				ResourcesManager.get("the_first_purchase_text"));
		addChild(title);
		title.move(0, -140);
	}

	private Sprite2D createItem(boolean isGold, int diamond, float cost,
			final int idx) {
		Sprite2D itemBg = UI.createButton(
				ResourcesManager.get("bank_diamond_frame"),
				ResourcesManager.get("bank_diamond_frame_pressed"),
				new FClickListener() {
					@Override
					public void onClick(float x, float y) {
						Audios.soundClick.play();
						// When checkFreedom() is true, the tap only shows a toast; otherwise
						// analytics are logged before the purchase begins.
						if (GameActivity.checkFreedom()) {
							GameActivity.toastFreedom();
						} else {
							DataAnalysis.preToBuyDiamondFor1Pay(idx);
							AnalysisStoreData.setPayFromFirstPurchasePage();
							buyDiamondOrCoins(idx, true);
							App.game.ui.hideBankPage();
						}
					}
				});

		Sprite2D goldIcon = new Sprite2D(ResourcesManager.get(isGold ? "gold"
				: "diamond"));
		itemBg.addChild(goldIcon);
		goldIcon.move(-50, 20);

		TextSprite getTxt = Utils.createDiamondNumberSprite();
		getTxt.setText(diamond + "");
		itemBg.addChild(getTxt);
		getTxt.move(-20, 20);

		TextSprite costTxt = Utils.createPriceNumSprite();
		costTxt.setAlign(2);
		// String.valueOf(float) prints the raw value, so 0.99f shows "$0.99" and 5f shows "$5.0".
		costTxt.setText("$" + String.valueOf(cost));
		itemBg.addChild(costTxt);
		costTxt.move(0, -20);

		// extra diamond tip process
		try {
			// The bonus applies only to the pack at extraDiamondIndex while a sale is on; for
			// example, 100 diamonds with extraDiamondPercent 0.5 show 150 and a tip reading 50.
			// Any exception here is printed, and the pack keeps its plain count.
			if (GameData.extraDiamondIndex >= 0
					&& GameData.extraDiamondIndex <= 5) {
				if (GameData.isSale()) {
					if (idx == GameData.extraDiamondIndex) {
						int i = (int) (diamond * (1 + GameData.extraDiamondPercent));
						getTxt.setText(i + "");

						Sprite2D extraTip = new Sprite2D(
								ResourcesManager.get("extra_tip"));
						itemBg.addChild(extraTip);
						extraTip.move(45, 45);

						TextSprite extraText = Utils.createSSNumYellowSprite();
						extraText.setText((int) (GameData.extraDiamondPercent * 100)
								+ "");
						itemBg.addChild(extraText);
						extraText.move(18, 59);
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return itemBg;
	}

	/**
	 * index picks the row in the diamond or coin tables. The diamond count credited follows the
	 * same sale bonus rule as the displayed text, and the coin branch always sells 30000 coins at
	 * IAP_COINS_ITEMS[index].
	 */
	public void buyDiamondOrCoins(final int index, boolean isDiamond) {
		PayItem item = new PayItem();
		float price;

		if (isDiamond) {// buy diamond
			float dCount = GameData.IAP_DIAMOND_ITEMS[index][1];
			price = GameData.IAP_DIAMOND_ITEMS[index][0];

			// MessageFormat formats the float counts with the default locale's number format; for
			// example, 30000 appears as "30,000" in English.
			item.title = MessageFormat.format(
					_activity.getString(R.string.buy_diamond_title), dCount);
			item.desc = MessageFormat.format(
					_activity.getString(R.string.buy_diamond_desc), dCount,
					price);
			item.pid = GameData.IAP_DIAMOND_IDS[index];
			if (GameData.isSale() && index == GameData.extraDiamondIndex) {
				item.count = (int) (dCount * (1 + GameData.extraDiamondPercent));
			} else {
				item.count = (int) dCount;
			}
		} else {// buy coins
			float coinsNum = 30000;
			price = GameData.IAP_COINS_ITEMS[index];

			item.title = MessageFormat.format(
					_activity.getString(R.string.buy_coins_title), coinsNum);
			item.desc = MessageFormat.format(
					_activity.getString(R.string.buy_coins_desc), coinsNum,
					price);
			item.pid = GameData.IAP_COINS_IDS[index];
			item.count = (int) coinsNum;
		}

		item.packageName = _activity.getPackageName();
		item.price = price;
		item.index = index;
		GameActivity.currentPayItem = item;
		sendPurchaseIntent(item);

		App.game.ui.hideBankPage();
	}

	/**
	 * Does nothing when there is no activity; any exception from the pay types or
	 * IabController.Pay is printed and swallowed, so no purchase starts, yet currentPayItem stays
	 * set.
	 */
	private void sendPurchaseIntent(PayItem item) {
		try {
			if (_activity != null) {
				item.activePayTypes = createPayType();
				IabController.Pay(item.pid);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Adds the checkout pay type before reading back the list of active types.
	 */
	private int[] createPayType() {
		PayTypeUtil.addCheckout();
		return PayTypeUtil.getActivePayType();
	}

	/**
	 * Must be called before showing for close() to run a callback; a later call replaces the
	 * earlier one.
	 */
	public void prepareShow(Runnable closeEvent) {
		_closeEvent = closeEvent;
	}
}
