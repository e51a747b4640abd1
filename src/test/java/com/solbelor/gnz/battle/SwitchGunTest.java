package com.solbelor.gnz.battle;

import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.gun.GunPool;

import org.junit.Test;

public class SwitchGunTest extends BattleTestBase {

	/** The bottom-bar arrows step through the equipped guns, changing the HUD icon and the hero's gun. */
	@Test
	public void arrowsSwitchTheEquippedGun() {
		toBattle();
		GunData.equipedGunItems[1] = GunData.gunItems[GunPool.GUN_TYPE_AK];
		tap("right_arrow");
		assertTrue(screen(), screen().contains("region=gun_icon_ak") && screen().contains("Gun region=gun_ak"));
		tap("left_arrow");
		assertTrue(screen(), screen().contains("region=gun_icon_ump") && screen().contains("Gun region=gun_ump"));
	}
}
