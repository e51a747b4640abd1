/*
 * Implements one reusable yes/no dialog: a background, a message sprite, an OK button and a cancel
 * button. Each show method changes the message texture and replaces the OK button's click
 * listener, so the most recent show call decides what OK does. Cancel only plays a sound and
 * closes. closeDialog does not detach anything itself; it asks GuideSystem.hideDialog to hide the
 * dialog.
 */
package com.solbelor.gnz.dialog;

import android.content.Context;

import com.solbelor.glengine3d.engine.event.listener.ClickListener;
import com.solbelor.glengine3d.engine.event.listener.TouchProcessor;
import com.solbelor.glengine3d.engine.ui.node.NodeGroup;
import com.solbelor.glengine3d.engine.ui.node.sprite.Sprite;
import com.solbelor.glengine3d.engine.widget.ButtonFactory;
import com.solbelor.gnz.game.GameSceneLauncher;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;

public class PurchaseDialog extends NodeGroup
{
    public Sprite okButton;
    public Sprite cancelButton;
    public Sprite messageLabel;
    private Context context;

    public PurchaseDialog(final Context context)
    {
        // initLayout does not use context, so the fields it needs are ready before the assignment.
        initLayout();
        this.context = context;
    }

    public void initLayout()
    {

        Sprite dialogBg = new Sprite(TextureCache.findTexture("dialog_bg"));
        addView(dialogBg);

        setTouchable(true);

        setScale(10000, 10000);
        // Starts with the not-enough-coins text; each show method replaces the texture.
        messageLabel = new Sprite(
                TextureCache.findTexture("not_enough_coins"));

        // OK is created without a listener and does nothing until one of the show methods is
        // called.
        okButton = ButtonFactory.createButton(
            TextureCache.findTexture("dialog_btn_ok"),
            TextureCache.findTexture("dialog_btn_ok_pressed"), null);

        cancelButton = ButtonFactory.createButton(
            TextureCache.findTexture("dialog_btn_cancle"),
            TextureCache.findTexture("dialog_btn_cancel_pressed"),
            new ClickListener() {

                @Override
                public void onClick(float x, float y)
                {
                    SoundLoader.upgradeClickSound.play();
                    closeDialog();
                }
            });

        // Swallows touches by returning true and takes no action, unlike BankPanel, whose touch
        // processor closes the bank.
        setTouchProcessor(new TouchProcessor() {

            @Override
            public boolean process()
            {
                return true;
            }
        });

        addView(okButton);
        addView(cancelButton);
        addView(messageLabel);

        okButton.setPosition(-130, -90);
        cancelButton.setPosition(130, -90);
        messageLabel.setPosition(0, 70);
    }

    public void showNotEnoughCoins()
    {
        messageLabel.setTexture(TextureCache
                .findTexture("not_enough_coins"));
        okButton.setListener(new ClickListener() {

            @Override
            public void onClick(float x, float y)
            {
                SoundLoader.upgradeClickSound.play();
                // Opens the bank with no callback, so closing that bank runs nothing extra.
                GameSceneLauncher.GameNavigator.GuideSystem.showBank(null);
                closeDialog();
            }
        });
    }

    public void showReturnToMenu()
    {
        messageLabel.setTexture(TextureCache.findTexture("returnmenuword"));
        okButton.setListener(new ClickListener() {

            @Override
            public void onClick(float x, float y)
            {
                SoundLoader.clickSound.play();
                // Leaves the level and shows the menu, then releases the world map textures and
                // loads the loading textures, all before the dialog is hidden.
                GameSceneLauncher.GameNavigator.GuideSystem.quitLevel();
                GameSceneLauncher.GameNavigator.GuideSystem.showMenu();

                TextureCache.releaseWorldMap(null);

                TextureCache.loadLoadingTextures();

                closeDialog();
            }
        });
    }

    public void showNotEnoughDiamond()
    {
        messageLabel.setTexture(TextureCache
                .findTexture("not_enough_diamond"));
        okButton.setListener(new ClickListener() {

            @Override
            public void onClick(float x, float y)
            {
                SoundLoader.upgradeClickSound.play();
                GameSceneLauncher.GameNavigator.GuideSystem.showBank(null);
                closeDialog();
            }
        });
    }

    public void showConfirmPurchase(final ConfirmCallback confirm)
    {
        messageLabel.setTexture(TextureCache
                .findTexture("are_you_sure_to_buy"));
        okButton.setListener(new ClickListener() {

            @Override
            public void onClick(float x, float y)
            {
                SoundLoader.upgradeClickSound.play();
                // A null callback is allowed; the dialog still closes.
                if (confirm != null)
                {
                    confirm.onConfirm();
                }

                closeDialog();
            }
        });
    }

    public void closeDialog()
    {
        GameSceneLauncher.GameNavigator.GuideSystem.hideDialog();
    }
}
