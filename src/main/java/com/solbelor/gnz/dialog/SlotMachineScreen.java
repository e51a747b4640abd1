/*
 * Runs a modal slot-machine dialog with three machines: the first is bet and paid in coins, the
 * other two in diamonds. A tap on a reel area or its price button calls spin, which checks the
 * balance, deducts the bet, swaps the reel for its spinning animation and sets the shared spinning
 * flag. The update listener counts frames while that flag is set, then calls finishSpin, which
 * rolls a prize from the machine's PRIZE_TABLE row, credits it and shows the result sprite. While
 * spinning is set, spin returns at once, so only one machine runs at a time. updateLabels resets
 * the machines and fills the price and top-prize labels. Closing stops the slot music and restarts
 * the menu music.
 */
package com.solbelor.gnz.dialog;

import android.util.Log;

import com.solbelor.glengine3d.engine.event.UpdateListener;
import com.solbelor.glengine3d.engine.event.listener.BackListener;
import com.solbelor.glengine3d.engine.event.listener.ClickListener;
import com.solbelor.glengine3d.engine.scene.node.sprite.Sprite;
import com.solbelor.glengine3d.engine.scene.node.sprite.SpriteAnimation;
import com.solbelor.glengine3d.engine.scene.node.text.TextLabel;
import com.solbelor.glengine3d.engine.widget.ButtonFactory;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.data.SaveData;
import com.solbelor.gnz.game.GameSceneLauncher;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.ui.SpriteUtil;
import com.solbelor.util.RandomUtil;

public class SlotMachineScreen extends Sprite {
    /**
     * One row per machine, indexed by selectedSlot, with columns from the common low tier (0) to
     * the jackpot (6). With rollPrize's bands and an even roll, the mean payout is about 1000.8
     * coins for row 0 against a bet of 800, 3.94 diamonds for row 1 against 4, and 10.72 diamonds
     * for row 2 against 10.
     */
    private static final int[][] PRIZE_TABLE = new int[][]{new int[]{460, 680, 740, 900, 1800, 3800, 9999}, new int[]{1, 2, 3, 4, 6, 18, 200}, new int[]{2, 5, 8, 10, 16, 46, 999}};
    /**
     * Bet per spin, using the same index as the PRIZE_TABLE rows: index 0 is in coins, indexes 1
     * and 2 in diamonds.
     */
    private static final int[] BET_COSTS = new int[]{800, 4, 10};
    /**
     * Set by spin and cleared by finishSpin. While it is true, new spins are refused and the
     * update listener advances spinFrames.
     */
    private boolean spinning;
    private Sprite slot1Reel = new Sprite(TextureCache.findTexture("slot_1_col"));
    private Sprite slot2Reel = new Sprite(TextureCache.findTexture("slot_2_col"));
    private Sprite slot3Reel = new Sprite(TextureCache.findTexture("slot_3_col"));
    private Sprite coinsResultSprite = new Sprite(TextureCache.findTexture("result_coins"));
    private Sprite diamondResultSprite = new Sprite(TextureCache.findTexture("result_diamond"));
    private Sprite thirdResultSprite = new Sprite(TextureCache.findTexture("result_diamond"));
    private SpriteAnimation slot1Anim = SpriteUtil.createSpriteAnim(0, 4, "slot_anim");
    private SpriteAnimation slot2Anim = SpriteUtil.createSpriteAnim(0, 4, "slot_anim");
    private SpriteAnimation slot3Anim = SpriteUtil.createSpriteAnim(0, 4, "slot_anim");
    /**
     * Frames counted since the current spin started. finishSpin resets it to 0 so the next spin
     * counts from zero again.
     */
    private long spinFrames = 0;
    /**
     * Machine index 0..2 of the running spin, read by finishSpin and rollPrize once the frame
     * count is reached.
     */
    private int selectedSlot;
    private TextLabel slot1PriceText;
    private TextLabel slot2PriceText;
    private TextLabel slot3PriceText;
    private TextLabel coinsWonText;
    private TextLabel diamondWonText;
    private TextLabel thirdWonText;
    private TextLabel slot1MaxText;
    private TextLabel slot2MaxText;
    private TextLabel slot3MaxText;
    private TextLabel goldText;
    private TextLabel diamondText;

