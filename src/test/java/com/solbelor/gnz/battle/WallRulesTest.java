package com.solbelor.gnz.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solbelor.glengine3d.engine.audio.Music;
import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.guard.SpecialSkills;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.ui.elements.UpgradeTreeControl;
import com.solbelor.gnz.wall.Wall;
import com.solbelor.gnz.wall.WallCreater;
import com.solbelor.gnz.zombie.Zombie;

import org.junit.Test;

import java.lang.reflect.Field;

/** The wall's blood, repair, heartbeat, dodge and strike back. */
public class WallRulesTest extends BattleTestBase {

	@Test
	public void wallDamageRepairDodgeAndStrikeBack() throws Exception {
		toBattle();
		Zombie zombie = atWall();
		App.game.stage.pause(); // the zombies stop: only the calls below touch the wall
		Wall wall = App.game.stage.wall;

		// The wall upgrade gives 100 + 5 per level above 1.
		SpecialSkills.levelWall = 3;
		assertEquals(110, WallCreater.createWall(new GameNode2D()).maxHP, 0);

		wall.hp = 100;
		wall.hit(30);
		assertEquals(0.7f, wall.getBloodValue(), 1e-4);
		assertEquals(Wall.ACTION_BE_ATTACK, wall.getCurrentAction());
		wall.addHP(); // +200, but no more than the most
		assertEquals(100, wall.hp, 0);
		wall.maxHP = 400;
		wall.hp = 50;
		wall.addHP();
		assertEquals(250, wall.hp, 0);

		// A blow that leaves less than 30 % while no blood mask shows starts the heartbeat.
		App.game.stage.stopInfiniteBloody();
		wall.hp = 120;
		App.game.stage.hitWall(10);
		Field playing = Music.class.getDeclaredField("playing");
		playing.setAccessible(true);
		assertTrue(playing.getBoolean(Audios.musicHeart));

		// At a level whose chance passes 100 %, every blow is dodged, on a roll of 0 too.
		UpgradeTreeControl.unlock(UpgradeTreeControl.UNLOCK_DODGE_INDEX);
		SpecialSkills.levelDodge = 100;
		float hp = wall.hp;
		zeroRoll(0);
		SpecialSkills.doSpcialWallEffect(zombie);
		assertEquals(hp, wall.hp, 0);
		frames(1);
		assertTrue(screen(), screen().contains("region=miss"));

		// Strike back, checked first, hurts the zombie by its own damage and still hurts the wall.
		UpgradeTreeControl.unlock(UpgradeTreeControl.UNLOCK_STRIKE_BACK_INDEX);
		SpecialSkills.levelStrikeBack = 100;
		float life = zombie.life;
		hp = wall.hp;
		for (int i = 0; i < 20 && zombie.life == life; i++) {
			SpecialSkills.doSpcialWallEffect(zombie);
		}
		assertEquals(life - zombie.damage, zombie.life, 1e-4);
		assertEquals(hp - zombie.damage, wall.hp, 1e-4);
	}
}
