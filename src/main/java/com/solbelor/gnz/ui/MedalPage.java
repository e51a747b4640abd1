/*
 * Builds the difficulty selection page with three medals: easy, hard and nightmare. Each medal
 * starts disabled and untouchable until updateData unlocks it. Tapping an enabled medal stores its
 * index (0, 1 or 2) in LevelManager.currentHardIndex. It then loads the stage page for
 * NormalLevelManager.currentZoneIndex. The back button and the back key share one path: turn off
 * touch, show the loading page and load the world page asynchronously, removing this page in the
 * callback. Each medal gets press feedback from setDownUpEvent.
 */
package com.solbelor.gnz.ui;

import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FDownListener;
import com.solbelor.glengine3d.engine.handler.lis.FUpListener;
import com.solbelor.glengine3d.engine.handler.lis.FkeybackListener;
import com.solbelor.glengine3d.engine.ui.UI;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.gnz.dao.LevelManager;
import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.loading.LoadingPage;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;

public class MedalPage extends Sprite2D {
    private Sprite2D _medalEasy;
    private Sprite2D _medalHard;
    private Sprite2D _medalNightmare;

    public MedalPage() {
        super(ResourcesManager.get("stage_background"));

        initBg();
        initMedal();
        initBackBtn();

        setTouchable(true);

        registeKeybackListener(new FkeybackListener() {

            @Override
            public boolean onKeyBack() {
                // Touch is turned off first so further taps cannot start a second load while this
                // one runs.
                setTouchable(false);
                LoadingPage.Show();
                ResourcesManager.setWorldPageLoadInfo(new Runnable() {

                    @Override
                    public void run() {
                        App.game.ui.showWorldPage();
                        LoadingPage.Hide();
                        hide();
                    }
                });
                ResourcesManager.excuteLoaderASync();
                return true;
            }

        });
    }

    public void hide() {
        removeSelf();
    }

    private void initBg() {
        Sprite2D bg = new Sprite2D(ResourcesManager.get("medal_bg"));
        addChild(bg);
    }

    private void initBackBtn() {
        // Duplicates the back-key path so the on-screen button and the hardware key leave the page
        // the same way.
        Sprite2D back = UI.createButton(ResourcesManager.get("back"),
                ResourcesManager.get("back_press"), new FClickListener() {

                    @Override
                    public void onClick(float x, float y) {
                        Audios.soundClick.play();
                        setTouchable(false);
                        LoadingPage.Show();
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
        addChild(back);
        back.move(-377, 200);
        back.setIntercept(true);
    }

    private void initMedal() {
        _medalEasy = new Sprite2D(ResourcesManager.get("medal_easy_disable"));
        addChild(_medalEasy);
        // Locked medals stay untouchable, so their click listeners only fire after updateData
        // enables them.
        _medalEasy.setTouchable(false);
        _medalEasy.move(-200, 0);
        _medalEasy.registeClickListener(new FClickListener() {
            @Override
            public void onClick(float x, float y) {
                LevelManager.currentHardIndex = 0;
                handleMedalClick();
            }
        });

        _medalHard = new Sprite2D(ResourcesManager.get("medal_hard_disable"));
        addChild(_medalHard);
        _medalHard.setTouchable(false);
        _medalHard.move(0, 0);
        _medalHard.registeClickListener(new FClickListener() {
            @Override
            public void onClick(float x, float y) {
                LevelManager.currentHardIndex = 1;
                handleMedalClick();
            }
        });

        _medalNightmare = new Sprite2D(ResourcesManager.get("medal_nightmare_disable"));
        addChild(_medalNightmare);
        _medalNightmare.setTouchable(false);
        _medalNightmare.move(200, 0);
        _medalNightmare.registeClickListener(new FClickListener() {
            @Override
            public void onClick(float x, float y) {
                LevelManager.currentHardIndex = 2;
                handleMedalClick();
            }
        });

        setDownUpEvent(_medalEasy);
        setDownUpEvent(_medalHard);
        setDownUpEvent(_medalNightmare);
    }

    /**
     * Plays the medal sound and removes this page at once, before the load starts, instead of in
     * the callback as the back path does. The loading page covers the gap until the stage page is
     * shown and the loading page is hidden in the callback.
     */
    public void handleMedalClick() {
        Audios.soundMedal.play();

        LoadingPage.Show();

        hide();

        ResourcesManager
                .setStagePageLoadInfo(NormalLevelManager.currentZoneIndex,
                        new Runnable() {

                            @Override
                            public void run() {
                                App.game.ui.showStagePage();
                                LoadingPage.Hide();
                            }
                        });
        ResourcesManager.excuteLoaderASync();
    }

    /**
     * On press the view shifts 5 down and dims to 0.9 in all channels; on release it restores full
     * colour and shifts back. The two moves cancel only when each down event is followed by
     * exactly one up event.
     */
    public void setDownUpEvent(final Sprite2D view) {
        view.registeDownListener(new FDownListener() {

            @Override
            public void onDown(float x, float y) {
                view.move(0, -5);
                view.setRGBA(0.9f, 0.9f, 0.9f, 0.9f);
            }
        });

        view.registeUpListener(new FUpListener() {

            @Override
            public void onUp(float x, float y) {
                view.setRGBA(1, 1, 1, 1);
                view.move(0, 5);
            }
        });
    }

    /**
     * Every medal is first reset to its disabled texture and made untouchable, so a lower index
     * relocks medals unlocked earlier.
     */
    public void updateData(int unlockIdx) {
        _medalEasy.setTextureRegion(ResourcesManager.get("medal_easy_disable"));
        _medalEasy.setTouchable(false);
        _medalHard.setTextureRegion(ResourcesManager.get("medal_hard_disable"));
        _medalHard.setTouchable(false);
        _medalNightmare.setTextureRegion(ResourcesManager.get("medal_nightmare_disable"));
        _medalNightmare.setTouchable(false);

        // The nested checks unlock medals cumulatively. For example, unlockIdx 1 enables easy and
        // hard and leaves nightmare locked, any negative value leaves all three locked, and 2 or
        // more enables all of them.
        if (unlockIdx >= 0) {
            _medalEasy.setTextureRegion(ResourcesManager.get("medal_easy_enable"));
            _medalEasy.setTouchable(true);

            if (unlockIdx >= 1) {
                _medalHard.setTextureRegion(ResourcesManager.get("medal_hard_enable"));
                _medalHard.setTouchable(true);

                if (unlockIdx >= 2) {
                    _medalNightmare.setTextureRegion(ResourcesManager.get("medal_nightmare_enable"));
                    _medalNightmare.setTouchable(true);
                }
            }
        }
    }
}
