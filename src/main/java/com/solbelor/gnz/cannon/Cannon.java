/*
 * Draws the player's cannon and turns touch input into aiming and weapon changes. One pointer at a
 * time is tracked, and each position it reports becomes an angle about (427, 20). That angle picks
 * one of five pose sectors and rotates the aim sprite by the change since the last angle. The
 * current GunTurret sits alone under pivot and is swapped by loadWeapon, which both slot cycling
 * and selectWeapon use. showDamage pops pooled floating text, and weapon cycling is refused while
 * GameConfig.isGameOver is true.
 */
package com.solbelor.gnz.cannon;

import com.solbelor.glengine3d.framework.animation.AnimationListener;
import com.solbelor.glengine3d.framework.animation.Animator;
import com.solbelor.glengine3d.framework.input.TouchEvent;
import com.solbelor.glengine3d.framework.scene.node.Node;
import com.solbelor.glengine3d.framework.scene.node.text.TextNode;
import com.solbelor.gnz.data.GameConfig;
import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.game.GameSceneLauncher;
import com.solbelor.gnz.ui.elements.ComboEff;
import com.solbelor.gnz.weapon.DropRoller;
import com.solbelor.gnz.weapon.Gun;
import com.solbelor.gnz.weapon.GunTurret;
import com.solbelor.gnz.weapon.TurretFactory;

public class Cannon extends Node {
    /**
     * Id of the pointer driving the aim; -1 means none is tracked, and the next down or
     * pointer-down above Y 90 takes over.
     */
    private int touchId = -1;

    private CannonPose animator;
    private CannonAnim aimState;

    public GunTurret weapon;

    public Node pivot = new Node();

    public Cannon(Node parent) {
        addChild(pivot);
        animator = CannonParts.createPose();
        aimState = CannonParts.createAnim();

        weapon = TurretFactory.getTurret(TurretFactory.bonusLevel);
        pivot.addChild(weapon);

        pivot.setPosition(0, 0);
        // mid point
        weapon.setCenter(weapon.originX + weapon.getWidth() / 2, weapon.originY + weapon.getHeight() / 2);

        addChild(animator);
        addChild(aimState);
        animator.setPosition(56, -2);
        aimState.setPosition(0, 0);
        parent.addChild(this);
        // reset() only clears DamageTextFactory's damage texts.
        reset();
    }

    public void reset() {
        DamageTextFactory.clear();
    }

    public void resetPose() {
        animator.setState(CannonPose.CENTER);
        pivot.setVisible(false);

        // Rotation and lastAngle are reset together because aim() rotates by the difference from
        // lastAngle; resetting only one would leave the next aim off by the old angle.
        aimState.setRotation(0);
        lastAngle = 0;
        aimState.setPosition(341, 8);
        aimState.setState(CannonAnim.IDLE);
    }

    public void nextWeapon() {
        if (GameConfig.isGameOver) {
            return;
        }

        // skip empty slots
        Gun gun = null;
        // GameConfig.coinCount is used as the equipped slot index; null slots are skipped,
        // wrapping at the array end, so at least one slot must hold a gun or the loop doesn't end.
        // For example, slots [A, null, B, null] at index 2 move through 3 to 0 and load A.
        while (gun == null) {
            ++GameConfig.coinCount;
            if (GameConfig.coinCount == GunData.equippedGuns.length) {
                GameConfig.coinCount = 0;
            }

            gun = GunData.equippedGuns[GameConfig.coinCount];
        }
        loadWeapon(gun.index);
    }

    public void previousWeapon() {
        if (GameConfig.isGameOver) {
            return;
        }

        // skip empty slots
        Gun gun = null;
        // Same walk backwards: from index 0 in [A, null, B, null] it wraps to 3, skips it, and
        // loads B.
        while (gun == null) {
            --GameConfig.coinCount;
            if (GameConfig.coinCount < 0) {
                GameConfig.coinCount = GunData.equippedGuns.length - 1;
            }

            gun = GunData.equippedGuns[GameConfig.coinCount];
        }
        loadWeapon(gun.index);
    }

    public void selectDefaultWeapon() {
        selectWeapon(0);
    }

    public void selectWeapon(int index) {
        loadWeapon(index);
    }

    private void loadWeapon(final int index) {
        // The outgoing bonusLevel is kept in selectedIndex before being replaced; BubbleTimer.stop
        // passes that value back to selectWeapon to restore the earlier gun.
        TurretFactory.selectedIndex = TurretFactory.bonusLevel;
        TurretFactory.bonusLevel = index;
        weapon = TurretFactory.getTurret(TurretFactory.bonusLevel);
        GameSceneLauncher.gameScene.battle.bubbleTimer.showWeapon(weapon.gunType);

        // The pivot holds only the active turret, so its children are cleared before the new one
        // is added.
        pivot.removeAllChildren();
        weapon.reload();
        pivot.addChild(weapon);

        weapon.setCenter(weapon.originX + weapon.getWidth() / 2, weapon.originY + weapon.getHeight() / 2);
        weapon.equip();
    }

    public void showDamage(final int damage) {
        final TextNode text = DamageTextFactory.create(this);
        // For example, damage 25 shows "-25$".
        text.setText("-" + damage + "$");
        text.setVisible(true);
        text.setColor(1, 1, 1, 1);

        // The text goes back to DamageTextFactory only when the color animation ends, so each call
        // keeps one text until then.
        text.setAnimationListener(new AnimationListener() {

            @Override
            public void onFinished() {
                text.setVisible(false);
                DamageTextFactory.release(text);
            }

        });

        Animator.getInstance().animateColor(text, new int[]{40},
                new float[][]{{1, 1, 1, 1}, {1, 1, 1, 0.5f}});

        // Starts 60 to the left of the cannon with 60 added to Y, then moves off with velocity
        // (-3.5, 8) under Y acceleration -1.5.
        text.setCenter(getX() - 60, getY() + 60);
        text.setVelocity(-3.5f, 8);
        text.setAcceleration(0, -1.5f);
    }

