/*
 * Lets zombies wear the wall down, then checks the HUD figure, a repair costing 2 diamonds, a
 * refused repair with 1 diamond, and the game over at 0.
 */
package com.solbelor.gnz.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.wall.Wall;

import org.junit.Test;

public class WallTest extends BattleTestBase {

	/** Zombies at the wall lower its blood; add_blood repairs it for 2 diamonds; at 0 the game is over. */
	@Test
	public void zombiesLowerTheWallRepairCostsTwoDiamondsAndAFallenWallLoses() {
		toBattle();
		Wall wall = App.game.stage.wall;
		atWall();
		until(() -> wall.hp < wall.maxHP, 5000);
		assertTrue(screen(), screen().contains("text=\"" + (int) wall.hp + "\""));

		// 5 diamonds pay for one repair and leave 3; with 1 the tap changes neither balance nor
		// blood.
		GameStoreData.diamond = 5;
		float hp = wall.hp;
		tap("add_blood");
		assertEquals(3, GameStoreData.diamond);
		assertTrue(wall.hp > hp);

		GameStoreData.diamond = 1;
		hp = wall.hp;
		tap("add_blood");
		assertEquals(1, GameStoreData.diamond);
		assertTrue(wall.hp <= hp);

		// Blood of 1 falls with the next blow; the test expects it to rest at 0.
		wall.hp = 1;
		waitFor("region=lose_gameover", 5000);
		assertEquals(0, wall.hp, 0);
	}
}
