package com.solbelor.gnz.weapon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.gun.GunItem;

import org.junit.Test;

/** Equip, unequip and swap guns in the four battle slots of the weapon page. */
public class EquipGunTest extends WeaponPageTestBase {

	@Test
	public void equipRemoveAndSwap() {
		// bought: UMP, UZI, M870P, MP5, 95M (all equipped) and DE
		stored(GameStoreData.PREF_GUN_UNLOCK_STATUS, "1:1,1:1,1:1,1:1,1:1,1:0,0:0,0:0,0:0,0:0,0:0,0:0,0:0,0:0,0:0,0:0,");
		openWeaponPage(24);
		tap("weapon_arms");
		GunItem[] g = GunData.gunItems;

		// all four slots full: the first is dropped and the others move down
		drag(150, 60, 150, 400);
		tapIn("gun_icon_de", "weapon_equip");
		assertArrayEquals(new GunItem[] { g[0], g[2], g[3], g[4], g[5] }, GunData.equipedGunItems);
		assertFalse(g[1].isEquiped);

		// slot 2 (MP5): remove it, then equip MP5 again from its row into the free slot
		tap(451, 60);
		frames(20);
		tap("gun_list_item_remove");
		frames(5);
		assertNull(GunData.equipedGunItems[2]);
		tapIn("gun_icon_mp5", "weapon_equip");
		assertArrayEquals(new GunItem[] { g[0], g[2], g[3], g[4], g[5] }, GunData.equipedGunItems);
		assertNotNull(findIn("gun_icon_mp5", "weapon_equiped"));
		assertNull("only the equipped label is left in the row", findIn("gun_icon_mp5", "weapon_equip"));

		// slot 1 (M870P): choosing DE, equipped in slot 4, swaps the two
		tap(374, 60);
		frames(20);
		tap("gun_icon_de");
		frames(5);
		assertArrayEquals(new GunItem[] { g[0], g[5], g[3], g[4], g[2] }, GunData.equipedGunItems);
	}
}
