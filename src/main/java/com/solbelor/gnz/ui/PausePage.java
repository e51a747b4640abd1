/*
 * Builds the pause overlay: a background at 0.7 scale, a pause icon and quit and resume buttons.
 * The node is sized 10000 by 10000 with interception on, so its touch area reaches far past the
 * visible panel. Resume and the back key both resume the stage and hide this overlay. The back key
 * does so only when no animation is attached to the node at that moment. Quit queues a game
 * teardown and a level load; its callback shows the level page, hides the overlay, ends the stage
 * and the game, then hides the loading page.
 */
package com.solbelor.gnz.ui;

import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FkeybackListener;
import com.solbelor.glengine3d.engine.ui.UI;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.loading.LoadingPage;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;

public class PausePage extends BaseNode2D {
    public PausePage() {
        Sprite2D bg = new Sprite2D(ResourcesManager.get("win_lose_bg"));
        bg.setScaleSelf(0.7f);
        addChild(bg);

        initIcon();
        initBtns();

        setIntercept(true);
        setSize(10000f, 10000f);

        registeKeybackListener(new FkeybackListener() {

            @Override
            public boolean onKeyBack() {
                // While an animation is attached, the key is still consumed but does nothing, so
                // it cannot close the overlay in the middle of an animation.
                if (getAnimation() == null) {

                    Audios.soundClick.play();

                    App.game.stage.resume();
                    App.game.ui.hidePause();
                }

                return true;
            }
        });
    }

    private void initIcon() {
        Sprite2D icon = new Sprite2D(ResourcesManager.get("pause_icon"));
        addChild(icon);
        icon.move(0, 20);
    }

    private void initBtns() {
        Sprite2D quit = UI.createButton(ResourcesManager.get("btn_quit"),
                ResourcesManager.get("btn_quit_press"), new FClickListener() {

                    @Override
                    public void onClick(float x, float y) {
                        Audios.soundClick.play();
                        ResourcesManager.setGamingDestroyInfo();
                        ResourcesManager.setLevelLoadInfo(new Runnable() {

                            @Override
                            public void run() {
                                // Shows the level page first, then removes the overlay and ends
                                // the stage and game, all after the async loader has finished.
                                App.game.ui.showLevelPage();
                                App.game.ui.hidePause();
                                App.game.stage.end();
                                App.game.endGame();
                                LoadingPage.Hide();
                            }
                        });
                        ResourcesManager.excuteLoaderASync();
                    }
                });
        addChild(quit);
        quit.move(-120, -90);

        Sprite2D resume = UI.createButton(ResourcesManager.get("btn_resume"),
                ResourcesManager.get("btn_resume_press"), new FClickListener() {

                    @Override
                    public void onClick(float x, float y) {
                        Audios.soundClick.play();
                        App.game.stage.resume();
                        App.game.ui.hidePause();
                    }
                });
        addChild(resume);
        resume.move(120, -90);
    }
}