    /**
     * Builds the machines, then the close button, then the coin and diamond bar, then input
     * handling. The price and maximum labels read "0" until updateLabels is called. The bar labels
     * start with the balances in SaveData at construction.
     */
    public SlotMachineScreen(GameActivity activity) {
        super(TextureCache.findTexture("slot_bg"));
        this.initSlots();
        this.initCloseButton();
        this.buildCoinDiamondBar();
        this.initInput();
    }

    /**
     * The icons are children of the bar and each label is a child of its icon, so every offset
     * here is relative to its parent. For example, the gold label sits 20 px right of the icon,
     * which sits 170 px left of the bar.
     */
    private void buildCoinDiamondBar() {
        Sprite bar = new Sprite(TextureCache.findTexture("weapon_coin_gem_bar"));
        this.addChild(bar);
        bar.move(80.0F, 164.0F);
        bar.setTouchable(true);
        Sprite goldIcon = new Sprite(TextureCache.findTexture("small_gold"));
        Sprite gemIcon = new Sprite(TextureCache.findTexture("small_diamond"));
        bar.addChild(goldIcon);
        bar.addChild(gemIcon);
        goldIcon.move(-170.0F, 0.0F);
        gemIcon.move(20.0F, 0.0F);
        this.goldText = SpriteUtil.createGoldLabel();
        this.diamondText = SpriteUtil.createDiamondLabel();
        // Only a snapshot of the balance. After this, spin and finishSpin are the only methods
        // that rewrite these two labels.
        this.goldText.setText((new StringBuilder(String.valueOf(SaveData.coins))).toString());
        this.diamondText.setText((new StringBuilder(String.valueOf(SaveData.diamonds))).toString());
        goldIcon.addChild(this.goldText);
        gemIcon.addChild(this.diamondText);
        this.goldText.move(20.0F, 0.0F);
        this.diamondText.move(20.0F, 0.0F);
        Sprite shop = ButtonFactory.createButton(TextureCache.findTexture("shop_entry"), TextureCache.findTexture("shop_entry_press"), new ClickListener() {
            public void onClick(float x, float y) {
                SoundLoader.clickSound.play();
                GameSceneLauncher.gameScene.openShop((Runnable) null);
            }
        });
        bar.addChild(shop);
        shop.move(170.0F, 0.0F);
    }

    /**
     * Puts every machine back to idle (reel shown, result hidden) and writes each bet and each top
     * prize, column 6: 800, 4, 10 and 9999, 200, 999. It also stops the menu music. It does not
     * touch the spinning flag or the animations.
     */
    public void updateLabels() {
        SoundLoader.menuMusic.stop();
        this.slot1Reel.setVisible(true);
        this.slot2Reel.setVisible(true);
        this.slot3Reel.setVisible(true);
        this.coinsResultSprite.setVisible(false);
        this.diamondResultSprite.setVisible(false);
        this.thirdResultSprite.setVisible(false);
        this.slot1PriceText.setText((new StringBuilder(String.valueOf(BET_COSTS[0]))).toString());
        this.slot2PriceText.setText((new StringBuilder(String.valueOf(BET_COSTS[1]))).toString());
        this.slot3PriceText.setText((new StringBuilder(String.valueOf(BET_COSTS[2]))).toString());
        this.slot1MaxText.setText((new StringBuilder(String.valueOf(PRIZE_TABLE[0][6]))).toString());
        this.slot2MaxText.setText((new StringBuilder(String.valueOf(PRIZE_TABLE[1][6]))).toString());
        this.slot3MaxText.setText((new StringBuilder(String.valueOf(PRIZE_TABLE[2][6]))).toString());
    }

