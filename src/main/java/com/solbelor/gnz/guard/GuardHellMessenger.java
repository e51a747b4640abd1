/*
 * Hell messenger guard. levelUp copies the level into fireballNumber, so level 4 means 4
 * fireballs. It owns the FireBallAttack that GuardControl launches, so initFireBallAttack must run
 * first. levelUp leaves damage at the base 19.
 */
package com.solbelor.gnz.guard;

import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.gnz.guard.effect.FireBallAttack;

public class GuardHellMessenger extends Guard
{	
	public static final int BASE_FIREBALL_NUMBER = 1;
	public static final float BASE_DAMAGE = 19;
	
	public int fireballNumber = BASE_FIREBALL_NUMBER;
	public FireBallAttack attack;
	protected float damage = BASE_DAMAGE;
	
	public GuardHellMessenger()
	{
		super();
		fireballNumber = BASE_FIREBALL_NUMBER;
		damage = BASE_DAMAGE;
	}
	
	
	public float getEnhancedDamage()
	{
		return damage;
	}
	
	public void initFireBallAttack(GameNode2D node2D)
	{
		attack = new FireBallAttack();
		attack.init(node2D);
	}
	
	@Override
	public void levelUp()
	{
		this.fireballNumber = this.level;	
	}
	
	@Override
	public String getCurrentLevelStr()
	{
		return level+"";
	}

	@Override
	public String getNextLevelStr()
	{
		// At level 30 the next-level text is "m" instead of a number.
		return this.level == 30 ? "m" : (this.level+1)+"";
	}
}
