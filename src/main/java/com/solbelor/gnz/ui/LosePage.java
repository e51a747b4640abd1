/*
 * Builds the loss screen on the shared win/lose background. It shows the stage's zombie-kill count
 * and offers restart, stage-select and bank buttons. The constructor adds its children in a fixed
 * order: title, image, kill row, buttons and the free-coins element. It then makes the page
 * touchable and swallows the back key. The kill counter reads "0" until updateData copies
 * GameData.zombieKilledInStage into it. Restart and stage-select both queue a teardown and a
 * follow-up load with ResourcesManager, then start the async loader. The loader's callback swaps
 * pages and ends the game.
 */
package com.solbelor.gnz.ui;

import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FkeybackListener;
import com.solbelor.glengine3d.engine.ui.UI;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.text.TextSprite;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.dataanalysis.DataAnalysis;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.loading.LoadingPage;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.ui.elements.FreeCoins;
import com.solbelor.gnz.util.Utils;

public class LosePage extends  Sprite2D {
    /**
     * Counter text created in initIcons and rewritten only by updateData.
     */
    private TextSprite _killsTxt;
    private GameActivity _activity;

    public LosePage(GameActivity activity) {
        super(ResourcesManager.get("win_lose_bg"));

        _activity = activity;

        initTitles();
        initImage();
        initIcons();
        initBtns();
        initFreeCoins();

        setTouchable(true);
        // Returning true consumes the back key and does nothing else, so the player can leave this
        // page only through one of its buttons.
        registeKeybackListener(new FkeybackListener() {

            @Override
            public boolean onKeyBack() {
                return true;
            }
        });
    }

    private void initFreeCoins() {
        // The element is tagged "lose_page" so it can be told apart from the menu's instance,
        // which uses "menu_page".
        FreeCoins freecoin = new FreeCoins("free_icons_round_corner", _activity, "lose_page");
        addChild(freecoin);
        freecoin.move(-273, 148);
    }

    public void hide() {
        App.game.ui.hideLosePage();
    }

    private void initTitles() {
        Sprite2D title = new Sprite2D(ResourcesManager.get("lose_title"));
        addChild(title);
        title.move(-10, 170);
    }

    private void initImage() {
        Sprite2D image = new Sprite2D(ResourcesManager.get("lose_image"));
        addChild(image);
        image.move(220, 0);
    }

    private void initIcons() {
        //kills
        Sprite2D killIcon = new Sprite2D(ResourcesManager.get("win_icon_kill"));
        Sprite2D killWord = new Sprite2D(ResourcesManager.get("win_kills"));
        killIcon.addChild(killWord);
        killWord.move(70, 0);
        _killsTxt = Utils.createSSNumSprite();
        _killsTxt.setText("0");
        killIcon.addChild(_killsTxt);
        _killsTxt.move(160, 0);
        addChild(killIcon);
        killIcon.move(-250, 70);
    }

    private void initBtns() {
        Sprite2D restart = UI.createButton(ResourcesManager.get("win_restart"),
                ResourcesManager.get("win_restart_press"), new FClickListener() {

                    @Override
                    public void onClick(float x, float y) {
                        Audios.soundClick.play();
                        // The loading page goes up before any loader work. The steps are then
                        // queued in order: destroy the running game's resources, load the base
                        // station, then run the callback once excuteLoaderASync finishes.
                        LoadingPage.Show();
                        ResourcesManager.setGamingDestroyInfo();
                        ResourcesManager.setBaseStationLoadInfo(true, new Runnable() {

                            @Override
                            public void run() {
                                // Opens the weapon page, removes this page through the UI, ends
                                // the game and only then hides the loading page, so the loading
                                // screen covers the whole swap.
                                App.game.ui.showWeaponPage(true);
                                hide();

                                App.game.endGame();

                                LoadingPage.Hide();
                            }
                        });
                        ResourcesManager.excuteLoaderASync();
                    }

                });
        addChild(restart);
        restart.move(-220, -120);

        Sprite2D select = UI.createButton(ResourcesManager.get("win_select_stage"),
                ResourcesManager.get("win_select_stage_press"), new FClickListener() {

                    @Override
                    public void onClick(float x, float y) {
                        Audios.soundClick.play();

                        // Pauses the running stage before queuing the teardown and level load; the
                        // callback later shows the level page, removes this page and ends the
                        // game.
                        App.game.stage.pause();
                        ResourcesManager.setGamingDestroyInfo();
                        ResourcesManager.setLevelLoadInfo(new Runnable() {

                            @Override
                            public void run() {
                                App.game.ui.showLevelPage();
                                hide();
                                App.game.endGame();
                            }
                        });
                        ResourcesManager.excuteLoaderASync();
                    }

                });
        addChild(select);
        select.move(0, -120);

        Sprite2D bank = UI.createButton(ResourcesManager.get("btn_bank"),
                ResourcesManager.get("btn_bank_press"), new FClickListener() {

                    @Override
                    public void onClick(float x, float y) {
                        Audios.soundClick.play();
                        // Opens the bank over this page and reports the visit with source code 3;
                        // the menu's bank button reports 0.
                        App.game.ui.showBankPage(null);
                        DataAnalysis.showBank(3);
                    }
                });
        addChild(bank);
        bank.move(220, -120);
    }

    /**
     * Call this before showing the page so the counter matches the kills of the stage just lost.
     */
    public void updateData() {
        _killsTxt.setText(GameData.zombieKilledInStage + "");
    }
}
