package com.solbelor.gnz.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.gnz.GameTestBase;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.guard.effect.FireBall;
import com.solbelor.gnz.zombie.Zombie;
import com.solbelor.gnz.zombie.ZombiePool;
import com.solbelor.util.preference.DefaultPreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Full guards dragged onto the zombies (Hell Messenger's fireballs, Ghost King's freeze, Terminator's bomb) and
 * the damage and timing rules they follow.
 */
public class GuardTest extends GameTestBase {
	@Test
	public void guardAttacks() {
		// All three guards unlocked, Hell Messenger at level 3.
		DefaultPreferenceUtil.setString(RuntimeEnvironment.getApplication(), GameStoreData.PREF_UNLOCKS_STATUS,
				"11110010000");
		DefaultPreferenceUtil.setString(RuntimeEnvironment.getApplication(), GameStoreData.PREF_UPGRADE_LEVELS,
				"3,1,1,1,1,1,1,1,1,1,1");
		toStoredBattle(6);
		assertTrue(!screen().contains("guard_locked"));

		// Hell Messenger (level 3): three fireballs on the zombie it is dropped on; its bar empties.
		GuardControl.hellAngry = GuardControl.MAX_ANGREY_VALUE_HM;
		Zombie z = walker();
		float life = z.life;
		drag(GuardControl.hellGuard, z.centerX(), z.centerY());
		assertTrue(screen().contains("effect_hell_messager_fall"));
		assertTrue(screen().contains("region=angry_bar at=14,63 size=0x14"));
		waitFor("effect_hell_messager_explosion", 2000);
		assertTrue(z.life < life);
		// Three balls fall, and each leaves the stage after its blast.
		Set<BaseNode2D> balls = new HashSet<BaseNode2D>();
		until(() -> {
			boolean attached = false;
			for (int i = 0; i < App.game.stage.size(); i++) {
				if (App.game.stage.childByIndex(i) instanceof FireBall) {
					balls.add(App.game.stage.childByIndex(i));
					attached = true;
				}
			}
			return balls.size() == 3 && !attached;
		}, 3000);
		assertEquals(3, balls.size());

		// Ghost King: the zombies stand still for 3.3 s (level 1), then walk on.
		GuardControl.ghostAngry = GuardControl.MAX_ANGREY_VALUE_GK;
		z = walker();
		drag(GuardControl.ghostGuard, z.centerX(), z.centerY());
		long frozen = System.currentTimeMillis();
		float y = z.centerY();
		assertTrue(screen().contains("guard_effect_freezing") && z.speed == 0);

		// Terminator (level 1), dropped on the still zombies: each (given life 100)
		// loses 30 x (1 - min(distance, 300) / 600).
		GuardControl.nuclearAngry = GuardControl.MAX_ANGREY_VALUE_NT;
		List<Zombie> still = new ArrayList<Zombie>();
		List<Float> expected = new ArrayList<Float>();
		for (int i = 0; i < ZombiePool.zombiePoolMap.size(); i++) {
			for (Zombie w : ZombiePool.zombiePoolMap.get(i).getBusyPool()) {
				if (w.isAlive() && w.speed == 0) {
					still.add(w);
					w.life = 100;
					float d = Math.min(300, (float) Math.hypot(w.centerX() - 427, w.centerY() - 300));
					expected.add(100 - 30 * (1 - d / 600));
				}
			}
		}
		drag(GuardControl.nuclearGuard, 427, 300);
		assertTrue(screen().contains("effect_terminator_fall"));
		waitFor("region=nuclear_wave", 2000);
		for (int i = 0; i < still.size(); i++) {
			assertEquals(expected.get(i), still.get(i).life, 0.01);
		}
		run(frozen + 3000 - System.currentTimeMillis());
		assertEquals(y, z.centerY(), 0);
		run(frozen + 3700 - System.currentTimeMillis());
		assertTrue(!screen().contains("guard_effect_freezing") && z.speed > 0);
	}

	/** Waits for a living zombie walking on the field above the wall. */
	private Zombie walker() {
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end) {
			for (int i = 0; i < ZombiePool.zombiePoolMap.size(); i++) {
				for (Zombie z : ZombiePool.zombiePoolMap.get(i).getBusyPool()) {
					if (z.isAlive() && z.speed > 0 && z.centerY() > 200) {
						return z;
					}
				}
			}
			run(50);
		}
		throw new AssertionError("no zombie walking\n" + screen());
	}

	/** Presses a guard avatar, drags it onto the point and lets go. */
	private void drag(BaseNode2D guard, float x, float y) {
		frames(2);
		touch(0, guard.centerX(), guard.centerY());
		touch(2, (guard.centerX() + x) / 2, (guard.centerY() + y) / 2);
		touch(2, x, y);
		assertTrue(screen().contains("guard_effect_alert"));
		touch(1, x, y);
	}
}
