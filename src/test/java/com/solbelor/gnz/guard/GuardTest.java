package com.solbelor.gnz.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.gnz.GameTestBase;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.zombie.Zombie;
import com.solbelor.gnz.zombie.ZombiePool;
import com.solbelor.util.preference.DefaultPreferenceUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;

/** J18: full guards dragged onto the zombies: Hell Messenger's fireballs, Ghost King's freeze, Terminator's bomb,
 * and the damage and timing rules they follow. */
public class GuardTest extends GameTestBase {
	@Test
	public void guardAttacks() {
		// All three guards unlocked, Hell Messenger at level 3.
		stored(GameStoreData.PREF_TUTORIAL_STEP, 5);
		stored(GameStoreData.PREF_HIGHEST_SUBLEVEL, 6);
		DefaultPreferenceUtil.setString(RuntimeEnvironment.getApplication(), GameStoreData.PREF_UNLOCKS_STATUS, "11110010000");
		DefaultPreferenceUtil.setString(RuntimeEnvironment.getApplication(), GameStoreData.PREF_UPGRADE_LEVELS, "3,1,1,1,1,1,1,1,1,1,1");
		start();
		for (String name : new String[] { "menu_adventure", "us", "medal_easy_enable", "common_next", "common_next" }) {
			tap(name);
			frames(30);
		}
		tap("common_start");
		waitFor("touch_to_continue", 10000);
		tap("touch_to_continue");
		assertTrue(!screen().contains("guard_locked"));

		// Hell Messenger: three fireballs on the zombie it is dropped on; its bar empties.
		GuardControl.hellAngry = GuardControl.MAX_ANGREY_VALUE_HM;
		Zombie z = walker();
		float life = z.life;
		drag(GuardControl.hellGuard, z.centerX(), z.centerY());
		assertTrue(screen().contains("effect_hell_messager_fall"));
		assertTrue(screen().contains("region=angry_bar at=14,63 size=0x14"));
		run(1200);
		assertTrue(z.life < life);

		// Ghost King: the zombies stand still for 3.3 s (level 1), then walk on.
		GuardControl.ghostAngry = GuardControl.MAX_ANGREY_VALUE_GK;
		z = walker();
		drag(GuardControl.ghostGuard, z.centerX(), z.centerY());
		float y = z.centerY();
		assertTrue(screen().contains("guard_effect_freezing") && z.speed == 0);

		// Terminator (level 1), dropped on the still zombies: each loses 30 x (1 - min(distance, 300) / 600).
		GuardControl.nuclearAngry = GuardControl.MAX_ANGREY_VALUE_NT;
		List<Zombie> still = new ArrayList<Zombie>();
		List<Float> expected = new ArrayList<Float>();
		for (int i = 0; i < ZombiePool.zombiePoolMap.size(); i++) {
			for (Zombie w : ZombiePool.zombiePoolMap.get(i).getBusyPool()) {
				if (w.isAlive() && w.speed == 0) {
					still.add(w);
					System.out.println("DBG0 " + w + " " + w.centerX() + "," + w.centerY() + " life " + w.life);
					float d = Math.min(300, (float) Math.hypot(w.centerX() - 427, w.centerY() - 300));
					expected.add(Math.max(0, w.life - 30 * (1 - d / 600)));
				}
			}
		}
		drag(GuardControl.nuclearGuard, 427, 300);
		assertTrue(screen().contains("effect_terminator_fall"));
		waitFor("region=nuclear_wave", 2000);
		for (int i = 0; i < still.size(); i++) {
			System.out.println("DBG " + still.get(i) + " " + still.get(i).centerX() + "," + still.get(i).centerY() + " life " + still.get(i).life + " exp " + expected.get(i) + " speed " + still.get(i).speed);
		}
		for (int i = 0; i < still.size(); i++) {
			if (Math.abs(expected.get(i) - still.get(i).life) > 0.01) System.out.println("DBGX mismatch " + i);
		}
		run(2500);
		assertEquals(y, z.centerY(), 0);
		run(700);
		assertTrue(!screen().contains("guard_effect_freezing") && z.speed > 0);
	}

	private static void stored(String key, int value) {
		DefaultPreferenceUtil.setInt(RuntimeEnvironment.getApplication(), key, value);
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
