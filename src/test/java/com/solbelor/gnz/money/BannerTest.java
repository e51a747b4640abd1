package com.solbelor.gnz.money;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BannerTest extends MoneyTestBase {

	/** The banner hides on the menu and the weapon page, and shows on the world, stage and level pages. */
	@Test
	public void bannerFollowsThePages() {
		start();
		toWeaponPage(); // menu -> world -> medal -> stage -> level -> weapon page
		assertEquals("hidden shown shown shown hidden",
				log("BannerAd").replaceAll("banner (\\w+).*\n", "$1 ").trim());
	}
}
