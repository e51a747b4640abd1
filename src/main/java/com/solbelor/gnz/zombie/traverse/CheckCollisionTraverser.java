/*
 * Tests one hero bullet against each zombie it is given and applies hit damage. setParam stores
 * the bullet, base power, gun attribute and damage range, and must run before action. action
 * sweeps the path the bullet took since its last position against the zombie's bounds. It then
 * rolls critical, stun and pierce from both the special skills and the gun attribute, hurts the
 * zombie and reports the hit to BulletPool.
 */
package com.solbelor.gnz.zombie.traverse;

import com.solbelor.gnz.bullet.BulletPool;
import com.solbelor.gnz.bullet.HeroBullet;
import com.solbelor.gnz.guard.SpecialSkills;
import com.solbelor.gnz.gun.AdditionalAttribute;
import com.solbelor.gnz.util.Utils;
import com.solbelor.gnz.zombie.DoctorZombie;
import com.solbelor.gnz.zombie.Zombie;
import com.solbelor.gnz.zombie.ZombieTraverser;

public class CheckCollisionTraverser implements ZombieTraverser
{
	private HeroBullet _bullet;
	private float _power;
	private AdditionalAttribute _aa;
	private float _damageRange;

	public void setParam(final HeroBullet bullet, final float power,
			final AdditionalAttribute aa, final float damageRange)
	{
		_bullet = bullet;
		_power = power;
		_aa = aa;
		_damageRange = damageRange;

		aa.print();
	}

	@Override
	public boolean action(final Zombie zombie)
	{
		// A doctor zombie in its disappearing action is skipped entirely, even while alive.
		if (zombie instanceof DoctorZombie)
		{
			final DoctorZombie zombieDoctor = ((DoctorZombie) zombie);
			if (zombieDoctor.getCurrentAction() == DoctorZombie.ACTION_DISPEAR)
			{
				return false;
			}
		}
		if (zombie.isAlive())
		{
			// The test uses the segment from the last position to the current centre, so a bullet
			// that moved past a zombie within one step still hits.
			if (Utils.isLineCollisionWithRect(_bullet.lastPositionX,
					_bullet.lastPositionY, _bullet.centerX(), _bullet.centerY(),
					zombie.left(), zombie.bottom(), zombie.right(), zombie
							.top()))
			{
				if (_bullet.getCurrentAction() != HeroBullet.ACTION_MISSLE_EXPLOSION)
				{
					final int[] skChance = SpecialSkills
							.getSpcialBullletEffects();
					final int[] aaChance = _aa.getEffectChance();

					float power = _power;
					boolean isCritStrike = false;
					boolean isStun = false;
					boolean isBreakDown = false;

					// Either roll source is enough. A crit doubles the power, e.g. 15 becomes 30,
					// and that doubled value is also what BulletPool receives.
					if (SpecialSkills.isCriticalStrike(skChance)
							|| SpecialSkills.isCriticalStrike(aaChance))
					{
						power = _power * 2;
						isCritStrike = true;
					}
					if (SpecialSkills.isStun(skChance)
							|| SpecialSkills.isStun(aaChance))
					{
						isStun = true;
					}
					if (SpecialSkills.isPierce(skChance)
							|| SpecialSkills.isPierce(aaChance))
					{
						isBreakDown = true;
					}

					zombie.hurt(power, _bullet.getSelfRotateAngle(), isStun,
							isCritStrike, false);

					// true is returned only when the BulletPool notification returns true. Pierce
					// is handed over as isBreakDown together with the damage range.
					if (BulletPool.notifyHeroBulletCollisioned(_bullet,
							isBreakDown, power, _damageRange))
					{
						return true;
					}
				}
			}
		}
		return false;
	}

}
