/*
 * Recycles Medal objects through one shared static pool. It adds one new medal whenever every
 * pooled medal is busy, so a free element exists before getFreeElement is asked.
 */
package com.solbelor.gnz.medal;

import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.glengine3d.utils.ArrayPool;

public class MedalPool {
    private static ArrayPool<Medal> _medalPool = new ArrayPool<Medal>();

    public static Medal getMedal(GameNode2D parent) {
        if (_medalPool.isAllBusy()) {
            Medal medal = new Medal();
            _medalPool.add(medal);
        }

        Medal medal = _medalPool.getFreeElement();
        // A pooled medal may still hang on the stage of an earlier battle.
        parent.addChild(medal);

        medal.reset();
        return medal;
    }

    /**
     * Called from the medal's effect end listener once its bubble finishes.
     */
    public static void free(Medal medal) {
        _medalPool.freeElement(medal);
    }
}
