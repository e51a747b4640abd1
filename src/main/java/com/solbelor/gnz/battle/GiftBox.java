/*
 * Runs a single shared gift box whose state lives in static fields, so init(parent) must be called
 * before any spawn. A spawn picks a gun index through chooseReward, launches the box node on an
 * arc and shows the idle box. A per-frame updater then lands the box and plays the smoke opening
 * clip. It swaps in the gun's icon inside a frame and, twenty updates later, flies the box to
 * (427, 10). When that move ends, the gun is handed to the cannon. Scripted gifts come from a
 * table keyed by number, random ones from a rare roll that depends on difficulty and stage.
 */
package com.solbelor.gnz.battle;

import com.solbelor.glengine3d.framework.animation.AnimationListener;
import com.solbelor.glengine3d.framework.animation.Animator;
import com.solbelor.glengine3d.framework.scene.node.Node;
import com.solbelor.glengine3d.framework.scene.node.sprite.AnimatedSprite;
import com.solbelor.glengine3d.framework.scene.node.sprite.Sprite;
import com.solbelor.glengine3d.framework.scene.node.sprite.animation.AnimationClip;
import com.solbelor.glengine3d.framework.scene.node.sprite.animation.AnimationState;
import com.solbelor.glengine3d.framework.update.Updater;
import com.solbelor.glengine3d.graphics.texture.Texture;
import com.solbelor.gnz.config.StageSettings;
import com.solbelor.gnz.data.GameConfig;
import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.data.LevelProgress;
import com.solbelor.gnz.game.GameSceneLauncher;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.ui.SpriteUtil;
import com.solbelor.gnz.weapon.TurretFactory;
import com.solbelor.util.RandomUtil;

import java.util.HashMap;

public class GiftBox {
    private static Node root;
    private static AnimatedSprite boxAnim;

    private static Sprite frame;
    private static Sprite boxEffect;

    public static final AnimationState idleAnim = new AnimationState(1);
    public static final AnimationState openAnim = new AnimationState(2);
    private static int openFrames = 0;

    private static boolean opened = false;
    private static boolean animating = false;
    private static float targetY = 0;

    private static int rewardId = 0;

    public static void init(Node parent) {

        root = new Node();
        parent.addChild(root);

        // Two clips: the idle state shows the single box texture, and the open state plays the
        // smoke_c frame range that the updater waits to finish.
        AnimationClip[] states = {
                new AnimationClip(new Texture[]{TextureCache.findTexture("box")},
                        idleAnim),
                new AnimationClip(SpriteUtil.loadSpriteRange(0, 4, "smoke_c"),
                        openAnim)};
        frame = root.addImage(TextureCache.findTexture("gift_box_frame"));
        boxEffect = new Sprite();
        root.addChild(boxEffect);

        boxAnim = root.addAnimation(states);
        boxAnim.setState(idleAnim);
        boxAnim.setAlignment(2);

        // Everything starts hidden; spawnAt makes the root and box visible, and the frame and icon
        // appear only once the opening clip ends.
        root.setVisible(false);
        boxEffect.setVisible(false);
        frame.setVisible(false);
        boxAnim.setVisible(false);

        fillRewards();
        registerUpdater();
    }

    private static void registerUpdater() {
        root.addUpdater(new Updater() {
            @Override
            public void update() {
                // falling back to the drop height
                if (animating) {
                    // Landing needs Y below the spawn height and a falling velocity; at spawn Y
                    // equals targetY and velocity is upward, so the launch itself never counts as
                    // landing.
                    if (root.getY() < targetY) {
                        if (root.getVelocityY() < 0) {
                            root.setVelocity(0, 0);
                            root.setAcceleration(0, 0);
                            animating = false;
                            boxAnim.setState(openAnim);
                        }
                    }
                }

                // opening
                if (!opened) {
                    // Only the open state can trigger this, and that state is set only at landing,
                    // so an idle box never shows its reward.
                    if (boxAnim.getState() == openAnim && boxAnim.isFinished()) {
                        boxAnim.setVisible(false);
                        frame.setVisible(true);
                        boxEffect.setVisible(true);
                        opened = true;
                    }
                }

                // opened
                else {
                    ++openFrames;
                    // Equality fires giveReward once per spawn; openFrames keeps counting
                    // afterwards and is reset to 0 only by the next spawnAt.
                    if (openFrames == 20) {
                        giveReward();
                    }
                }

            }
        });
    }

