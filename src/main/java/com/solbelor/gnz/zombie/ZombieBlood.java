/*
 * Draws a two-sprite health bar on a parent node and fades it out. update() clips the top sprite
 * to the blood fraction and lowers the shared alpha each call, and show() makes both sprites
 * visible at full alpha.
 */
package com.solbelor.gnz.zombie;

import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.gnz.resource.ResourcesManager;

public class ZombieBlood extends BaseNode2D {
    private static final float HIDE_SPEED = 0.025F;
    private Sprite2D _blood1;
    private Sprite2D _blood2;
    public float _maxBlood;
    private float _alpha = 0;

    public ZombieBlood(float maxBlood, BaseNode2D parent) {
        _maxBlood = maxBlood;
        _blood1 = new Sprite2D(ResourcesManager.get("zombie_blood_bar_1"));
        _blood2 = new Sprite2D(ResourcesManager.get("zombie_blood_bar_2"));
        _blood1.setVisible(false);
        _blood2.setVisible(false);

        // Both sprites go onto the parent rather than this node, and _blood2 is added before
        // _blood1.
        parent.addChild(_blood2);
        parent.addChild(_blood1);

        _blood1.moveTLTo(-20f, 40f);
        _blood2.moveTLTo(-20f, 40f);
        _blood1.setRGBA(1, 1, 1, _alpha);
        _blood2.setRGBA(1, 1, 1, _alpha);
    }

    public void setMaxBlood(float maxBlood) {
        _maxBlood = maxBlood;
    }

    public float getMaxBlood() {
        return _maxBlood;
    }

    public void update(float blood) {
        // The fraction sets the top sprite's horizontal extent, e.g. blood 30 of a max of 60 gives
        // 0.5, so half the bar is shown.
        float value = blood / _maxBlood;
        _blood1.setPart(0, 0, value, 1);

        // After show() sets alpha to 1, the bar fades out over 40 update calls (1 / 0.025).
        if (_alpha > 0) {
            _alpha -= HIDE_SPEED;
            _blood1.setRGBA(1, 1, 1, _alpha);
            _blood2.setRGBA(1, 1, 1, _alpha);
        }
    }

    /**
     * Alpha is left as it is, so a later show() restarts the fade from 1.
     */
    public void hide() {
        _blood1.setVisible(false);
        _blood2.setVisible(false);
    }

    public void show() {
        _blood1.setVisible(true);
        _blood2.setVisible(true);
        _alpha = 1;
    }
}
