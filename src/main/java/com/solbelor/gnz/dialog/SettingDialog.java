/*
 * Shows a modal settings panel on the "win_lose_bg" texture, with a title, music and sound on/off
 * switches, and a close button. Each switch takes its starting state from BillingHelper's
 * isAudioEnabled and applies it to AudioManager during construction. Building the dialog therefore
 * sets music and sound to match that flag. After that, each switch keeps its state only as the
 * texture it shows. Closing by button or back key both go through closeSettings, which hands the
 * work to GuideSystem.
 */
package com.solbelor.gnz.dialog;

import billingSDK.billingDemo.BillingHelper;
import com.solbelor.glengine3d.engine.audio.AudioManager;
import com.solbelor.glengine3d.engine.event.listener.BackKeyListener;
import com.solbelor.glengine3d.engine.event.listener.ClickListener;
import com.solbelor.glengine3d.engine.event.listener.TouchListener;
import com.solbelor.glengine3d.engine.scene.node.sprite.Sprite;
import com.solbelor.gnz.game.GameNavigator;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;

public class SettingDialog extends Sprite
{

    public SettingDialog()
    {
        super(TextureCache.findTexture("win_lose_bg"));
        addTitle();
        addMusicSwitch();
        addSoundSwitch();
        addCloseButton();

        // With the large touch area, the empty click listener and setModal(true), clicks over that
        // whole region land on the dialog and do nothing there.
        setTouchArea(10000, 10000);
        setClickListener(new ClickListener()
        {
            @Override
            public void onClick(float arg0, float arg1)
            {
            }
        });
        setTouchEnabled(true);
        setModal(true);

        setBackKeyListener(new BackKeyListener()
        {

            @Override
            public boolean onBackPressed()
            {
                closeSettings();
                return true;
            }
        });

        // The registered touch listener has an empty body, so touches reaching the dialog produce
        // no action.
        setTouchListener(new TouchListener()
        {

            @Override
            public void onTouch(float arg0, float arg1)
            {

            }
        });
    }

    /**
     * The one exit path, shared by the back key and the close button; the hiding is left to
     * GuideSystem.hideSettings().
     */
    public void closeSettings()
    {
        GameNavigator.GuideSystem.hideSettings();
    }

    private void addTitle()
    {
        Sprite titile = new Sprite(TextureCache.findTexture("setting_title"));
        addChild(titile);
        titile.moveTo(0, 170);
    }

    private void addMusicSwitch()
    {
        final Sprite button;
        // The chosen texture and the AudioManager call are made together, so on creation the
        // switch image and the music state agree.
        if (BillingHelper.getInstance().isAudioEnabled() == true)
        {
            button = new Sprite(TextureCache.findTexture("setting_switch_on"));
            AudioManager.getInstance().enableMusic();
        }
        else
        {
            button = new Sprite(TextureCache.findTexture("setting_switch_off"));
            AudioManager.getInstance().disableMusic();
        }
        button.setClickListener(new ClickListener()
        {

            @Override
            public void onClick(float arg0, float arg1)
            {
                // Works by comparing object references, so toggling is correct only when
                // findTexture returns the same object for the same name; if it did not, each click
                // would take the else branch and turn music on.
                if (button.getTexture() == TextureCache.findTexture("setting_switch_on"))
                {
                    button.setTexture(TextureCache.findTexture("setting_switch_off"));
                    AudioManager.getInstance().disableMusic();
                }
                else
                {
                    button.setTexture(TextureCache.findTexture("setting_switch_on"));
                    AudioManager.getInstance().enableMusic();
                }
            }
        });
        addChild(button);
        button.moveTo(180, 60);

        Sprite label = new Sprite(TextureCache.findTexture("setting_music"));
        // The label is a child of the button, so its offset is relative: -340 from the button at
        // (180, 60) puts the label at x -160, y 60 in the dialog.
        button.addChild(label);
        label.moveTo(-340, 0);
    }

    private void addSoundSwitch()
    {
        final Sprite button;
        // The same billing flag drives both switches, so music and sound always start in the same
        // state.
        if (BillingHelper.getInstance().isAudioEnabled() == true)
        {
            button = new Sprite(TextureCache.findTexture("setting_switch_on"));
            AudioManager.getInstance().enableSound();
        }
        else
        {
            button = new Sprite(TextureCache.findTexture("setting_switch_off"));
            AudioManager.getInstance().disableSound();
        }
        button.setClickListener(new ClickListener()
        {

            @Override
            public void onClick(float arg0, float arg1)
            {
                // The click sound plays before the toggle, so turning sound off still plays this
                // click.
                SoundLoader.clickSound.play();
                // The same reference comparison as the music switch decides whether the switch is
                // currently on.
                if (button.getTexture() == TextureCache.findTexture("setting_switch_on"))
                {
                    button.setTexture(TextureCache.findTexture("setting_switch_off"));
                    AudioManager.getInstance().disableSound();
                }
                else
                {
                    button.setTexture(TextureCache.findTexture("setting_switch_on"));
                    AudioManager.getInstance().enableSound();
                }
            }
        });
        addChild(button);
        button.moveTo(180, -20);

        Sprite label = new Sprite(TextureCache.findTexture("setting_sound"));
        button.addChild(label);
        // The offset is again relative to the button: -370 from (180, -20) puts the label at x
        // -190, y -20.
        label.moveTo(-370, 0);
    }

    private void addCloseButton()
    {
        Sprite button = new Sprite(TextureCache.findTexture("setting_close"));
        addChild(button);
        // The close button sits at the top right, at (370, 200).
        button.moveTo(370, 200);

        button.setClickListener(new ClickListener()
        {

            @Override
            public void onClick(float arg0, float arg1)
            {
                SoundLoader.clickSound.play();
                closeSettings();
            }
        });

        button.setTouchEnabled(true);
    }
}
