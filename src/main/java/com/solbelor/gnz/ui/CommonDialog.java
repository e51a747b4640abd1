/*
 * Modal two-button dialog whose message image and OK action are chosen by one of the showAs
 * methods or by showBuyGunConfirm before it is displayed; cancel always closes it. Closing goes
 * through App.game.ui.hideCommonPage. The back key is consumed without closing, so only the
 * buttons dismiss the dialog.
 */
package com.solbelor.gnz.ui;

import android.content.Context;

import com.solbelor.bannerad.util.IntentUtil;
import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FkeybackListener;
import com.solbelor.glengine3d.engine.ui.UI;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.dataanalysis.DataAnalysis;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;

public class CommonDialog extends BaseNode2D {
    private Context _ctx;
    public Sprite2D _okButton;
    public Sprite2D _cancelButton;
    public Sprite2D _message;

    public static final int TYPE_LACK_COINS = 1;
    public static final int TYPE_LACK_DIAMOND = 2;
    public static final int TYPE_RATE_IT = 3;
    public static final int TYPE_RATE_CONFIRM = 4;


    /**
     * initBg does not use _ctx, so it can run before the context is stored; the rate dialog reads
     * _ctx only when OK is tapped.
     */
    public CommonDialog(Context ctx) {
        initBg();
        _ctx = ctx;
    }

    public void initBg() {

        Sprite2D bg = new Sprite2D(ResourcesManager
                .get("dialog_bg"));
        addChild(bg);

        setIntercept(true);
        setSize(10000, 10000);

        _message = new Sprite2D(ResourcesManager
                .get("not_enough_coins"));

        // OK starts with no listener; each show method registers the one for its case.
        _okButton = UI.createButton(ResourcesManager.get("dialog_btn_ok"), ResourcesManager.get("dialog_btn_ok_pressed"),
                null);

        _cancelButton = UI.createButton(ResourcesManager.get("dialog_btn_cancel"),
                ResourcesManager.get("dialog_btn_cancel_pressed"), new FClickListener() {

                    @Override
                    public void onClick(float x, float y) {
                        // Cancel needs no setup from a show method, so it is wired once here.
                        Audios.soundUpgradeClick.play();
                        hide();
                    }
                }
        );

        // Returning true consumes the back key while doing nothing, so the dialog stays open.
        registeKeybackListener(new FkeybackListener() {

            @Override
            public boolean onKeyBack() {
                return true;
            }
        });

        addChild(_okButton);
        addChild(_cancelButton);
        addChild(_message);

        _okButton.move(-130, -90);
        _cancelButton.move(130, -90);
        _message.move(0, 70);

    }


    /**
     * OK opens the bank page with no close callback, reports DataAnalysis.showBank(4) and closes
     * the dialog; showAsNotEnoughDiamond does the same with the diamond message.
     */
    public void showAsNotEnoughCoins() {
        _message.setTextureRegion(ResourcesManager
                .get("not_enough_coins"));
        _okButton.registeClickListener(new FClickListener() {

            @Override
            public void onClick(float x, float y) {
                Audios.soundUpgradeClick.play();
                App.game.ui.showBankPage(null);
                DataAnalysis.showBank(4);
                hide();
            }
        });

    }

    public void showAsNotEnoughDiamond() {

        _message.setTextureRegion(ResourcesManager
                .get("not_enough_diamond"));
        _okButton.registeClickListener(new FClickListener() {

            @Override
            public void onClick(float x, float y) {
                Audios.soundUpgradeClick.play();
                App.game.ui.showBankPage(null);
                DataAnalysis.showBank(4);
                hide();
            }
        });
    }

    /**
     * A null event is allowed; OK then only plays the sound and closes the dialog.
     */
    public void showBuyGunConfirm(final CommonDialogEvent event) {

        _message.setTextureRegion(ResourcesManager
                .get("are_you_sure_to_buy"));
        _okButton.registeClickListener(new FClickListener() {

            @Override
            public void onClick(float x, float y) {
                Audios.soundUpgradeClick.play();
                if (event != null) {
                    event.doAction();
                }
                hide();
            }
        });
    }

    /**
     * OK opens the store rating for this app's package and saves the rated flag through
     * GameStoreData before closing.
     */
    public void showAsRateIt() {

        _message.setTextureRegion(ResourcesManager
                .get("please_rate"));
        _okButton.registeClickListener(new FClickListener() {

            @Override
            public void onClick(float x, float y) {
                Audios.soundClick.play();
                IntentUtil.toRate(_ctx, _ctx.getPackageName());
                GameStoreData.saveIsRated(_ctx);
                hide();
            }
        });
    }


    public void hide() {
        App.game.ui.hideCommonPage();
    }


}
