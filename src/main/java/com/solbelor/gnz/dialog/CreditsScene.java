/*
 * Builds a full-screen black credits layer, 854 by 480, holding a back button and two sprites: a
 * producer logo on the left and a name list on the right. The constructor builds the layout first
 * and then attaches the back-key listener. Both the hardware back key and the back button end in
 * dismiss(); only the button plays the click sound first.
 */
package com.solbelor.gnz.dialog;

import com.solbelor.glengine3d.engine.event.listener.BackKeyListener;
import com.solbelor.glengine3d.engine.event.listener.ClickListener;
import com.solbelor.glengine3d.engine.scene.node.layer.Layer;
import com.solbelor.glengine3d.engine.scene.node.sprite.Sprite;
import com.solbelor.glengine3d.engine.util.ButtonFactory;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;

public class CreditsScene extends Layer
{

    public CreditsScene()
    {
        // Fixes the layer size at 854 by 480 and paints it opaque black.
        super(854, 480);
        setBackgroundColor(0, 0, 0, 1);
        initLayout();

        // add scene Listener
        setBackKeyListener(new BackKeyListener()
        {

            @Override
            public boolean onBackPressed()
            {
                // Returning true reports the back key as handled after the layer dismisses itself.
                dismiss();
                return true;
            }
        });
        setTouchEnabled(true);
    }

    private void initLayout()
    {
        addBackButton();
        addProducerLogo();
        addProducerNameList();
    }

    private void addBackButton()
    {
        Sprite back;
        // The button swaps between the "back" and "back_press" textures; the listener ignores the
        // click coordinates.
        back = ButtonFactory.createButton(TextureCache.findTexture("back"), TextureCache.findTexture("back_press"), new ClickListener()
        {

            @Override
            public void onClick(float arg0, float arg1)
            {
                SoundLoader.clickSound.play();
                dismiss();
            }
        });
        addChild(back);
        // Move offsets are applied after addChild, so they are relative to this layer.
        back.moveTo(-377, 210);
    }

    private void addProducerLogo()
    {
        Sprite logo = new Sprite(TextureCache.findTexture("producer_logo"));
        addChild(logo);
        // The logo and the name list sit at mirrored x offsets, -200 and 200, both at y 0.
        logo.moveTo(-200, 0);
    }

    private void addProducerNameList()
    {
        Sprite names = new Sprite(TextureCache.findTexture("producer_name_list"));
        addChild(names);
        names.moveTo(200, 0);
    }
}
