/*
 * Animated sprite that, once attached by attack, runs a per-frame handler. While falling, it moves
 * down and left with growing speed until its bottom reaches the aim Y. It then plays a sound,
 * shakes the map, damages zombies within the guard radius and switches to the explode action.
 * Subclasses hook extraEffectUpdate for per-frame explode work and may override update for a
 * different fall.
 */
package com.solbelor.gnz.guard.effect;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.guard.GuardControl;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.zombie.ZombiePool;

/**
 * Falling projectile that explodes at its aim point. It is visible from attack until the last
 * explosion frame, which also detaches it.
 */
public class FireBall extends AnimitedSprite2D
{
    /**
     * Vertical start position for every drop; the fall moves downward from here toward the aim Y.
     */
    public static final float DEFAULT_CENTER_Y = 500;
    public static final Action ACTION_FALL = new Action(1);
    public static final Action ACTION_EXPLODE = new Action(2);

    protected float _aimCenterX;
    protected float _aimCenterY;
    /**
     * Per-step fall distance, grown by 3 each step, so the steps go 15, 18, 21 and so on.
     */
    protected float _speed = 15f;

    public FireBall(FrameSequence2D[] pFrameSequences)
    {
        super(pFrameSequences);
        setFrameFrequent(2);
        setAction(ACTION_FALL);
        // Hidden until attack runs, so the fall step does not move a sprite that has not been
        // placed.
        setVisible(false);
        setRotateSelf(-30);

        initEvent();
    }

    public void attack(GameNode2D pNode, float pAimCenterX, float pAimCenterY)
    {
        Audios.soundHellsMessager1.play();

        pNode.addChild(this);
        // Starts 120 to the right of centred over the aim, because each fall step shifts it 10 to
        // the left.
        moveBLTo(pAimCenterX - width() / 2 + 120, DEFAULT_CENTER_Y);

        _aimCenterX = pAimCenterX;
        _aimCenterY = pAimCenterY;

        setVisible(true);
    }

    private void initEvent()
    {
        registeUpdate(new IUpdateHandler()
        {
            @Override
            public void onUpdate()
            {
                // Fall steps run only while visible and in the fall action.
                if (getCurrentAction() == ACTION_FALL && _isVisiable)
                {
                    update();
                }

                // Explode updates run every frame until the last frame hides and detaches the
                // sprite.
                if (getCurrentAction() == ACTION_EXPLODE)
                {
                    extraEffectUpdate();

                    if (isLastFrame())
                    {
                        setVisible(false);
                        removeSelf();
                    }
                }
            }
        });
    }

    protected void extraEffectUpdate()
    {
    }

    protected void update()
    {
        // Once the bottom reaches the aim Y, the else branch runs. It switches the action to
        // explode, so this method runs only once more after the fall ends.
        if (bottom() > _aimCenterY)
        {
            move(-10, -_speed);
            _speed += 3;
        }
        else
        {
            Audios.soundHellsMessager2.play();

            setRotateSelf(0);

            // Hell messenger damage comes from GuardControl at impact time, so a level change
            // during the fall still counts.
            App.game.stage.shakeMap(2, 500);

            // do explosion
            ZombiePool.checkExplosion(_aimCenterX, _aimCenterY, GuardControl.getHellMessenger().getEnhancedDamage(),
                    GuardControl.ATTACK_RADIUS, true, true);

            setAction(ACTION_EXPLODE);
        }
    }
}
