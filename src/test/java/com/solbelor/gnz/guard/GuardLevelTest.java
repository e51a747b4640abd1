package com.solbelor.gnz.guard;

import static org.junit.Assert.assertEquals;

import com.solbelor.gnz.ui.elements.UpgradeTreeControl;

import org.junit.Test;

/** Guard levels as the upgrade tree sets them: one fireball a level, a 3 s + 0.3 s a level freeze, a 30 + 5 a level bomb. */
public class GuardLevelTest {
	@Test
	public void levelsSetFireballsFreezeTimeAndBombDamage() {
		GuardControl.loadGuards();
		for (int[] c : new int[][] { { 1, 3300, 30 }, { 10, 6000, 75 } }) {
			for (int type = 0; type < 3; type++) {
				UpgradeTreeControl.setLevel(type, c[0]);
			}
			assertEquals(c[0], GuardControl.getHellMessenger().fireballNumber);
			assertEquals(c[1], ((GuardGhostKing) GuardControl.getGuard(1)).getEnhancedDuration());
			assertEquals(c[2], GuardControl.getNuclearTerminator().getEnhancedDamage(), 0);
		}
	}
}
