/*
 * Builds the bank panel: a background with a title, a hidden first-purchase reward button, six
 * diamond pack buttons, a coins section with a buy button, and a close button. The diamond buttons
 * get no position when created; open stores a close callback and calls refreshLayout, which places
 * them according to SaveData.isPaidUser. Clicking a pack or the coin buy button calls
 * setPurchaseInfo and then asks GuideSystem to close the bank. setPurchaseInfo builds a PayInfo
 * and stores it in the static GameActivity.paymentHelper, where the checkout code picks it up.
 * close detaches the panel and then runs the callback given to open.
 */
package com.solbelor.gnz.dialog;

import com.solbelor.glengine3d.engine.event.listener.ClickListener;
import com.solbelor.glengine3d.engine.event.listener.TouchProcessor;
import com.solbelor.glengine3d.engine.ui.node.sprite.Sprite;
import com.solbelor.glengine3d.engine.ui.node.text.TextSprite;
import com.solbelor.glengine3d.engine.widget.ButtonFactory;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.R;
import com.solbelor.gnz.data.GameConfig;
import com.solbelor.gnz.data.SaveData;
import com.solbelor.gnz.game.GameSceneLauncher;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.stats.PlayCounters;
import com.solbelor.gnz.ui.SpriteUtil;
import com.solbelor.pay.PayInfo;

import java.text.MessageFormat;

public class BankPanel extends Sprite
{
    /**
     * Hidden when created; refreshLayout shows it only when the player has not paid before.
     */
    private Sprite firstPurchaseButton;
    /**
     * Six pack buttons; slot i matches row i of GameConfig.priceTable, and its click listener
     * passes i back to setPurchaseInfo.
     */
    private Sprite[] diamondButtons;
    /**
     * Price label in the coins section, right-aligned with the same setAlign value as the pack
     * price labels.
     */
    private TextSprite coinsText;

    private GameActivity activity;

    /**
     * Set by open and run by close after the panel is detached; null means close only detaches.
     */
    private Runnable closeCallback;

    public BankPanel(final GameActivity ctx)
    {
        super(TextureCache.findTexture("win_lose_bg"));

        this.activity = ctx;

        // Children are added in this order, before the close button, so the close button is added
        // last.
        addBankTitle();
        addFirstPurchaseButton();
        addDiamondButtons();
        addCoinsSection();

        // Touches routed to the panel's touch processor close the bank and are reported as handled
        // by returning true.
        setTouchProcessor(new TouchProcessor() {
            @Override
            public boolean process()
            {
                GameSceneLauncher.GameNavigator.GuideSystem.closeBank();
                return true;
            }
        });
        enableTouchListener(true);

        // add close button
        Sprite close = new Sprite(TextureCache.findTexture("setting_close"));
        addView(close);
        close.setPosition(360, 200);
        close.setListener(new ClickListener() {
            @Override
            public void onClick(float x, float y)
            {
                SoundLoader.clickSound.play();
                GameSceneLauncher.GameNavigator.GuideSystem.closeBank();
            }
        });

        setScale(1000, 1000);

        // clicks on the panel itself do nothing
        setListener(new ClickListener() {

            @Override
            public void onClick(float x, float y)
            {

            }
        });

        setTouchable(true);
    }

