/*
 * Shop page that lists six diamond packs and one coin offer, and turns a tap into a PayItem. The
 * PayItem goes to Amazon's in-app purchasing or to IabController, depending on
 * BuildUtil.isAmazonVersion(). The constructor builds every child sprite once, and prepareShow
 * must run before each display: it resets the daily coin tier, refreshes the coin price label and
 * lays out the diamond items for paid or unpaid users. Taps on an item or on the coin button go
 * through buyDiamondOrCoins, which fills the PayItem from GameData tables, stores it in
 * GameActivity.currentPayItem and hides the page. GameStoreData.buyCoinsCount is shared state that
 * selects the coin price and product id.
 */
package com.solbelor.gnz.ui;

import com.amazon.inapp.purchasing.PurchasingManager;
import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FkeybackListener;
import com.solbelor.glengine3d.engine.ui.UI;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.text.TextSprite;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.R;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.dataanalysis.AnalysisStoreData;
import com.solbelor.gnz.dataanalysis.DataAnalysis;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.payment.amazon.MyPurchasingObserver;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.util.Utils;
import com.solbelor.googlepay.IabController;
import com.solbelor.pay.PayItem;
import com.solbelor.pay.PayTypeUtil;
import com.solbelor.util.BuildUtil;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class BankPage extends Sprite2D {
    private GameActivity _activity;
    /**
     * Callback set by prepareShow and run by close after the page removes itself; it may be null.
     */
    private Runnable _closeEvent;

    /**
     * Button leading to the first-purchase page; layoutItems shows it only to users who have not
     * paid.
     */
    private Sprite2D _firstPaidBar;
    private TextSprite _buyCoinCost;

    /**
     * The six diamond pack buttons; index i matches row i of GameData.IAP_DIAMOND_ITEMS and
     * IAP_DIAMOND_IDS.
     */
    private Sprite2D[] _items;

    public BankPage(GameActivity activity) {
        super(ResourcesManager.get("win_lose_bg"));

        _activity = activity;

        initTitle();

        initFirstPaidBar();

        initItems();

        initCoinsSection();

        // The back key hides the page and returns true, so the press is consumed here.
        registeKeybackListener(new FkeybackListener() {
            @Override
            public boolean onKeyBack() {
                App.game.ui.hideBankPage();
                return true;
            }
        });
        setTouchable(true);

        Sprite2D close = new Sprite2D(ResourcesManager.get("setting_close"));
        addChild(close);
        close.move(360, 200);

        close.registeClickListener(new FClickListener() {
            @Override
            public void onClick(float relativeX, float relativeY) {
                Audios.soundClick.play();
                App.game.ui.hideBankPage();
            }
        });
        setSize(1000, 1000);
        // Taps on the enlarged 1000x1000 area reach this listener, which ignores them.
        registeClickListener(new FClickListener() {
            @Override
            public void onClick(float relativeX, float relativeY) {

            }
        });
        setIntercept(true);
    }

    /**
     * Amazon purchases hand the item over through the static MyPurchasingObserver.payItem field
     * before the request for its product id starts.
     */
    private void payForAmazon(PayItem payItem) {
        MyPurchasingObserver.payItem = payItem;
        PurchasingManager.initiatePurchaseRequest(payItem.pid);
    }

    /**
     * Builds a PayItem for a diamond pack index or a coin tier index and starts the purchase. Each
     * row of IAP_DIAMOND_ITEMS holds the price at [0] and the diamond count at [1]. A coin offer
     * always gives 30000 coins and takes its price from IAP_COINS_ITEMS[index]. The page is hidden
     * once the request is sent.
     */
    public void buyDiamondOrCoins(int index, boolean isDiamond) {
        PayItem payItem = new PayItem();
        float count;
        float price;
        if (isDiamond) {
            count = GameData.IAP_DIAMOND_ITEMS[index][1];
            price = GameData.IAP_DIAMOND_ITEMS[index][0];
            // The title and description show the base count even when a sale bonus applies;
            // MessageFormat formats the float count with locale grouping, so 30000 may read as
            // 30,000.
            payItem.title = MessageFormat
                    .format(_activity
                                    .getString(R.string.buy_diamond_title),
                            count);
            payItem.desc = MessageFormat
                    .format(_activity
                                    .getString(R.string.buy_diamond_desc),
                            count, price);
            payItem.pid = GameData.IAP_DIAMOND_IDS[index];
            // During a sale only the pack at extraDiamondIndex gets the bonus, and the result is
            // truncated to int: a count of 100 with extraDiamondPercent 0.5 gives 150.
            if (GameData.isSale()) {
                if (index == GameData.extraDiamondIndex) {
                    payItem.count = (int) (count * (1 + GameData.extraDiamondPercent));
                } else {
                    payItem.count = (int) count;
                }
            } else {
                payItem.count = (int) count;
            }
        } else {
            count = 30000;
            price = GameData.IAP_COINS_ITEMS[index];
            payItem.title = MessageFormat
                    .format(_activity.getString(R.string.buy_coins_title),
                            count);
            payItem.desc = MessageFormat
                    .format(_activity.getString(R.string.buy_coins_desc), count,
                            price);
            payItem.pid = GameData.IAP_COINS_IDS[index];
            payItem.count = (int) count;
        }

        payItem.packageName = _activity.getPackageName();
        payItem.price = price;
        payItem.index = index;

        // The item is published in the static GameActivity.currentPayItem before either purchase
        // path starts.
        GameActivity.currentPayItem = payItem;
        if (BuildUtil.isAmazonVersion()) {
            payForAmazon(payItem);
        } else {
            sendPurchaseIntent(payItem);
        }
        App.game.ui.hideBankPage();
    }

    /**
     * Records the active pay types on the item and asks IabController to pay for its product id.
     * Nothing happens when _activity is null, and any exception is printed and not rethrown.
     */
    private void sendPurchaseIntent(PayItem payItem) {
        try {
            if (_activity != null) {
                payItem.activePayTypes = createPayType();
                IabController.Pay(payItem.pid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the checkout pay type with PayTypeUtil and returns the resulting list of active
     * types.
     */
    private int[] createPayType() {
        PayTypeUtil.addCheckout();
        return PayTypeUtil.getActivePayType();
    }

    // Resets the coin purchase tier once a new day has started since the last coin purchase.
    private void checkLastBuyCoinsTime() {
        long currentTime = System.currentTimeMillis();
        GregorianCalendar c = new GregorianCalendar();
        c.setTimeInMillis(currentTime);
        int dayNow = c.get(Calendar.DAY_OF_YEAR);
        int yearNow = c.get(Calendar.YEAR);
        c.setTimeInMillis(GameStoreData.lastBuyCoinsTime);
        int yearBefore = c.get(Calendar.YEAR);
        int dayBefore = c.get(Calendar.DAY_OF_YEAR);

        // Compares the day of year and the year of now against the stored lastBuyCoinsTime. A last
        // purchase on day 100 and a check on day 101 of the same year resets buyCoinsCount to 1; a
        // later time on the same day leaves it unchanged.
        if (yearNow > yearBefore || dayNow > dayBefore) {
            GameStoreData.buyCoinsCount = 1;
        }

    }

    /**
     * Removes the page from its parent, then runs the close callback from prepareShow if one was
     * given.
     */
    public void close() {
        removeSelf();
        if (_closeEvent != null) {
            _closeEvent.run();
        }
    }

    private void initTitle() {
        Sprite2D title = new Sprite2D(ResourcesManager.get("bank_title"));
        addChild(title);
        title.move(0, 160);
    }

    /**
     * Builds one button per diamond pack; exactly six are built, so the GameData diamond tables
     * need at least six rows.
     */
    private void initItems() {
        _items = new Sprite2D[6];
        for (int i = 0; i < 6; i++) {
            Sprite2D item = createItem(false, (int) GameData.IAP_DIAMOND_ITEMS[i][1], GameData.IAP_DIAMOND_ITEMS[i][0], i);
            addChild(item);
            _items[i] = item;
        }
    }

    /**
     * The first-purchase button starts hidden; layoutItems decides whether it shows.
     */
    private void initFirstPaidBar() {
        _firstPaidBar = UI.createButton(ResourcesManager
                        .get("first_purchase_reward"),
                ResourcesManager
                        .get("first_purchase_reward_selected"),
                new FClickListener() {

                    @Override
                    public void onClick(float relativeX, float relativeY) {
                        Audios.soundClick.play();
                        App.game.ui.showFirstPurchasePage();
                    }
                });

        addChild(_firstPaidBar);
        _firstPaidBar.move(135, 80);

        _firstPaidBar.setVisible(false);
    }

    /**
     * Builds the coin offer panel with its buy button and price label. The label must exist before
     * resetBuyCoinCost runs.
     */
    private void initCoinsSection() {
        Sprite2D coinAdFree = new Sprite2D(ResourcesManager.get("ad_free_corner"));
        Sprite2D coinSection = new Sprite2D(ResourcesManager.get("bank_coins_section"));
        Sprite2D buyBtn = UI.createButton(ResourcesManager.get("bank_buy"),
                ResourcesManager.get("bank_buy_pressed"), new FClickListener() {
                    @Override
                    public void onClick(float relativeX, float relativeY) {
                        Audios.soundClick.play();
                        // When GameActivity.checkFreedom() is true the purchase is skipped and a
                        // toast is shown instead; otherwise the current coin tier is logged and
                        // bought.
                        if (GameActivity.checkFreedom()) {
                            GameActivity.toastFreedom();
                        } else {
                            DataAnalysis.preToBuyCoin(GameStoreData.buyCoinsCount);
                            buyDiamondOrCoins(GameStoreData.buyCoinsCount, false);
                            App.game.ui.hideBankPage();
                        }
                    }
                });

        coinSection.addChild(coinAdFree);
        coinAdFree.move(86, 90);

        coinSection.addChild(buyBtn);
        buyBtn.move(0, -100);

        addChild(coinSection);
        coinSection.setTouchable(true);

        coinSection.move(-190, 0);
        _buyCoinCost = Utils.createPriceNumSprite();
        resetBuyCoinCost();
        _buyCoinCost.setAlign(2);
        coinSection.addChild(_buyCoinCost);
        _buyCoinCost.move(40, -11);
    }

    /**
     * Clamps buyCoinsCount to the last valid index of IAP_COINS_ITEMS, so a tier past the end buys
     * the top offer: with three prices, a count of 5 becomes 2. The label then shows "$" followed
     * by that float price.
     */
    private void resetBuyCoinCost() {
        if (GameStoreData.buyCoinsCount > GameData.IAP_COINS_ITEMS.length - 1) {
            GameStoreData.buyCoinsCount = GameData.IAP_COINS_ITEMS.length - 1;
        }
        _buyCoinCost.setText("$"
                + GameData.IAP_COINS_ITEMS[GameStoreData.buyCoinsCount]);
    }

    /**
     * Builds one pack button. isGold only selects the icon, and initItems always passes false. The
     * price text is "$" plus the float cost.
     */
    private Sprite2D createItem(boolean isGold, int diamond, float cost, final int idx) {
        Sprite2D diamondAdFree = new Sprite2D(ResourcesManager.get("ad_free_block"));
        Sprite2D itemBg = UI.createButton(ResourcesManager.get("bank_diamond_frame"), ResourcesManager
                .get("bank_diamond_frame_pressed"), new FClickListener() {
            @Override
            public void onClick(float relativeX, float relativeY) {
                Audios.soundClick.play();
                if (GameActivity.checkFreedom()) {
                    GameActivity.toastFreedom();
                } else {
                    DataAnalysis.preToBuyDiamond(idx);
                    AnalysisStoreData.setPayFromBankPage();
                    buyDiamondOrCoins(idx, true);
                    App.game.ui.hideBankPage();
                }
            }
        });

        Sprite2D goldIcon = new Sprite2D(ResourcesManager.get(isGold ? "gold" : "diamond"));
        itemBg.addChild(goldIcon);
        goldIcon.move(-50, 20);

        TextSprite getTxt = Utils.createDiamondNumberSprite();
        getTxt.setText(diamond + "");
        itemBg.addChild(getTxt);
        getTxt.move(-20, 20);

        itemBg.addChild(diamondAdFree);
        diamondAdFree.move(-55, -20);

        TextSprite costTxt = Utils.createPriceNumSprite();
        costTxt.setAlign(2);
        costTxt.setText("$" + String.valueOf(cost));
        itemBg.addChild(costTxt);
        costTxt.move(10, -20);

        // During a sale, the pack at extraDiamondIndex shows its boosted count and a tip with the
        // bonus percent; the index is checked to lie in 0..5, the range of built items. For
        // example, 100 diamonds at 0.5 reads 150, with a tip of 50. An exception here is printed,
        // and the plain item is still returned.
        try {
            if (GameData.extraDiamondIndex >= 0 &&
                    GameData.extraDiamondIndex <= 5 &&
                    GameData.isSale() &&
                    idx == GameData.extraDiamondIndex) {
                int i = (int) (diamond * (1 + GameData.extraDiamondPercent));
                getTxt.setText(i + "");
                Sprite2D extraTip = new Sprite2D(ResourcesManager.get("extra_tip"));
                itemBg.addChild(extraTip);
                extraTip.move(70, 45);
                TextSprite extraText = Utils.createSSNumYellowSprite();
                extraText.setText(((int) (GameData.extraDiamondPercent * 100)) + "");
                itemBg.addChild(extraText);
                extraText.move(43, 59);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return itemBg;
    }

    /**
     * Must run before each display. The daily tier reset comes before resetBuyCoinCost so the
     * price label reflects the reset tier, and the layout follows GameStoreData.isPaidUser at the
     * time of the call.
     */
    public void prepareShow(Runnable closeEvent) {
        _closeEvent = closeEvent;
        checkLastBuyCoinsTime();
        resetBuyCoinCost();
        layoutItems();
    }

    private void layoutItems() {
        // Paid users see all six packs in three rows of two, with integer division giving the row.
        // Item 0 sits at (30, 85), item 3 at (230, -15) and item 5 at (230, -115), each offset by
        // the page's translateX() and translateY().
        if (GameStoreData.isPaidUser) {
            for (int i = 0; i < _items.length; i++) {
                float y = -(i / 2) * 100 + 85;
                float x = i % 2 * 200 + 30;
                _items[i].setVisible(true);
                _items[i].moveTo(translateX() + x, translateY() + y);
            }
            _firstPaidBar.setVisible(false);
        } else {
            // Users who have not paid yet see four items and the first purchase bar.
            for (int i = 0; i < 4; i++) {
                // Four packs fill two rows starting 100 lower than the paid layout: item 0 at (30,
                // -15) and item 3 at (230, -115).
                float y = -(i / 2) * 100 - 15;
                float x = i % 2 * 200 + 30;
                _items[i].moveTo(translateX() + x, translateY() + y);
            }
            _items[4].setVisible(false);
            _items[5].setVisible(false);
            _firstPaidBar.setVisible(true);
        }
    }
}
