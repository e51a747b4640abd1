/*
 * Shows and hides one shared splash sprite, built from the first_loading_page texture, at 427, 240
 * in App.scene.
 */
package com.solbelor.gnz.loading;

import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.ResourcesManager;

public class FirstLoadingPage extends Sprite2D
{
    /**
     * Built when the class loads, so ResourcesManager must already hold this texture by then.
     */
    private static FirstLoadingPage _page = new FirstLoadingPage();

    public FirstLoadingPage()
    {
        super(ResourcesManager.get("first_loading_page"));
    }

    public static void Show()
    {
        App.scene.addChild(_page);
        _page.moveTo(427.0F, 240.0F);
    }

    public static void Hide()
    {
        _page.removeSelf();
    }
}
