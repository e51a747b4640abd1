package com.solbelor.gnz.weapon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.data.GunData;

import org.junit.Test;

/** Buying in tutorial step 3 (after the first battle): the mask points at UZI's Buy, which buys at once, then at Start. */
public class TutorialBuyTest extends WeaponPageTestBase {

	@Test
	public void tutorialLeadsToBuyingUzi() {
		tutorialStep = 3;
		openWeaponPage(1);
		GameStoreData.coins = 5000;
		tap(240, 250); // the spot the mask leaves open
		assertEquals(0, GameStoreData.coins);
		assertNull(find("are_you_sure_to_buy"));
		assertTrue(GunData.gunItems[GunData.GUN_UZI].isBought);

		tapIn("gun_icon_uzi", "weapon_equip");
		assertEquals(GunData.gunItems[GunData.GUN_UZI], GunData.equipedGunItems[1]);
		assertArrayEquals(new float[] { 760, 40 }, find("mask_circle"), 1);
	}
}