    /**
     * Stores the payment info for the selected diamond pack or for the coins pack.
     */
    public void setPurchaseInfo(final int index, final boolean isGemOrCoin)
    {
        // A fresh PayInfo is built on every selection, so nothing from an earlier pack carries
        // over.
        final PayInfo informationPayInfo = new PayInfo();
        float price, count;
        // True selects a diamond pack from the price table; false selects the fixed coins pack,
        // with index carrying SaveData.coinsBuyCount.
        if (isGemOrCoin)
        {
            // Column 1 of a priceTable row is the amount and column 0 is the price; for a row {6,
            // 60}, price is 6 and count is 60.
            count = GameConfig.priceTable[index][1];
            price = GameConfig.priceTable[index][0];
            // MessageFormat formats the float arguments with the locale's number format, so a
            // count of 30000 can appear with a grouping separator.
            informationPayInfo.title = MessageFormat.format(activity
                    .getString(R.string.buy_diamond_title), count);
            informationPayInfo.desc = MessageFormat.format(activity
                    .getString(R.string.buy_diamond_desc), count, price);
            informationPayInfo.pid = GameConfig.productIds[index];

            // The bonus applies only to the pack whose index equals GameConfig.killsLeft. With
            // count 60 and scaleFactor 0.5, the count becomes (int)(60 * 1.5) = 90, and the cast
            // truncates any fraction.
            if (GameConfig.hasKillsLeft() && index == GameConfig.killsLeft)
            {
                // have bonus
                informationPayInfo.count = (int) (count * (1 + GameConfig.scaleFactor));
            }
            else
            {
                // no bonus
                informationPayInfo.count = (int) count;
            }

            // Called when the pack is selected, before any payment result arrives.
            GameActivity.startReward(index);

        }
        else
        {
            // PaymentReceiver recognises a coin purchase by a count of exactly 30000, so this
            // value and that check must stay equal.
            count = 30000;
            price = 5;
            informationPayInfo.title = MessageFormat.format(activity
                    .getString(R.string.buy_coins_title), count);

            informationPayInfo.desc = MessageFormat.format(activity
                    .getString(R.string.buy_coins_desc), count, price);

            informationPayInfo.pid = "30000273063401";
            informationPayInfo.count = (int) count;

            GameActivity.startBonusReward();
        }

        // These fields are filled the same way for both branches.
        informationPayInfo.packageName = activity.getPackageName();
        informationPayInfo.price = price;
        informationPayInfo.index = index;

        // Only one pending payment is kept, so a later selection replaces this one; CheckoutHelper
        // reads it when a purchase succeeds.
        GameActivity.paymentHelper = informationPayInfo;
    }

    public void close()
    {
        // Detaches before running the callback, so the callback sees the panel already removed.
        removeFromParent();

        if (closeCallback != null)
        {
            closeCallback.run();
        }
    }

    private void addBankTitle()
    {
        Sprite bankTitle = new Sprite(TextureCache.findTexture("bank_title"));
        addView(bankTitle);
        bankTitle.setPosition(0, 160);
    }

    private void addDiamondButtons()
    {
        diamondButtons = new Sprite[6];

        for (int i = 0; i < 6; i++)
        {
            final boolean isGold = false;

            // The amount is truncated to int for the label, and the price is passed on unchanged
            // for the button to format.
            Sprite diamondButton = createDiamondButton(isGold,
                (int) GameConfig.priceTable[i][1], GameConfig.priceTable[i][0], i);
            addView(diamondButton);
            diamondButtons[i] = diamondButton;

        }

    }

    private void addFirstPurchaseButton()
    {
        // Clicking this button opens the first-purchase reward screen and leaves the bank open.
        firstPurchaseButton = ButtonFactory.createButton(
            TextureCache.findTexture("first_purchase_reward"),
            TextureCache.findTexture("first_purchase_reward_selected"), new ClickListener() {
                @Override
                public void onClick(float x, float y)
                {
                    SoundLoader.clickSound.play();
                    GameSceneLauncher.GameNavigator.GuideSystem.showFirstPurchaseReward();
                }
            });
        addView(firstPurchaseButton);
        firstPurchaseButton.setPosition(135, 80);
        firstPurchaseButton.setVisible(false);
    }

