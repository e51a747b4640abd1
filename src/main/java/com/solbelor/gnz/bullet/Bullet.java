/*
 * Animated 2D sprite that carries per-bullet motion data: a speed that defaults to 70, separate x
 * and y speed components starting at zero, and the last x and y position, next to two integer type
 * constants.
 */
package com.solbelor.gnz.bullet;

import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;

public class Bullet extends AnimitedSprite2D
{
    public static final int TYPE_HERO_BULLET   = 0;
    public static final int TYPE_BOSS1_BULLET  = 1;
    public float            lastPositionY;
    public float              lastPositionX;
    public float              speed              = 70;
    public float              speedX             = 0;
    public float              speedY             = 0;


    public Bullet(FrameSequence2D[] sequence)
    {
        super(sequence);
    }
}
