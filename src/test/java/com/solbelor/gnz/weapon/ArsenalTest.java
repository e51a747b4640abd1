package com.solbelor.gnz.weapon;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Browsing the arsenal (the list scrolls; guns wait for progress) and inspecting a gun. */
public class ArsenalTest extends WeaponPageTestBase {

	@Test
	public void browseAndInspect() {
		openWeaponPage(0);
		// below US 2-3 the page opens on the arms tab; the list shows its first three guns
		assertNotNull(find("weapon_arms_press"));
		assertNotNull(find("gun_title_ump"));
		assertNotNull(find("gun_title_m870P"));
		assertNull(find("gun_title_golden_ak"));

		// inspecting UZI: its picture and its bars (damage 5, fire rate 64, cost 3 of 100; full bar 200)
		tap("gun_title_uzi");
		assertTrue(screen().contains("region=gun_des_image_uzi"));
		assertTrue(screen().contains("region=gun_attriute_bar at=648,293 size=128x16"));

		// scrolled to the end: the last gun waits for Europe 4-4
		for (int i = 0; i < 8; i++) {
			drag(150, 60, 150, 400);
		}
		assertNotNull(findIn("gun_title_golden_ak", "lock_gun_eur"));
		assertNull(findIn("gun_title_golden_ak", "weapons_buy"));
		assertTrue(screen().contains("text=\"4-4\""));
	}
}
