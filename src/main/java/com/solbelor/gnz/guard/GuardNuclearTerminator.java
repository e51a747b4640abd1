/*
 * Guard variant whose damage grows with level and which owns one nuclear bomb attack node. levelUp
 * recomputes the cached damage from the inherited level, while the level strings compute their
 * values fresh. initNuclearBombAttack must run before the attack field is used.
 */
package com.solbelor.gnz.guard;

import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.gnz.guard.effect.NuclearBombAttack;

public class GuardNuclearTerminator extends Guard
{
    public static final float BASE_DAMAGE = 25;
    public static final float DAMAGE_PER_LEVEL = 2;
    
    public NuclearBombAttack attack;

    /**
     * Holds the base value until levelUp runs for the first time.
     */
    private float damage = BASE_DAMAGE;

    public float getEnhancedDamage()
    {
        return damage;
    }

    public void initNuclearBombAttack(GameNode2D pNode)
    {
        attack = new NuclearBombAttack();
        attack.init(pNode);
    }

    @Override
    public void levelUp()
    {
        damage = calculate(level);
    }

    @Override
    public String getCurrentLevelStr()
    {
        // Float concatenation gives text such as "31.0".
        return calculate(level) + "";
    }

    @Override
    public String getNextLevelStr()
    {
        // Level 30 shows "m" in place of a next value.
        return (level == 30) ? "m" : calculate(level + 1) + "";
    }

    private float calculate(int pLevel)
    {
        // Linear growth: level 3 gives 25 + 3 * 2 = 31.
        return BASE_DAMAGE + pLevel * DAMAGE_PER_LEVEL;
    }
}