    private void initSlots() {
        this.initSlot1();
        this.initSlot2();
        this.initSlot3();
        // A spin lasts 70 frames before the prize is paid out.
        this.setUpdateListener(new UpdateListener() {
            // Runs every frame. Because finishSpin clears spinning and zeroes the counter, the
            // payout happens once per spin.
            public void onUpdate() {
                if (SlotMachineScreen.this.spinning) {
                    ++SlotMachineScreen.this.spinFrames;
                    if (SlotMachineScreen.this.spinFrames >= 70L) {
                        SlotMachineScreen.this.finishSpin();
                    }
                }

            }
        });
    }

    /**
     * Stacks the reel, its result sprite and its animation, then adds an empty sprite with the
     * reel's size that takes taps over the reel area. The reel tap and the price button both call
     * spin with index 0, so they act the same.
     */
    private void initSlot1() {
        this.addChild(this.slot1Reel);
        this.addChild(this.coinsResultSprite);
        this.addChild(this.slot1Anim);
        Sprite reelTouch = new Sprite();
        reelTouch.setSize(this.slot1Reel.getWidth(), this.slot1Reel.getHeight());
        this.addChild(reelTouch);
        this.coinsResultSprite.setVisible(false);
        this.slot1Anim.setVisible(false);
        reelTouch.setClickListener(new ClickListener() {
            public void onClick(float x, float y) {
                SlotMachineScreen.this.spin(SlotMachineScreen.this.slot1Reel, SlotMachineScreen.this.slot1Anim, SlotMachineScreen.this.coinsResultSprite, 0);
            }
        });
        this.coinsResultSprite.move(-65.0F, -9.0F);
        this.slot1Reel.move(-60.0F, -9.0F);
        reelTouch.move(-60.0F, -9.0F);
        this.slot1Anim.move(-60.0F, -9.0F);
        this.coinsWonText = SpriteUtil.createGoldLabel();
        this.coinsResultSprite.addChild(this.coinsWonText);
        this.coinsWonText.setAlignment(2);
        this.coinsWonText.move(0.0F, -32.0F);
        this.coinsWonText.setText("0");
        this.slot1MaxText = SpriteUtil.createGoldLabel();
        // The top-prize label hangs on the reel sprite, so it moves with the reel rather than with
        // the result sprite.
        this.slot1Reel.addChild(this.slot1MaxText);
        this.slot1MaxText.setAlignment(2);
        this.slot1MaxText.move(0.0F, 45.0F);
        this.slot1MaxText.setText("0");
        Sprite priceButton = ButtonFactory.createButton(TextureCache.findTexture("slot_price_button"), TextureCache.findTexture("slot_price_button_pressed"), new ClickListener() {
            public void onClick(float x, float y) {
                SlotMachineScreen.this.spin(SlotMachineScreen.this.slot1Reel, SlotMachineScreen.this.slot1Anim, SlotMachineScreen.this.coinsResultSprite, 0);
            }
        });
        // The price button is a child of the touch sprite, so (-3, -150) is measured from the
        // reel's touch area.
        reelTouch.addChild(priceButton);
        priceButton.move(-3.0F, -150.0F);
        Sprite coinIcon = new Sprite(TextureCache.findTexture("small_gold"));
        priceButton.addChild(coinIcon);
        coinIcon.move(-40.0F, 0.0F);
        this.slot1PriceText = SpriteUtil.createGoldLabel();
        coinIcon.addChild(this.slot1PriceText);
        this.slot1PriceText.setAlignment(2);
        this.slot1PriceText.setScale(0.8F);
        this.slot1PriceText.move(40.0F, 0.0F);
        this.slot1PriceText.setText("0");
    }

