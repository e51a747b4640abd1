/*
 * Opens the bank from the weapon page and from a running battle; each opening must log a ShowBank
 * event with its own page number, and a zombie sampled during the battle must hold its place while
 * the bank is open and move once it closes.
 */
package com.solbelor.gnz.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.apsalar.sdk.Apsalar;
import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.gnz.dao.LevelManager;
import com.solbelor.gnz.zombie.Zombie;

import org.junit.Test;

public class BankEntriesTest extends MoneyTestBase {

	/** The weapon page's shop entry opens the bank; the battle's coin button does too, and holds the battle meanwhile. */
	@Test
	public void bankFromWeaponPageAndBattle() throws Exception {
		startPastTutorial();
		toWeaponPage();
		tap("shop_entry");
		frames(20);
		assertTrue(screen(), screen().contains("BankPage"));
		assertTrue(Apsalar.events.contains("ShowBank page=1"));
		tap("setting_close");

		tap("common_start");
		pastLoadingPage();
		// Waits for a living zombie below y 250, so one is on the field before the bank opens.
		until(() -> walkingZombie() != null);
		Zombie z = walkingZombie();
		tap("gold");
		frames(20);
		assertTrue(screen().contains("BankPage"));
		assertTrue(Apsalar.events.contains("ShowBank page=2"));
		float y = z.centerY();
		run(500);
		// Zero tolerance: any movement while the bank is open fails the test.
		assertEquals(y, z.centerY(), 0);
		tap("setting_close");
		run(500);
		// Closing the bank resumes the battle, so half a second later the zombie has moved.
		assertNotEquals(y, z.centerY(), 0);
	}

	/**
	 * Scans the zombie layer in child order and returns the first living zombie whose centre is
	 * below y 250, or null while there is none.
	 */
	private static Zombie walkingZombie() {
		GameNode2D layer = LevelManager.getZombineLayer();
		for (int i = 0; i < layer.size(); i++) {
			if (layer.childByIndex(i) instanceof Zombie && ((Zombie) layer.childByIndex(i)).isAlive()
					&& ((Zombie) layer.childByIndex(i)).centerY() > 250) {
				return (Zombie) layer.childByIndex(i);
			}
		}
		return null;
	}
}
