/*
 * A hero bullet variant that adds a smoke animation as a child, shifted by -10 on the y axis, so
 * the smoke is attached to the missile. It also declares its own fly and explode action ids.
 */
package com.solbelor.gnz.bullet;

import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.gnz.util.Utils;

public class HeroMissle extends HeroBullet {
    public static final Action ACTION_FLY     = new Action(1);

    public static final Action ACTION_EXPLOSE = new Action(2);

    public HeroMissle(FrameSequence2D[] sequences) {
        super(sequences);

        initSmoke();
    }

    private void initSmoke() {
        AnimitedSprite2D smoke = Utils.createSimpleAnimited(0, 5, "smoke_a");
        addChild(smoke);
        smoke.move(0, -10);
    }

}
