/*
 * Slower, upright variant of the fire ball that falls straight down and, on impact, hurts every
 * zombie through ZombiePool and grows a fading shock-wave sprite. Each attack call creates a fresh
 * wave child, and extraEffectUpdate scales and fades it on every explode frame until the inherited
 * handler removes the bomb.
 */
package com.solbelor.gnz.guard.effect;

import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.zombie.ZombiePool;

public class NuclearBomb extends FireBall
{
    private Sprite2D _wave;
    
    private float _waveScale = .3f;
    private float _waveAlpha = 1f;

    public NuclearBomb(FrameSequence2D[] pFrameSequences)
    {
        super(pFrameSequences);
        // Fall steps grow by 1 instead of 3, so they go 5, 6, 7 and so on.
        _speed = 5.0f;
        setRotateSelf(0);
    }
    
    @Override
    public void attack(GameNode2D pNode, float pAimCenterX, float pAimCenterY)
    {
        Audios.soundTerminator1.play();
        
        // Resets the wave to half scale and full opacity before each drop.
        _waveScale = 0.5f;
        _waveAlpha = 1f;
        _wave = new Sprite2D(ResourcesManager.get("nuclear_wave"));
        addChild(_wave);
        _wave.setScaleSelf(_waveScale);
        _wave.setRGBA(1, 1, 1, _waveAlpha);
        // The wave stays hidden until impact.
        _wave.setVisible(false);

        pNode.addChild(this);
        // Centred over the aim with no extra offset, because this fall has no sideways drift.
        moveBLTo(pAimCenterX - width() / 2, DEFAULT_CENTER_Y);

        _aimCenterX = pAimCenterX;
        _aimCenterY = pAimCenterY;

        setVisible(true);
    }

    @Override
    protected void update()
    {
        if (bottom() > _aimCenterY)
        {
            // Falls straight down, unlike the parent's leftward drift.
            move(0, -_speed);
            _speed += 1;
        }
        else
        {
            Audios.soundTerminator2.play();
            
            _wave.setVisible(true);
            _wave.moveTo(_aimCenterX, _aimCenterY);
            moveTo(_aimCenterX, _aimCenterY);
            
            // do explosion
            setAction(ACTION_EXPLODE);
            // A stronger and longer shake than the fire ball's.
            App.game.stage.shakeMap(8, 1000);

            ZombiePool.hurtAllZombies(_aimCenterX, _aimCenterY);
        }
    }

    @Override
    protected void extraEffectUpdate()
    {
        // On each explode frame the wave grows by 0.4 and fades by 0.08; after 5 frames it stands
        // at scale 2.5 and alpha 0.6.
        _waveScale += .4f;
        _waveAlpha -= .08f;
        _wave.setScaleSelf(_waveScale);
        _wave.setRGBA(1, 1, 1, _waveAlpha);
    }
}
