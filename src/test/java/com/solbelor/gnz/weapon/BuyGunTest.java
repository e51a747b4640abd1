package com.solbelor.gnz.weapon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.gun.GunItem;
import com.solbelor.gnz.ui.elements.UpgradeTreeControl;

import org.junit.Test;

/** Buying guns with coins and diamonds on the weapon page; the purchase outlives a restart. */
public class BuyGunTest extends WeaponPageTestBase {

	@Test
	public void buyGunsThenRestart() {
		openWeaponPage(18); // US 4-1 reached: the diamond-priced 95M is unlocked
		tap("weapon_arms");

		GameStoreData.coins = 4000; // UZI costs 5000
		tapIn("gun_icon_uzi", "weapons_buy");
		assertNotNull(find("not_enough_coins"));
		tap("dialog_btn_ok");
		frames(20);
		assertNotNull("the bank opens", find("bank_title"));
		tap("setting_close");
		frames(20);
		assertEquals(4000, GameStoreData.coins);

		GameStoreData.coins = 6000;
		tapIn("gun_icon_uzi", "weapons_buy");
		assertNotNull(find("are_you_sure_to_buy"));
		tap("dialog_btn_ok");
		frames(20);
		assertEquals(1000, GameStoreData.coins);
		assertNull(findIn("gun_icon_uzi", "weapons_buy"));
		tapIn("gun_icon_uzi", "weapon_equip");
		assertEquals(GunData.gunItems[GunData.GUN_UZI], GunData.equipedGunItems[1]);
		assertNotNull(findIn("gun_icon_uzi", "weapon_equiped"));

		GameStoreData.diamond = 40; // 95M costs 36 diamonds
		drag(150, 100, 150, 340);
		tapIn("gun_icon_95m", "weapons_buy");
		tap("dialog_btn_ok");
		frames(20);
		assertEquals(4, GameStoreData.diamond);
		assertEquals(1000, GameStoreData.coins);

		back(); // to the menu
		back(); // exit, with the game's own save
		answer(true);
		assertTrue(activity.isFinishing());

		// a new process starts with fresh statics and reads the store as GameActivity.loadGameData does
		GameStoreData.coins = GameStoreData.diamond = 0;
		UpgradeTreeControl.unlockStatus.clear();
		GunData.equipedGunItems = new GunItem[GunData.GUN_LEVEL_AMOUNT];
		GameStoreData.loadData(activity);
		GunData.init();
		assertEquals(1000, GameStoreData.coins);
		assertEquals(4, GameStoreData.diamond);
		assertTrue(GunData.gunItems[GunData.GUN_UZI].isBought);
		assertEquals(GunData.gunItems[GunData.GUN_UZI], GunData.equipedGunItems[1]);
		assertTrue(GunData.gunItems[GunData.GUN_95M].isBought);
		assertNull(GunData.equipedGunItems[2]);
	}
}