    /**
     * Same layout as the first machine, but with diamond icons and labels and index 1.
     */
    private void initSlot2() {
        this.addChild(this.slot2Reel);
        this.addChild(this.diamondResultSprite);
        this.addChild(this.slot2Anim);
        Sprite reelTouch = new Sprite();
        reelTouch.setSize(this.slot2Reel.getWidth(), this.slot2Reel.getHeight());
        this.addChild(reelTouch);
        this.diamondResultSprite.setVisible(false);
        this.slot2Anim.setVisible(false);
        reelTouch.setClickListener(new ClickListener() {
            public void onClick(float x, float y) {
                SlotMachineScreen.this.spin(SlotMachineScreen.this.slot2Reel, SlotMachineScreen.this.slot2Anim, SlotMachineScreen.this.diamondResultSprite, 1);
            }
        });
        this.diamondResultSprite.move(71.0F, -9.0F);
        this.slot2Reel.move(66.0F, -9.0F);
        reelTouch.move(60.0F, -9.0F);
        this.slot2Anim.move(66.0F, -9.0F);
        this.diamondWonText = SpriteUtil.createDiamondLabel();
        this.diamondResultSprite.addChild(this.diamondWonText);
        this.diamondWonText.move(0.0F, -32.0F);
        this.diamondWonText.setAlignment(2);
        this.diamondWonText.setText("0");
        this.slot2MaxText = SpriteUtil.createDiamondLabel();
        this.slot2Reel.addChild(this.slot2MaxText);
        this.slot2MaxText.setAlignment(2);
        this.slot2MaxText.move(0.0F, 45.0F);
        this.slot2MaxText.setText("0");
        Sprite priceButton = ButtonFactory.createButton(TextureCache.findTexture("slot_price_button"), TextureCache.findTexture("slot_price_button_pressed"), new ClickListener() {
            public void onClick(float x, float y) {
                SlotMachineScreen.this.spin(SlotMachineScreen.this.slot2Reel, SlotMachineScreen.this.slot2Anim, SlotMachineScreen.this.diamondResultSprite, 1);
            }
        });
        reelTouch.addChild(priceButton);
        priceButton.move(10.0F, -150.0F);
        Sprite coinIcon = new Sprite(TextureCache.findTexture("small_diamond"));
        priceButton.addChild(coinIcon);
        coinIcon.move(-40.0F, 0.0F);
        this.slot2PriceText = SpriteUtil.createDiamondLabel();
        coinIcon.addChild(this.slot2PriceText);
        this.slot2PriceText.setAlignment(2);
        this.slot2PriceText.setScale(0.8F);
        this.slot2PriceText.move(40.0F, 0.0F);
        this.slot2PriceText.setText("0");
    }

    /**
     * Same layout again, with index 2. Its win label is a diamond label because finishSpin credits
     * this machine's prize as diamonds.
     */
    private void initSlot3() {
        this.addChild(this.slot3Reel);
        this.addChild(this.thirdResultSprite);
        this.addChild(this.slot3Anim);
        Sprite reelTouch = new Sprite();
        reelTouch.setSize(this.slot3Reel.getWidth(), this.slot3Reel.getHeight());
        this.addChild(reelTouch);
        this.thirdResultSprite.setVisible(false);
        this.slot3Anim.setVisible(false);
        reelTouch.setClickListener(new ClickListener() {
            public void onClick(float x, float y) {
                SlotMachineScreen.this.spin(SlotMachineScreen.this.slot3Reel, SlotMachineScreen.this.slot3Anim, SlotMachineScreen.this.thirdResultSprite, 2);
            }
        });
        this.thirdResultSprite.move(205.0F, -9.0F);
        this.slot3Reel.move(200.0F, -9.0F);
        reelTouch.move(200.0F, -9.0F);
        this.slot3Anim.move(200.0F, -9.0F);
        this.thirdWonText = SpriteUtil.createDiamondLabel();
        this.thirdResultSprite.addChild(this.thirdWonText);
        this.thirdWonText.move(0.0F, -32.0F);
        this.thirdWonText.setAlignment(2);
        this.thirdWonText.setText("0");
        this.slot3MaxText = SpriteUtil.createDiamondLabel();
        this.slot3Reel.addChild(this.slot3MaxText);
        this.slot3MaxText.setAlignment(2);
        this.slot3MaxText.move(0.0F, 45.0F);
        this.slot3MaxText.setText("0");
        Sprite priceButton = ButtonFactory.createButton(TextureCache.findTexture("slot_price_button"), TextureCache.findTexture("slot_price_button_pressed"), new ClickListener() {
            public void onClick(float x, float y) {
                SlotMachineScreen.this.spin(SlotMachineScreen.this.slot3Reel, SlotMachineScreen.this.slot3Anim, SlotMachineScreen.this.thirdResultSprite, 2);
            }
        });
        reelTouch.addChild(priceButton);
        priceButton.move(5.0F, -150.0F);
        Sprite coinIcon = new Sprite(TextureCache.findTexture("small_diamond"));
        priceButton.addChild(coinIcon);
        coinIcon.move(-40.0F, 0.0F);
        this.slot3PriceText = SpriteUtil.createDiamondLabel();
        coinIcon.addChild(this.slot3PriceText);
        this.slot3PriceText.setAlignment(2);
        this.slot3PriceText.move(40.0F, 0.0F);
        this.slot3PriceText.setScale(0.8F);
        this.slot3PriceText.setText("0");
    }