    public void onTouch(TouchEvent event) {
        // The turret sees every event first, whether or not the cannon then aims.
        weapon.onTouch(event);
        // 0: down, 5: pointer down, 2: move
        if (event.getY() > 90
                && (event.getAction() == 0
                        || event.getAction() == 5
                        || event.getAction() == 2)) {
            // Events at Y 90 or less are skipped here, so they neither capture a pointer nor aim.
            // Only the first pointer to go down while touchId is -1 is captured.
            if (event.getAction() == 0
                    || event.getAction() == 5) {
                if (touchId == -1) {
                    touchId = event.getActionPointerId();
                }
            }

            // The event may carry several pointers; only the tracked one aims, with isDown true
            // for the aim pose.
            for (int i = 0; i < event.getPointerCount(); i++) {
                if (touchId == event.getPointerId(i)) {
                    aim(event.getPointerX(i), event.getPointerY(i), true);
                }
            }
        }

        // 6: pointer up, 1: up
        if (event.getAction() == 6
                || event.getAction() == 1) {
            // When the tracked pointer lifts, aiming passes to GunTurret.nextTouchId and the
            // release pose is shown at the lift point. If no pointer is left (-1), the one-shot
            // kill count is zeroed and the combo display stops.
            if (touchId == event.getActionPointerId()) {
                touchId = GunTurret.nextTouchId(event, touchId);

                aim(event.getX(), event.getY(), false);

                if(touchId==-1)
                {
                    GameConfig.score=0;
                    ComboEff.stop();
                }
            }
        }
    }

    /**
     * Angle last applied to aimState by aim(); each new rotation is applied as a delta from it.
     */
    private float lastAngle = 0;

    public float getPower() {
        return weapon.power;
    }

    public DropRoller getRange(){
        return weapon.range;
    }

    public float getRangeMin(){
        return weapon.rangeMin;
    }


    public void aim(float x, float y, boolean isDown) {

        // Angle in degrees about (427, 20), shifted so a point straight along +Y from the pivot
        // gives 0. For example, (427, 120) gives atan2(100, 0) = 90, so 0 and CENTER; (327, 120)
        // gives 135 - 90 = 45, LEFT; (527, 120) gives -45, RIGHT.
        float angle = (float) (Math.atan2(y - 20, x - 427) * 180 / Math.PI) - 90;

        // Sectors share their edges, so an exact 18, -18, 54 or -54 matches two tests and the
        // later one wins. Angles outside -90 to 90, such as from points with Y below 20, match
        // none and keep the current pose but still rotate.
        if (angle <= 90 && angle >= 54) {
            animator.setState(CannonPose.FAR_LEFT);

            if (isDown) {
                // Each state is set only when it differs, so move events inside one sector don't
                // call setState again.
                if (aimState.getState() != CannonAnim.AIM_FAR_LEFT) {
                    aimState.setState(CannonAnim.AIM_FAR_LEFT);
                }
            } else {
                if (aimState.getState() != CannonAnim.RELEASE_FAR_LEFT) {
                    aimState.setState(CannonAnim.RELEASE_FAR_LEFT);
                }
            }
        }

        if (angle <= 54 && angle >= 18) {
            animator.setState(CannonPose.LEFT);

            if (isDown) {
                if (aimState.getState() != CannonAnim.AIM_LEFT) {
                    aimState.setState(CannonAnim.AIM_LEFT);
                }
            } else {
                if (aimState.getState() != CannonAnim.RELEASE_LEFT) {
                    aimState.setState(CannonAnim.RELEASE_LEFT);
                }
            }
        }

        if (angle <= 18 && angle >= -18) {
            animator.setState(CannonPose.CENTER);

            if (isDown) {
                if (aimState.getState() != CannonAnim.AIM_CENTER) {
                    aimState.setState(CannonAnim.AIM_CENTER);
                }
            } else {
                if (aimState.getState() != CannonAnim.RELEASE_CENTER) {
                    aimState.setState(CannonAnim.RELEASE_CENTER);
                }
            }
        }

        if (angle <= -18 && angle >= -54) {
            animator.setState(CannonPose.RIGHT);

            if (isDown) {
                if (aimState.getState() != CannonAnim.AIM_RIGHT) {
                    aimState.setState(CannonAnim.AIM_RIGHT);
                }
            } else {
                if (aimState.getState() != CannonAnim.RELEASE_RIGHT) {
                    aimState.setState(CannonAnim.RELEASE_RIGHT);
                }
            }
        }

        if (angle <= -54 && angle >= -90) {
            animator.setState(CannonPose.FAR_RIGHT);

            if (isDown) {
                if (aimState.getState() != CannonAnim.AIM_FAR_RIGHT) {
                    aimState.setState(CannonAnim.AIM_FAR_RIGHT);
                }
            } else {
                if (aimState.getState() != CannonAnim.RELEASE_FAR_RIGHT) {
                    aimState.setState(CannonAnim.RELEASE_FAR_RIGHT);
                }
            }
        }

        // rotateAround is given the change in angle, so rotations add up; for example, going from
        // 0 to 45 turns by 45, then going to -45 turns by -90.
        aimState.rotateAround(angle - lastAngle, 427, 20);
        lastAngle = angle;
    }
}
