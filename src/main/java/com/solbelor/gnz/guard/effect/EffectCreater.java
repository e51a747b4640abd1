/*
 * Builds the falling-projectile sprites used by the guard attacks. Each factory loads a fall and
 * an explode frame sequence by texture name prefix and hands them to the projectile's constructor.
 */
package com.solbelor.gnz.guard.effect;

import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.gnz.util.Utils;

public class EffectCreater
{
    public static final FireBall createFireBall()
    {
        // Both sequences are tagged with the projectile's own action constants so that setAction
        // can switch between them; the array lists fall before explode.
        FrameSequence2D explodeSequence = new FrameSequence2D(
                Utils.getTextureRegionArrayByNames(0, 7, "effect_hell_messager_explosion"),
                FireBall.ACTION_EXPLODE);

        FrameSequence2D fallSequence = new FrameSequence2D(
                Utils.getTextureRegionArrayByNames(0, 2, "effect_hell_messager_fall"), FireBall.ACTION_FALL);
        FireBall ball = new FireBall(new FrameSequence2D[] { fallSequence, explodeSequence });

        return ball;
    }

    public static final NuclearBomb createNuclearBomb()
    {
        FrameSequence2D explodeSequence = new FrameSequence2D(
                Utils.getTextureRegionArrayByNames(0, 7, "effect_terminator_explosion"), NuclearBomb.ACTION_EXPLODE);

        // The nuclear fall sequence uses the single index range 0 to 0.
        FrameSequence2D fallSequence = new FrameSequence2D(
                Utils.getTextureRegionArrayByNames(0, 0, "effect_terminator_fall"), NuclearBomb.ACTION_FALL);
        // NuclearBomb reuses the FireBall fall and explode actions, so the same two-sequence
        // layout applies.
        NuclearBomb ball = new NuclearBomb(new FrameSequence2D[] { fallSequence, explodeSequence });

        return ball;
    }
}