    /**
     * The close button stops the slot music, restarts the menu music, plays a click and asks the
     * game scene to close this dialog.
     */
    private void initCloseButton() {
        Sprite close = ButtonFactory.createButton(TextureCache.findTexture("close"), TextureCache.findTexture("close_press"), new ClickListener() {
            public void onClick(float x, float y) {
                SoundLoader.slotMusic.stop();
                SoundLoader.menuMusic.start();
                SoundLoader.clickSound.play();
                GameSceneLauncher.gameScene.closeSlotMachine();
            }
        });
        this.addChild(close);
        close.move(314.0F, 120.0F);
        // Gives the dialog node a 1000 by 1000 area, well beyond the reels and bar it contains.
        this.setSize(1000.0F, 1000.0F);
    }

    private void initInput() {
        // The back key does the same as the close button, without the click sound, and returns
        // true.
        this.setBackListener(new BackListener() {
            public boolean onBack() {
                SoundLoader.slotMusic.stop();
                SoundLoader.menuMusic.start();
                GameSceneLauncher.gameScene.closeSlotMachine();
                return true;
            }
        });
        this.setTouchable(true);
        // A do-nothing click listener on the touchable, modal background. Taps that miss every
        // button land here and have no effect.
        this.setClickListener(new ClickListener() {
            public void onClick(float x, float y) {
            }
        });
        this.setModal(true);
    }

    /**
     * Does nothing while a spin is running or when the balance is below the bet; no message is
     * shown in that case. Example: with 1000 coins, machine 0 passes the check (1000 >= 800), and
     * the balance drops to 200 before the animation starts.
     */
    private void spin(Sprite reel, SpriteAnimation anim, Sprite resultSprite, int slotIndex) {
        if (!this.spinning) {
            // Can only change while no spin is running, so finishSpin always reads the index of
            // the machine that was paid for.
            this.selectedSlot = slotIndex;
            int cost = BET_COSTS[this.selectedSlot];
            // The first slot is paid with coins, the others with diamonds.
            boolean canAfford = this.selectedSlot == 0 ? SaveData.coins >= cost : SaveData.diamonds >= cost;
            if (canAfford) {
                SoundLoader.slotMusic.start();
                reel.setVisible(false);
                // The machine's previous result is hidden together with its reel, and its
                // animation takes their place.
                resultSprite.setVisible(false);
                anim.setVisible(true);
                this.selectedSlot = slotIndex;
                this.spinning = true;
                // Deducts the bet in the machine's own currency. It also returns the other two
                // machines to idle, so a result still shown from an earlier spin is cleared.
                if(this.selectedSlot==0){
                    Log.e("=======================>", cost+"");
                    SaveData.addCoins(-cost);
                    this.slot2Reel.setVisible(true);
                    this.slot3Reel.setVisible(true);
                    this.diamondResultSprite.setVisible(false);
                    this.thirdResultSprite.setVisible(false);
                } else if(this.selectedSlot==1){
                    SaveData.addDiamonds(-cost);
                    this.slot1Reel.setVisible(true);
                    this.slot3Reel.setVisible(true);
                    this.coinsResultSprite.setVisible(false);
                    this.thirdResultSprite.setVisible(false);
                }else if(this.selectedSlot==2){
                    SaveData.addDiamonds(-cost);
                    this.slot1Reel.setVisible(true);
                    this.slot2Reel.setVisible(true);
                    this.coinsResultSprite.setVisible(false);
                    this.diamondResultSprite.setVisible(false);
                }

                // Refreshes the bar right after the deduction, so the lower balance is visible
                // during the animation.
                this.goldText.setText((new StringBuilder(String.valueOf(SaveData.coins))).toString());
                this.diamondText.setText((new StringBuilder(String.valueOf(SaveData.diamonds))).toString());
            }
        }

    }

