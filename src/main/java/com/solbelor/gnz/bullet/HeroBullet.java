/*
 * A pooled hero projectile that takes its animation and velocity from a gun type and its current
 * rotation. It then moves each frame until its pre-move center leaves the 854 by 480 area or its
 * explosion animation ends, and at that point it returns itself to BulletPool and hides. update
 * does nothing while the bullet is hidden. A child wave sprite, shown by showBombWave, grows and
 * fades on every engine update from values reset just before it appears.
 */
package com.solbelor.gnz.bullet;

import com.solbelor.glengine3d.device.Device;
import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.gnz.resource.ResourcesManager;

public class HeroBullet extends Bullet {
    /**
     * Gun type ids from 0 to 15, stored in type and turned into animation actions by change; a
     * value outside this range leaves the current action unchanged.
     */
    public static final int     GUN_TYPE_UMP            = 0;

    public static final int     GUN_TYPE_UZI            = 1;

    public static final int     GUN_TYPE_MP5            = 2;

    public static final int     GUN_TYPE_M870P          = 3;

    public static final int     GUN_TYPE_95M            = 4;

    public static final int     GUN_TYPE_DE             = 5;

    public static final int     GUN_TYPE_AK             = 6;

    public static final int     GUN_TYPE_M4             = 7;

    public static final int     GUN_TYPE_M249           = 8;

    public static final int     GUN_TYPE_RPG            = 9;

    public static final int     GUN_TYPE_DOUBLE_BARREL  = 10;

    public static final int     GUN_TYPE_M82A1          = 11;

    public static final int     GUN_TYPE_GATLING        = 12;

    public static final int     GUN_TYPE_M202A1         = 13;

    public static final int     GUN_TYPE_M32            = 14;

    public static final int     GUN_TYPE_GOLDEN_AK      = 15;

    /**
     * Per-gun flight animations, numbered 1 to 16 in gun type order.
     */
    public static final Action  ACTION_COMMON_UMP       = new Action(1);

    public static final Action  ACTION_COMMON_UZI       = new Action(2);

    public static final Action  ACTION_COMMON_MP5       = new Action(3);

    public static final Action  ACTION_COMMON_M870P     = new Action(4);

    public static final Action  ACTION_COMMON_95M       = new Action(5);

    public static final Action  ACTION_COMMON_DE        = new Action(6);

    public static final Action  ACTION_COMMON_AK        = new Action(7);

    public static final Action  ACTION_COMMON_M4        = new Action(8);

    public static final Action  ACTION_COMMON_M249      = new Action(9);

    public static final Action  ACTION_COMMON_RPG       = new Action(10);

    public static final Action  ACTION_COMMON_DOUBLE_BARREL       = new Action(11);

    public static final Action  ACTION_COMMON_M82A1     = new Action(12);

    public static final Action  ACTION_COMMON_GATLING   = new Action(13);

    public static final Action  ACTION_COMMON_M202A1    = new Action(14);

    public static final Action  ACTION_COMMON_M32    = new Action(15);

    public static final Action  ACTION_COMMON_GOLDEN_AK    = new Action(16);


    /**
     * While either explosion action is current, update stops moving the bullet and frees it on the
     * animation's last frame.
     */
    public static final Action  ACTION_MISSLE_EXPLOSION = new Action(19);

    public static final Action  ACTION_BULLET_EXPLOSION = new Action(20);

    private Sprite2D            _wave;

    /**
     * Gun type of the last fire call; isMissle reads it.
     */
    public int                  type                 = 0;

    public boolean              isFinish             = false;

    /**
     * Wave state shared by resetWave and the wave's update handler, which adds 0.3 to the scale
     * and takes 0.1 from the alpha on each update.
     */
    private float               _waveScale           = 0.3f;

    private float               _waveAlpha           = 1f;

    /**
     * Starts hidden, so update ignores it until other code shows it; the wave child is built once
     * here and reused on every showBombWave.
     */
    public HeroBullet(FrameSequence2D[] sequences) {
        super(sequences);
        setFrameFrequent(2);
        setVisible(false);
        initWave();

    }

    private void initWave() {
        _wave = new Sprite2D(ResourcesManager.get("wave_missile"));
        addChild(_wave);
        // Scales the wave's y by rateY / rateX so it keeps its proportions on screens whose axis
        // ratios differ.
        _wave.setDefaultScaleRate(1, Device.rateY / Device.rateX);
        _wave.setScaleSelf(_waveScale);
        _wave.setRGBA(1, 1, 1, _waveAlpha);
        _wave.setVisible(false);
        // Runs on every engine update. Starting from 0.3 and 1, the wave reaches scale 3.3 and
        // alpha near 0 after ten updates, and it is hidden once alpha drops below zero, about
        // eleven updates in.
        _wave.registeUpdate(new IUpdateHandler() {

            @Override
            public void onUpdate() {
                _waveScale += 0.3f;
                _waveAlpha -= 0.1f;
                _wave.setScaleSelf(_waveScale, _waveScale * Device.rateY / Device.rateX);
                _wave.setRGBA(1, 1, 1, _waveAlpha);
                if (_waveAlpha < 0) {
                    _wave.setVisible(false);
                }

            }
        });
    }