    private static void giveReward() {
        // Stops root's running animations before the move to (427, 10), the same X that Cannon
        // uses as its aiming pivot.
        root.stopAnimations();

        Animator.getInstance().animateMove(
                root,
                new int[]{20},
                new float[]{root.getX(), root.getY(),
                        427,
                        10});

        root.setAnimationListener(new AnimationListener() {
            @Override
            public void onFinished() {
                SoundLoader.giftBoxYeahSound.play();

                GameSceneLauncher.gameScene.battle.bubbleTimer.bubble.start();
                // rewardId was set at spawn from chooseReward, so the gun given matches the icon
                // shown in the frame.
                GameSceneLauncher.gameScene.battle.cannon.selectWeapon(rewardId);
                GameSceneLauncher.gameScene.battle.bubbleTimer.activate();
            }
        });
    }

    private static void spawnAt(float x, float y, int reward) {

        int rewardIndex = chooseReward(reward);

        // force no reward
        if (rewardIndex == -1) {
            return;
        }

        SoundLoader.giftBoxShowSound.play();

        openFrames = 0;

        root.setVisible(true);
        boxEffect.setVisible(false);
        rewardId = rewardIndex;
        boxEffect.setTexture(TextureCache.findTexture(GunData.gunIconNames[rewardIndex]));
        frame.setVisible(false);
        boxAnim.setVisible(true);
        boxAnim.setState(idleAnim);

        // targetY is the spawn Y itself: the box rises with velocity (2, 10) under Y acceleration
        // -1 and counts as landed once it falls back below where it started.
        targetY = y;

        root.placeAt(x, y);
        float bounceSpeedX = 2, bounceSpeedY = 10;
        float dropSpeedY = -1;

        root.setVelocity(bounceSpeedX, bounceSpeedY);
        root.setAcceleration(0, dropSpeedY);

        opened = false;
        animating = true;
    }

    public static void spawnRandom(float x, float y) {
        // -1 asks chooseReward for a random roll instead of a fixed gun.
        spawnAt(x, y, -1);
    }

    /**
     * Maps a number to a gun index; spawnForEvent looks it up by event, canReward by the current
     * sub-level. For example, event 34 gives gun 11.
     */
    private static HashMap<Integer, Integer> rewardTable = new HashMap<Integer, Integer>();

    private static void fillRewards() {
        rewardTable.put(7, 10);
        rewardTable.put(15, 10);
        rewardTable.put(34, 11);
        rewardTable.put(81, 15);
    }

    public static void spawnForEvent(float x, float y, int event) {
        Integer reward = rewardTable.get(event);
        if (reward != null) {
            spawnAt(x, y, reward);
        }
    }

    private static boolean canReward() {
        // True when the current sub-level is not a table key, so random gifts never appear on
        // sub-levels 7, 15, 34 or 81.
        return rewardTable.get(LevelProgress.getCurrentSubLevel()) == null;
    }

    private static int chooseReward(int reward) {
        // Any positive index is a scripted gift and is returned unchanged; it also sets isPaused,
        // which blocks random rolls while true.
        if (reward > 0) {
            GameConfig.isPaused = true;
        } else if (!GameConfig.isPaused && canReward()) {
            // random reward
            int rate = 10000;

            int r = RandomUtil.nextInt(rate);

            // r of 0, 1 or 2 gives the difficulty's top gun (9, 13 or 14) only if bonusLevel is
            // still below it; otherwise reward stays -1 and no box spawns.
            if (r >= 0 && r <= 2) {
                if (StageSettings.difficulty == 0 && TurretFactory.bonusLevel < 9) {
                    GameConfig.isPaused = true;
                    reward = 9;
                } else if (StageSettings.difficulty == 1 && TurretFactory.bonusLevel < 13) {
                    GameConfig.isPaused = true;
                    reward = 13;
                } else if (StageSettings.difficulty == 2 && TurretFactory.bonusLevel < 14) {
                    GameConfig.isPaused = true;
                    reward = 14;
                }
            } else if (r >= 0 && r <= 500 && StageSettings.difficulty == 0 &&
                    StageSettings.zone == 0 && StageSettings.stage < 2 && TurretFactory.bonusLevel < 9) {
                // Reached for r from 3 to 500 only on difficulty 0, zone 0, stages 0 and 1, with
                // bonusLevel below 9; a second roll picks gun 9, 8, 7 or 6.
                GameConfig.isPaused = true;
                switch (RandomUtil.nextInt(4)) {
                    case 0:
                        reward = 9;
                        break;
                    case 1:
                        reward = 8;
                        break;
                    case 2:
                        reward = 7;
                        break;
                    case 3:
                        reward = 6;
                        break;
                    default:
                        break;
                }
            }
        }

        return reward;
    }
}
