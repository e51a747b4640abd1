/*
 * Shows a bubble with a seconds countdown from 10 that starts hidden and runs only between start()
 * and stop(). A per-frame updater lowers the count after each stretch of more than 1000 ms, and
 * when the count would pass below zero the timer stops itself. While it runs,
 * GameConfig.isGameOver is held true, which makes Cannon's weapon cycling return early. stop()
 * hands TurretFactory.selectedIndex back to the battle cannon's selectWeapon before clearing it to
 * -1.
 */
package com.solbelor.gnz.battle;

import com.solbelor.glengine3d.framework.animation.Animator;
import com.solbelor.glengine3d.framework.scene.node.Node;
import com.solbelor.glengine3d.framework.scene.node.sprite.Sprite;
import com.solbelor.glengine3d.framework.scene.node.text.TextNode;
import com.solbelor.glengine3d.framework.update.Updater;
import com.solbelor.gnz.data.GameConfig;
import com.solbelor.gnz.game.GameSceneLauncher;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.ui.SpriteUtil;
import com.solbelor.gnz.weapon.TurretFactory;

public class BubbleTimer extends Node {
    private int countdown = 10;
    private long lastTickTime = 0;
    private boolean running = false;

    private Sprite bubble;
    private TextNode label;

    public BubbleTimer() {
        bubble = addImage(TextureCache.findTexture("bubble"));
        label = SpriteUtil.createAlphaFont();

        label.setText(countdown + "");
        label.setAlignment(2);

        addChild(bubble);
        addChild(label);
        setSize(bubble.getWidth(), bubble.getHeight());

        addUpdater(new Updater() {

            @Override
            public void update() {
                if (!running) {
                    return;
                }

                long time = System.currentTimeMillis();

                // Strictly more than 1000 ms, measured from start() or the last shown tick. The
                // label shows 10 down to 0, and the tick after 0 drives countdown to -1 and calls
                // stop() without updating the label.
                if (time - lastTickTime > 1000) {
                    --countdown;
                    if (countdown < 0) {
                        stop();
                    } else {
                        lastTickTime = time;
                        refreshLabel();
                    }
                }
            }
        });

        setVisible(false);
    }

    public void stop() {
        try {
            // The running check makes a second stop() do nothing, so the weapon restore and flag
            // resets happen once per start().
            if (running) {
                running = false;
                setVisible(false);
                // give back the weapon used before the timer started
                GameSceneLauncher.gameScene.battle.cannon
                        .selectWeapon(TurretFactory.selectedIndex);
                GameConfig.isGameOver = false;
                // Cleared only after its value has been passed to selectWeapon above.
                TurretFactory.selectedIndex = -1;
            }
        } catch (Exception e) {
        }
    }

    public void refreshLabel() {
        label.setText(countdown + "");
        Animator.getInstance().animateScale(label, new int[]{10, 5},
                new float[]{0.8f, 1.1f, 1f});
    }

    public void start() {
        running = true;
        // Ticks are measured from here, so the first decrement comes more than one second after
        // start().
        lastTickTime = System.currentTimeMillis();
        GameConfig.isGameOver = true;
        setVisible(true);
        countdown = 10;
        label.setText(countdown + "");
    }

}