    private void addCoinsSection()
    {
        // add coins section
        Sprite coinsSection = new Sprite(
                TextureCache.findTexture("bank_coins_section"));
        Sprite buyCoinButton = ButtonFactory.createButton(
            TextureCache.findTexture("bank_buy"),
            TextureCache.findTexture("bank_buy_pressed"), new ClickListener() {
                @Override
                public void onClick(float x, float y)
                {
                    SoundLoader.clickSound.play();
                    // Passes the number of earlier coin purchases as the index, which
                    // setPurchaseInfo stores in PayInfo.index.
                    setPurchaseInfo(SaveData.coinsBuyCount, false);
                    GameSceneLauncher.GameNavigator.GuideSystem.closeBank();
                }
            });
        coinsSection.addView(buyCoinButton);
        // The button and the price label are positioned relative to the coins section, and the
        // section is positioned relative to the panel.
        buyCoinButton.setPosition(0, -100);
        addView(coinsSection);
        coinsSection.enableTouchListener(true);
        coinsSection.setPosition(-190, 0);

        coinsText = SpriteUtil.createPriceFont();
        coinsText.setAlign(2);
        coinsSection.addView(coinsText);
        coinsText.setPosition(40, -11);

    }

    /**
     * Creates a pack button showing its icon, amount and price.
     */
    private Sprite createDiamondButton(final boolean isGold,
            final int diamondCount, final float price, final int index)
    {
        // index is captured by the listener, so each button reports its own slot.
        final Sprite diamondButton = ButtonFactory.createButton(
            TextureCache.findTexture("bank_diamond_frame"),
            TextureCache.findTexture("bank_diamond_frame_pressed"), new ClickListener() {
                @Override
                public void onClick(float x, float y)
                {
                    SoundLoader.clickSound.play();
                    PlayCounters.selectBankPage();
                    setPurchaseInfo(index, true);
                    GameSceneLauncher.GameNavigator.GuideSystem.closeBank();
                }
            });

        // add icon
        Sprite greenDiamond = new Sprite(TextureCache.findTexture((isGold ? "gold"
                : "diamond")));
        diamondButton.addView(greenDiamond);
        greenDiamond.setPosition(-50, 20);

        // add diamond count
        TextSprite diamondCountText = SpriteUtil.createDiamondFont();
        diamondCountText.setText(diamondCount + "");
        diamondButton.addView(diamondCountText);
        diamondCountText.setPosition(-20, 20);

        // add price
        TextSprite priceText = SpriteUtil.createPriceFont();
        priceText.setAlign(2);
        // The price is truncated and given the suffix "y"; for example, 6.0 gives "6y".
        priceText.setText(((int) price) + "y");
        diamondButton.addView(priceText);
        priceText.setPosition(10, -20);
        return diamondButton;
    }

    /**
     * Must be called before the panel is shown, because the pack buttons are positioned only here.
     */
    public void open(final Runnable callback)
    {
        closeCallback = callback;
        refreshLayout();
    }

    private void refreshLayout()
    {
        // Both branches arrange buttons 0 to 3 in a two-column grid, using i / 2 for the row and i
        // % 2 for the column.
        int xIndex, yIndex;
        float x, y;
        if (SaveData.isPaidUser)
        {
            // paid before: hide the last two packs and the first-purchase reward
            for (int i = 0; i < 4; i++)
            {
                yIndex = i / 2;
                // For a paying player, i = 3 gives row 1 and column 1, so x = 240 and y = -65
                // before the panel offset is added.
                y = -yIndex * 100 + 35;
                xIndex = i % 2;
                x = xIndex * 200 + 40;
                diamondButtons[i].setVisible(true);

                // The panel's own x and y are added to each target position.
                diamondButtons[i].moveTo(x + getX(), y + getY());

            }
            // Slots 4 and 5 are hidden in both branches, so only the first four packs are ever
            // placed.
            diamondButtons[4].setVisible(false);
            diamondButtons[5].setVisible(false);
            firstPurchaseButton.setVisible(false);

        }
        else
        {
            for (int i = 0; i < 4; i++)
            {
                yIndex = i / 2;
                // For a non-paying player, the grid sits 50 lower and 10 further left; i = 3 gives
                // x = 230 and y = -115.
                y = -yIndex * 100 - 15;
                xIndex = i % 2;
                x = xIndex * 200 + 30;
                diamondButtons[i].moveTo(x + getX(), y + getY());
            }
            diamondButtons[4].setVisible(false);
            diamondButtons[5].setVisible(false);
            firstPurchaseButton.setVisible(true);
        }
    }

}
