/*
 * Creates a fixed set of fifteen hero bullets as hidden children of a node and keeps them in an
 * ArrayPool. On each update of that node it advances only the busy bullets. initPool must run
 * before update, because it creates the pool that update locks and reads.
 */
package com.solbelor.gnz.bullet;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.glengine3d.utils.ArrayPool;

import java.util.ArrayList;

public class HeroBulletContainer {
    public static final int            BULLET_MAX_COUNT = 15;

    public ArrayPool<HeroBullet> heroBullets;

    public void initPool(GameNode2D node) {
        heroBullets = new ArrayPool<HeroBullet>();

        initBullets(node, heroBullets);

        node.registeUpdate(new IUpdateHandler() {

            @Override
            public void onUpdate() {
                HeroBulletContainer.this.update();

            }

        });
    }

    private void initBullets(GameNode2D node, ArrayPool<HeroBullet> pool) {
        for (int i = 0; i < BULLET_MAX_COUNT; i++) {
            HeroBullet bullet = BulletCreater.createHeroBullet();
            bullet.setVisible(false);
            node.addChild(bullet);
            pool.add(bullet);
        }
    }

    public void update() {
        // The loop runs from the end, so the remaining indices stay valid if an update removes the
        // current bullet from the busy list. The lock is the pool object itself.
        synchronized (heroBullets) {
            ArrayList<HeroBullet> bullets = heroBullets.getBusyPool();
            for (int i = bullets.size() - 1; i >= 0; i--) {
                HeroBullet bullet = bullets.get(i);
                bullet.update();
            }
        }
    }
}
