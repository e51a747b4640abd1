package com.solbelor.gnz.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.solbelor.gnz.GameTestBase;

import org.junit.Test;

public class ProducerInfoTest extends GameTestBase {

	/** The info icon opens the producer page; its back button and the back key close it. */
	@Test
	public void infoPageOpensAndCloses() {
		start();
		tap("common_information");
		assertNotNull(find("producer_logo"));
		assertNotNull(find("producer_name_list"));
		tap("back");
		assertFalse(screen().contains("ProducerInfoPage"));
		assertNotNull(find("menu_adventure"));

		tap("common_information");
		back();
		assertNull(dialog());
		assertFalse(screen().contains("ProducerInfoPage"));
		assertNotNull(find("menu_adventure"));
	}
}
