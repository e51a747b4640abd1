/*
 * Draws one meteor that moves 0.8 left and 0.8 down each frame while its alpha falls by
 * _alphaSpeed. Once alpha drops below zero it hides itself and returns to MeteorPool. It adds
 * itself to the given parent and starts hidden; active places it, rotates it to -45 and shows it.
 * getDeltaX alternates sides, returning 600 − d and 600 + d on successive calls, with d in 0..99.
 */
package com.solbelor.gnz.ui;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;

import java.util.Random;

public class Meteor extends Sprite2D {
    /**
     * Starting from an alpha of 1, it takes 201 updates to drop below zero, drifting about 161
     * units on each axis.
     */
    private float _alphaSpeed = 0.005f;
    private Random _random = new Random();
    private boolean _flag = true;

    public Meteor(TextureRegion region, BaseNode2D parent) {
        super(region);

        parent.addChild(this);

        setVisible(false);

        registeUpdate(new IUpdateHandler() {

            @Override
            public void onUpdate() {
                move(-0.8f, -0.8f);
                _modify.alpha -= _alphaSpeed;
                setRGBA(1, 1, 1, _modify.alpha);
                if (_modify.alpha < 0f) {
                    setVisible(false);
                    MeteorPool.freeElement(Meteor.this);
                }
            }
        });
    }

    public void active() {
        // Moves by the side-alternating offset from getDeltaX and 550 upward before showing.
        move(getDeltaX(), 550);
        setRotateSelf(-45);
        setVisible(true);
    }

    private float getDeltaX() {
        int deltaX = _random.nextInt(100);
        // The flag flips before it is read, so the first call (flag starts true) returns 600 − d.
        _flag = !_flag;

        return _flag ? (600 + deltaX) : (600 - deltaX);
    }
}
