/*
 * Shows a busy overlay over App.scene: a half-transparent black mask with a loading bar and a
 * running dog animation, which takes clicks and the back key while it is attached. One instance is
 * built when the class loads, and Show and Hide attach and detach it.
 */
package com.solbelor.gnz.loading;

import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FkeybackListener;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.primitive.GLRectangle;
import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.util.Utils;

public class LoadingPage extends BaseNode2D
{
    private AnimitedSprite2D _dog;

    private static LoadingPage _instance = null;

    private GLRectangle       _mask = new GLRectangle(854.0F, 480.0F);

    public LoadingPage()
    {
        addChild(_mask);
        _mask.setRGBA(0, 0, 0, 0.5f);

        setSize(1000, 1000);

        this.setIntercept(true);

        // swallow clicks and the back key while loading
        this.registeClickListener(new FClickListener() {
            @Override
            public void onClick(float x, float y)
            {

            }

        });

        this.registeKeybackListener(new FkeybackListener() {
            @Override
            public boolean onKeyBack()
            {
                return true;
            }

        });

        Sprite2D loading = new Sprite2D(ResourcesManager.get("loading_bar"));
        addChild(loading);
        loading.move(-20, -50);

        FrameSequence2D run = new FrameSequence2D(Utils.getTextureRegionArray(0, 4, "loading_dog"), new Action(0));
        _dog = new AnimitedSprite2D(new FrameSequence2D[] {run});
        _dog.setFrameFrequent(2);

        this.addChild(_dog);
    }

    /**
     * Runs after the _instance field initializer, so the instance set here is kept. Every resource
     * the constructor reads must be loaded before the class is first used.
     */
    static
    {
        _instance = new LoadingPage();
    }

    public static void Show()
    {
        App.scene.addChild(_instance);
        // 427, 240 is half of the 854 by 480 mask size.
        _instance.moveTo(427.0F, 240.0F);
    }

    public static void Hide()
    {
        _instance.removeSelf();
    }
}
