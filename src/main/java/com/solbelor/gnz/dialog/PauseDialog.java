/*
 * Shows a pause overlay: a background at 70% alpha, a pause icon, and quit and resume buttons.
 * Resuming, from either the button or the back key, plays the click sound, resumes ScreenShaker
 * and asks GuideSystem to dismiss the pause. Quitting unloads zombie textures and starts loading
 * the level UI with a callback. That callback resets the guide, dismisses the pause, exits the
 * shaker, returns to the menu and hides the loading overlay. The quitting flag blocks repeated
 * quit taps until the callback has run.
 */
package com.solbelor.gnz.dialog;

import com.solbelor.glengine3d.engine.event.listener.BackKeyListener;
import com.solbelor.glengine3d.engine.event.listener.ClickListener;
import com.solbelor.glengine3d.engine.scene.node.GroupNode;
import com.solbelor.glengine3d.engine.scene.node.sprite.Sprite;
import com.solbelor.glengine3d.engine.util.ButtonFactory;
import com.solbelor.gnz.game.GameNavigator;
import com.solbelor.gnz.loading.LoadingOverlay;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;

public class PauseDialog extends GroupNode
{

    /**
     * Set on the first quit tap and cleared only inside the loadLevelUi callback, so extra taps
     * made while loading do not start a second unload and load sequence.
     */
    private boolean quitting;

    public PauseDialog()
    {
        Sprite bg = new Sprite(TextureCache.findTexture("win_lose_bg"));
        bg.setAlpha(0.7f);
        addChild(bg);
        addPauseIcon();
        addButtons();

        setTouchEnabled(true);
        // A 10000 by 10000 touch area reaches far beyond the visible sprites, so touches anywhere
        // in that region fall to this node.
        setTouchArea(10000, 10000);

        setBackKeyListener(new BackKeyListener()
        {

            @Override
            public boolean onBackPressed()
            {
                // resume only when no popup is shown on top of the dialog
                if (getPopup() == null)
                {
                    SoundLoader.clickSound.play();
                    GameNavigator.ScreenShaker.resume();
                    GameNavigator.GuideSystem.dismissPause();
                }

                // True is returned even when a popup blocks the resume, so the back key counts as
                // handled in both cases.
                return true;
            }
        });
    }

    private void addPauseIcon()
    {
        Sprite pause = new Sprite(TextureCache.findTexture("pause_icon"));
        addChild(pause);
        pause.moveTo(0,20);
    }

    private void addButtons()
    {
        Sprite quitButton = ButtonFactory.createButton(TextureCache.findTexture("btn_quit"), TextureCache.findTexture("btn_quit_press"), new ClickListener()
        {

            @Override
            public void onClick(float arg0, float arg1)
            {
                if (quitting)
                {
                    return;
                }
                quitting = true;
                SoundLoader.clickSound.play();
                // Zombie textures are released before the level UI load is started.
                TextureCache.unloadZombies();

                // Everything that leaves the game runs in this callback, after the level UI has
                // loaded; LoadingOverlay.hide() comes last, after the switch to the menu.
                TextureCache.loadLevelUi(new Runnable()
                {
                    public void run() {
                        quitting = false;
                        GameNavigator.GuideSystem.reset();
                        GameNavigator.GuideSystem.dismissPause();
                        GameNavigator.ScreenShaker.exit();
                        GameNavigator.exitToMenu();
                        LoadingOverlay.hide();
                    }
                });
                // Requested only after loadLevelUi already holds its completion callback.
                TextureCache.loadLoadingTexturesAsync();
            }
        });
        addChild(quitButton);
        // The quit and resume buttons mirror each other at x -120 and 120, both at y -90.
        quitButton.moveTo(-120, -90);

        Sprite resumeButton = ButtonFactory.createButton(TextureCache.findTexture("btn_resume"), TextureCache.findTexture("btn_resume_press"), new ClickListener()
        {

            @Override
            public void onClick(float arg0, float arg1)
            {
                SoundLoader.clickSound.play();
                GameNavigator.ScreenShaker.resume();
                GameNavigator.GuideSystem.dismissPause();

            }
        });
        addChild(resumeButton);
        resumeButton.moveTo(120, -90);

    }
}
