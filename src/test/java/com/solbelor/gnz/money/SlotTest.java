package com.solbelor.gnz.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.apsalar.sdk.Apsalar;
import com.solbelor.ad.MathUtil;
import com.solbelor.gnz.data.GameStoreData;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SlotTest extends MoneyTestBase {

	/** A spin takes the column's price and pays the prize it shows; too little money is refused. */
	@Test
	public void spinTakesThePriceAndPaysThePrize() throws Exception {
		startPastTutorial();
		tap("menu_adventure");
		waitFor("slot_button", 3000);
		tap("slot_button");
		frames(20);

		GameStoreData.coins = 1000;
		tap("800");
		assertEquals(200, GameStoreData.coins);
		until(() -> find("result_coins") != null);
		Matcher prize = Pattern.compile("region=result_coins .*\n\\s+TextSprite text=\"(\\d+)\"").matcher(screen());
		prize.find();
		assertEquals(200 + Integer.parseInt(prize.group(1)), GameStoreData.coins);
		assertEquals(1, Collections.frequency(Apsalar.events, "SlotResult index=0 result=" + prize.group(1)));

		// too few coins: refused, and not counted
		GameStoreData.coins = 500;
		tap("800");
		frames(80);
		assertEquals(500, GameStoreData.coins);
		assertNull(find("slot_anim_0"));
		assertEquals(1, Collections.frequency(Apsalar.events, "PlaySlot index=0"));

		// a roll under 10 pays the column's top prize: 10 diamonds in, the 999 on the third column out
		Field f = MathUtil.class.getDeclaredField("random");
		f.setAccessible(true);
		long seed = 0;
		while (new Random(seed).nextInt(10000) >= 10) {
			seed++;
		}
		((Random) f.get(null)).setSeed(seed);
		GameStoreData.diamond = 10;
		tap("999");
		assertEquals(0, GameStoreData.diamond);
		until(() -> GameStoreData.diamond > 0);
		assertEquals(999, GameStoreData.diamond);
	}
}
