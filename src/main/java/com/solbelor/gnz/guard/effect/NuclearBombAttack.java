/*
 * Single-shot form of the fire ball attack: lanch records the aim and drops one nuclear bomb at
 * once through attack. end clears the nuclear guard's working flag right away, so the inherited
 * timed volley is never used.
 */
package com.solbelor.gnz.guard.effect;

import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.gnz.guard.GuardControl;

public class NuclearBombAttack extends FireBallAttack
{
    @Override
    public void lanch(GameNode2D pNode, float pAimCenterX, float pAimCenterY)
    {
        setVisible(true);
        // Puts the guards on standby before the drop.
        GuardControl.standby();

        _aimCenterX = pAimCenterX;
        _aimCenterY = pAimCenterY;

        attack();
    }

    @Override
    protected void end()
    {
        GuardControl.isNuclearGuardWorking = false;
    }

    @Override
    protected void attack()
    {
        NuclearBomb bomb = EffectCreater.createNuclearBomb();
        bomb.attack(_parent, _aimCenterX, _aimCenterY);

        // The working flag clears as soon as the bomb is spawned, before it lands.
        end();
    }

    /**
     * Left empty; the bomb is fully launched from lanch.
     */
    @Override
    protected void update()
    {
    }
}
