/*
 * Taps "more games" and reads the next started activity from Robolectric's shadow. The expected
 * intent is a view action on a market search URI.
 */
package com.solbelor.gnz.money;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Shadows;

public class MoreGamesTest extends MoneyTestBase {

	/** "More games" opens the store's list of the maker's games. */
	@Test
	public void moreGamesOpensTheStore() {
		start();
		tap("more_games");
		Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=com.solbelor", intent.getDataString());
	}
}