    /**
     * Clears the flag and counter before anything else. It then pays the rolled prize in the
     * currency the bet was taken in. The machine's reel stays hidden and its result sprite
     * replaces the animation until the next spin or updateLabels. The win sound plays for every
     * tier, even when the prize is smaller than the bet, e.g. 1 diamond on machine 1 after paying
     * 4.
     */
    private void finishSpin() {
        this.spinning = false;
        this.spinFrames = 0L;
        int won = this.rollPrize();
        SoundLoader.slotMusic.stop();
        SoundLoader.slotMusicWin.play();
        if (this.selectedSlot == 0) {
            SaveData.addCoins(won);
            this.coinsWonText.setText((new StringBuilder(String.valueOf(won))).toString());
            this.coinsResultSprite.setVisible(true);
            this.slot1Anim.setVisible(false);
        } else if (this.selectedSlot == 1) {
            SaveData.addDiamonds(won);
            this.diamondWonText.setText((new StringBuilder(String.valueOf(won))).toString());
            this.diamondResultSprite.setVisible(true);
            this.slot2Anim.setVisible(false);
        } else if (this.selectedSlot == 2) {
            SaveData.addDiamonds(won);
            this.thirdWonText.setText((new StringBuilder(String.valueOf(won))).toString());
            this.thirdResultSprite.setVisible(true);
            this.slot3Anim.setVisible(false);
        }

        this.goldText.setText((new StringBuilder(String.valueOf(SaveData.coins))).toString());
        this.diamondText.setText((new StringBuilder(String.valueOf(SaveData.diamonds))).toString());
    }

    // Rolls 0..9999 and maps the range to a prize tier; the highest tier is the rarest.
    private int rollPrize() {
        int roll = RandomUtil.nextInt(10000);

        // The bands, out of 10000, are: 10 rolls (0.1%) for column 6, 90 for column 5, 1900 for
        // column 4, 2500 for column 3, 3700 for column 2, 1500 for column 1 and 300 for column 0.
        // Example: a roll of 5000 falls in 4500..8199, which is column 2, so machine 0 pays 740
        // coins. A roll outside 0..9999 gets column 3.
        return roll >= 0 && roll < 10 ? PRIZE_TABLE[this.selectedSlot][6] : (roll >= 10 && roll < 100 ? PRIZE_TABLE[this.selectedSlot][5] : (roll >= 100 && roll < 2000 ? PRIZE_TABLE[this.selectedSlot][4] : (roll >= 2000 && roll < 4500 ? PRIZE_TABLE[this.selectedSlot][3] : (roll >= 4500 && roll < 8200 ? PRIZE_TABLE[this.selectedSlot][2] : (roll >= 8200 && roll < 9700 ? PRIZE_TABLE[this.selectedSlot][1] : (roll >= 9700 && roll < 10000 ? PRIZE_TABLE[this.selectedSlot][0] : PRIZE_TABLE[selectedSlot][3]))))));
    }

    /**
     * Only invalidates this node. The bar labels keep the values last written by spin or
     * finishSpin.
     */
    public void refresh() {
        this.invalidate();
    }
}
