package com.solbelor.gnz.zombie.traverse;

import com.solbelor.glengine3d.math.MathUtil;
import com.solbelor.gnz.guard.SpecialSkills;
import com.solbelor.gnz.gun.AdditionalAttribute;
import com.solbelor.gnz.zombie.Zombie;
import com.solbelor.gnz.zombie.ZombieTraverser;

public class CheckShotGunTraverser implements ZombieTraverser
{
	private float _cx;
	private float _cy;
	private float _len;
	private float _startAngle;
	private float _endAngle;

	private float _power = 3;
	private AdditionalAttribute _aa;

	public void setParams(final float cx, final float cy, final float len,
			final float startAngle, final float endAngle, final float power,
			final AdditionalAttribute aa)
	{
		_cx = cx;
		_cy = cy;
		_len = len;
		_startAngle = startAngle;
		_endAngle = endAngle;
		_power = power;
		_aa = aa;

		_aa.print();
	}

	private boolean checkHurt(final Zombie zombie, final float cx,
			final float cy, final float len, final float startAngle,
			final float endAngle, float power, final AdditionalAttribute aa)
	{
		// A zombie exactly at distance len still counts as inside.
		if (!(MathUtil.dis(zombie.centerX(), zombie.centerY(), cx, cy) > len))
		{
			float degree = (float) (Math.atan2(zombie.centerY() - cy,
					zombie.centerX() - cx)
					* 180 / Math.PI);

			// shift the angle range to [-90, 270)
			if (degree < -90)
			{
				// For example, an atan2 bearing of -135 becomes 225, so a cone spanning 180
				// degrees compares as one continuous range.
				degree += 360;
			}

			if (degree < startAngle || degree > endAngle)
			{

			}
			else
			{
				final int[] skChance = SpecialSkills.getSpcialBullletEffects();
				final int[] aaChance = _aa.getEffectChance();
				boolean isCritStrike = false;
				boolean isStun = false;

				if (SpecialSkills.isCriticalStrike(skChance)
						|| SpecialSkills.isCriticalStrike(aaChance))
				{
					power = power * 2;
					isCritStrike = true;
				}

				if (SpecialSkills.isStun(skChance)
						|| SpecialSkills.isStun(aaChance))
				{
					isStun = true;
				}

				zombie.hurt(power, 0, isStun, isCritStrike, false);
				return true;
			}
		}
		// Not hurt, so action may still run the close-range check.
		return false;
	}

	@Override
	public boolean action(final Zombie zombie)
	{
		if (!zombie.isAlive())
			return false;

		// For example, bounds of 30 and 60 give a close-range span of -45 to 135 at radius 100.
		// The traversal result is false on every path.
		if (checkHurt(zombie, _cx, _cy, _len, _startAngle, _endAngle, _power, _aa))
			return false;

		// close range: half circle around the middle of the shot cone
		if (checkHurt(zombie, _cx, _cy, 100, (_startAngle + _endAngle) / 2 - 90,
				(_startAngle + _endAngle) / 2 + 90, _power, _aa))
			return false;

		return false;
	}
}
