/*
 * Builds the main menu. It has an animated backdrop (pooled meteors, a pulsing eye, a looping
 * headband and the hero) and buttons for adventure, bank, more games, settings and producer info.
 * It also adds a free-coins element except on Amazon builds. The context passed in must be an
 * Activity, because the constructor casts it and later uses it for the exit dialog, saving and
 * launching more games. Adventure clears endless mode, turns off touch and loads the world page
 * asynchronously. The back key opens an exit dialog; confirming saves the game data and metadata
 * before finishing the activity.
 */
package com.solbelor.gnz.ui;

import android.app.Activity;
import android.content.Context;

import com.solbelor.bannerad.util.IntentUtil;
import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FDownListener;
import com.solbelor.glengine3d.engine.handler.lis.FUpListener;
import com.solbelor.glengine3d.engine.handler.lis.FkeybackListener;
import com.solbelor.glengine3d.engine.ui.UI;
import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.dao.LevelManager;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.dataanalysis.DataAnalysis;
import com.solbelor.gnz.effect.GradientEffect;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.loading.LoadingPage;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.ui.elements.FreeCoins;
import com.solbelor.gnz.util.Utils;
import com.solbelor.util.BuildUtil;

public class MenuPage extends Sprite2D {
    private Activity _activity;

    public MenuPage(Context ctx) {
        super(ResourcesManager.get("menu_bg"));
        // The cast throws ClassCastException if the context is not an Activity.
        _activity = (Activity) ctx;

        setVisible(true);
        setTouchable(true);

        initAnimation();
        initAdvanture();
        initBankButton();
        initMoreGames();
        initFreeCoins(_activity);
        initOthersBtn();

        // The key is always consumed. The app exits only through the dialog's confirm action,
        // which saves both data sets before finish so progress is stored first.
        registeKeybackListener(new FkeybackListener() {
            @Override
            public boolean onKeyBack() {
                if (_activity != null) {
                    GameActivity
                            .showExitDialog(_activity, new Runnable() {

                                @Override
                                public void run() {

                                    if (_activity != null) {
                                        GameStoreData.saveData(_activity);
                                        GameStoreData.saveMetaData(_activity);

                                        _activity.finish();
                                    }
                                }
                            });
                }
                return true;

            }

        });
    }

    public void hide() {
        removeSelf();
    }

    private void initFreeCoins(Activity activity) {
        // Amazon builds get no free-coins element.
        if (!BuildUtil.isAmazonVersion()) {
            FreeCoins freecoin = new FreeCoins("free_coins_frame", activity, "menu_page");
            addChild(freecoin);
            freecoin.move(-348, 188);
        }


    }

    private void initBankButton() {
        final Sprite2D bankButton = new Sprite2D(
                ResourcesManager.get("bank_button"));
        addChild(bankButton);
        bankButton.move(340, -150);
        // Uses raw down and up listeners instead of UI.createButton. The button grows to 1.1 on
        // press, and on release it shrinks back and opens the bank, so the bank opens on release
        // rather than on a click.
        bankButton.registeDownListener(new FDownListener() {

            @Override
            public void onDown(float x, float y) {
                bankButton.setScaleSelf(1.1f);
            }
        });
        bankButton.registeUpListener(new FUpListener() {
            @Override
            public void onUp(float x, float y) {
                bankButton.setScaleSelf(1.0f);
                App.game.ui.showBankPage(null);
                // Reports the bank visit with source code 0; the lose page reports 3.
                DataAnalysis.showBank(0);
            }
        });

        // sale button
        if (GameData.isSale()) {
            Sprite2D saleButton = new Sprite2D(
                    ResourcesManager.get("sale_tip"));
            addChild(saleButton);
            saleButton.move(330, -190);
            new GradientEffect(saleButton, 0.6f, 1.2f, 0.05f);
        }
    }

    private void initAnimation() {
        // Replaces the static pool every time a menu is built, so meteors from an earlier menu are
        // no longer tracked by it.
        MeteorPool.init();
        // Meteors are parented to this empty layer, not to the page itself.
        final Sprite2D meteorLayer = new Sprite2D();
        this.addChild(meteorLayer);
        // Runs every frame, but MeteorPool.update spawns at most one meteor per its time interval.
        registeUpdate(new IUpdateHandler() {

            @Override
            public void onUpdate() {
                MeteorPool.update(meteorLayer);
            }
        });

        Sprite2D eye = new Sprite2D(ResourcesManager.get("eye"));
        addChild(eye);
        eye.move(-244, 57);
        new GradientEffect(eye, 0.6f, 1.0f, 0.01f);

        FrameSequence2D handbandSqruence = new FrameSequence2D(Utils.getTextureRegionArray(0, 3, "headband"), new Action(0));

        AnimitedSprite2D handband = new AnimitedSprite2D(new FrameSequence2D[]{handbandSqruence});
        addChild(handband);
        handband.setFrameFrequent(5);
        handband.move(340, 87);

        Sprite2D hero = new Sprite2D(ResourcesManager.get("hero"));
        addChild(hero);
        hero.moveTo(178, 0);
    }

    private void initAdvanture() {
        // adventure
        Sprite2D advanture = UI.createButton(ResourcesManager
                        .get("menu_adventure"),
                ResourcesManager.get("menu_adventure_press"),
                new FClickListener() {
                    @Override
                    public void onClick(float x, float y) {
                        Audios.soundClick.play();
                        // Turns off touch so a second tap cannot start another load. Setting
                        // endLessMode to false picks normal adventure before the world page loads.
                        setTouchable(false);

                        LoadingPage.Show();

                        LevelManager.endLessMode = false;

                        ResourcesManager.setWorldPageLoadInfo(new Runnable() {

                            @Override
                            public void run() {
                                App.game.ui.showWorldPage();
                                LoadingPage.Hide();
                                hide();
                            }
                        });

                        ResourcesManager.excuteLoaderASync();
                    }
                });
        addChild(advanture);
        advanture.move(0, 0);
    }

    private void initMoreGames() {
        // more games
        Sprite2D moreGames = UI.createButton(ResourcesManager
                        .get("more_games"),
                ResourcesManager.get("more_games_pressed"),
                new FClickListener() {
                    @Override
                    public void onClick(float x, float y) {
                        Audios.soundClick.play();
                        // Passes this app's own package name along with the activity.
                        IntentUtil.toMoreGames(_activity, _activity.getPackageName());

                    }
                });
        addChild(moreGames);
        moreGames.move(0, -80);
    }

    private void initOthersBtn() {
        Sprite2D setting = UI.createButton(ResourcesManager
                .get("common_setting"), ResourcesManager.get("common_setting_press"), new FClickListener() {

            @Override
            public void onClick(float x, float y) {
                Audios.soundClick.play();
                // Opens the settings page with false as its flag, the same value the other pages
                // here use.
                App.game.ui.showSettingPage(false);

            }
        });

        Sprite2D info = new Sprite2D(ResourcesManager
                .get("common_information"));


        addChild(setting);
        setting.move(380, 200);


        addChild(info);
        info.move(-380, -200);
        // The info icon is a plain sprite with a click listener, so it has no pressed texture.
        info.registeClickListener(new FClickListener() {
            @Override
            public void onClick(float x, float y) {
                Audios.soundClick.play();
                App.game.ui.showProducerInfo();
            }
        });


    }
}
