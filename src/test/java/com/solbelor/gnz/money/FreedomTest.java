/*
 * Installs a package under the purchase-faking tool's name in Robolectric's package manager, then
 * taps a bank pack. The only expected outcome is the protection's toast, with the bank page still
 * shown.
 */
package com.solbelor.gnz.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

public class FreedomTest extends MoneyTestBase {

	/** While the purchase-faking tool is installed, a pack tap only shows the protection's toast. */
	@Test
	public void protectionBlocksThePurchase() {
		start();
		PackageInfo tool = new PackageInfo();
		tool.packageName = "cc.madkite.freedom";
		Shadows.shadowOf(activity.getPackageManager()).installPackage(tool);

		tap("bank_button");
		frames(20);
		tap("$4.99");
		frames(10);
		assertEquals("Please uninstall Freedom to buy in this game.", ShadowToast.getTextOfLatestToast());
		// An empty IabController log shows the purchase request never reached billing.
		assertEquals("", log("IabController"));
		assertTrue(screen().contains("BankPage"));
	}
}
