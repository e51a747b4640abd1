package com.solbelor.gnz.end;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.solbelor.gnz.data.LevelData;

import org.junit.Test;

/** Back opens the pause page and freezes the zombies, back resumes them; Pause then Quit leads to the level page. */
public class PauseTest extends EndTestBase {

	@Test
	public void pauseResumeQuit() {
		toBattle(0);
		waitFor("Zombie region", 5000);
		back();
		assertNotNull(find("btn_resume"));
		String frozen = zombies();
		run(500);
		assertEquals(frozen, zombies());
		back();
		assertNull(find("btn_resume"));
		run(500);
		assertNotEquals(frozen, zombies());

		tap("pause");
		tap("btn_quit");
		waitFor("level_title", 5000);
		assertNull(find("map_us_1"));
		assertEquals(0, LevelData.highestSubLevel);
	}

	private String zombies() {
		return screen().replaceAll("(?m)^(?!\\s*Zombie ).*\n", "");
	}
}
