package com.solbelor.gnz.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.apsalar.sdk.Apsalar;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.util.preference.DefaultPreferenceUtil;

import org.junit.Test;

import java.util.Collections;

public class UserGroupTest extends MoneyTestBase {

	/** A new player's first start puts them in group 1 or 2, saves it and tells analytics, in a session. */
	@Test
	public void newPlayerGetsAGroup() {
		start();
		int group = GameStoreData.userGroup;
		assertTrue(group == 1 || group == 2);
		assertEquals(group, DefaultPreferenceUtil.getInt(activity, GameStoreData.PREF_USER_GROUP, 0));
		assertEquals(1, Collections.frequency(Apsalar.events, "GroupBy group=" + group));
		assertTrue(log("Apsalar").startsWith("session started"));
	}
}
