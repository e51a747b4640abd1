/*
 * Keeps a static pool of meteors and spawns at most one per 6000 ms of wall-clock time. It reuses
 * freed meteors and creates a new one only when every pooled meteor is busy. init must run before
 * update, since the pool field is null until then. Each meteor calls freeElement on itself when it
 * fades out.
 */
package com.solbelor.gnz.ui;

import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.utils.ArrayPool;
import com.solbelor.gnz.resource.ResourcesManager;

public class MeteorPool {
    private static ArrayPool<Meteor> _meteorPool;
    private static long _duration = 6000;
    /**
     * Starts at 0, so the first update after startup spawns a meteor at once.
     */
    private static long _lastActiveTime = 0;

    public static void init() {
        _meteorPool = new ArrayPool<Meteor>();
    }

    private static Meteor getMeteor(BaseNode2D parent) {
        if (_meteorPool.isAllBusy()) {
            Meteor meteor = new Meteor(
                    ResourcesManager.get("meteor"), parent);
            _meteorPool.add(meteor);
        }
        Meteor ret = _meteorPool.getFreeElement();
        // Reset runs on the reused meteor before the caller activates it.
        ret.reset();
        return ret;
    }

    public static void update(BaseNode2D parent) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - _lastActiveTime > _duration) {
            _lastActiveTime = currentTime;
            Meteor m = getMeteor(parent);
            m.active();
        }
    }

    public static void freeElement(Meteor meteor) {
        _meteorPool.freeElement(meteor);
    }
}