    /**
     * Restores the starting scale and alpha and clears rotation, so each showBombWave plays the
     * wave from its first step.
     */
    private void resetWave() {
        _waveScale = 0.3f;
        _waveAlpha = 1f;
        _wave.setScaleSelf(_waveScale);
        _wave.setRGBA(1, 1, 1, _waveAlpha);
        _wave.setRotateSelf(0);

    }

    /**
     * Sets the animation for type1 before computing velocity. Speed is split into x and y parts
     * from the current rotation, so setAngle has to come before fire. Example: rotation 0 and
     * speed 10 give speedX about 0 and speedY 10.
     */
    public void fire(float speed1, int type1) {
        type = type1;
        change(type);
        speed = speed1;
        speedY = (float) (Math.sin(getArcAngle()) * speed);
        speedX = (float) (Math.cos(getArcAngle()) * speed);
    }

    private float getArcAngle() {

        // Adds 90 to the rotation in degrees before converting to radians, so rotation 0 points
        // along the positive y axis.
        float arcAngle = (float) ((getRotateAngle() + 90) * Math.PI / 180);
        return arcAngle;
    }

    public void setAngle(float angle) {

        setRotateSelf(angle);

    }

    public float getSelfRotateAngle() {
        return getRotateAngle();
    }

    public void update() {
        if (isVisible()) {
            if (getCurrentAction() == ACTION_MISSLE_EXPLOSION || getCurrentAction() == ACTION_BULLET_EXPLOSION) {
                if (isLastFrame()) {

                    freeSelf();
                }
            } else {
                // x and y hold the center from before this frame's move, so the bounds test frees
                // a bullet one frame after it crosses the edge; lastPosition keeps the same
                // pre-move center.
                float x = centerX();
                float y = centerY();

                lastPositionX = centerX();
                lastPositionY = centerY();
                move(speedX, speedY);

                if (x < 0 || x > 854 || y < 0 || y > 480) {
                    freeSelf();
                }
            }
        }

    }

    public void showBombWave() {
        resetWave();
        _wave.setVisible(true);
    }

    /**
     * Hands the bullet back to BulletPool and hides it, which also stops update from acting on it.
     */
    public void freeSelf() {
        BulletPool.freeHeroBullet(this);
        setVisible(false);
    }

    public void change(int type) {
        switch (type) {
        case GUN_TYPE_UMP:
            setAction(ACTION_COMMON_UMP);
            break;
        case GUN_TYPE_UZI:
            setAction(ACTION_COMMON_UZI);
            break;
        case GUN_TYPE_MP5:
            setAction(ACTION_COMMON_M870P);
            break;
        case GUN_TYPE_M870P:
            setAction(ACTION_COMMON_MP5);
            break;
        case GUN_TYPE_95M:
            setAction(ACTION_COMMON_95M);
            break;
        case GUN_TYPE_DE:
            setAction(ACTION_COMMON_DE);
            break;
        case GUN_TYPE_AK:
            setAction(ACTION_COMMON_AK);
            break;
        case GUN_TYPE_M4:
            setAction(ACTION_COMMON_M4);
            break;
        case GUN_TYPE_M249:
            setAction(ACTION_COMMON_M249);
            break;
        case GUN_TYPE_RPG:
            setAction(ACTION_COMMON_RPG);
            break;
        case GUN_TYPE_DOUBLE_BARREL:
            setAction(ACTION_COMMON_DOUBLE_BARREL);
            break;
        case GUN_TYPE_M82A1:
            setAction(ACTION_COMMON_M82A1);
            break;
        case GUN_TYPE_GATLING:
            setAction(ACTION_COMMON_GATLING);
            break;
        case GUN_TYPE_M202A1:
            setAction(ACTION_COMMON_M202A1);
            break;
        case GUN_TYPE_M32:
            setAction(ACTION_COMMON_M32);
            break;
        case GUN_TYPE_GOLDEN_AK:
            setAction(ACTION_COMMON_GOLDEN_AK);
            break;

        default:
            break;
        }

    }

    /**
     * True only for the RPG, M202A1 and M32 types.
     */
    public boolean isMissle() {
        return type == GUN_TYPE_RPG
                || type == GUN_TYPE_M202A1
                || type == GUN_TYPE_M32;
    }

}
