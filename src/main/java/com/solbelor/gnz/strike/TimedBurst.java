/*
 * Turns the salvo into a single strike: launch fires one Terminator at the given point, fire
 * clears the terminator flag right away, and updateShot does nothing, so no follow-up shots occur.
 */
package com.solbelor.gnz.strike;

import com.solbelor.glengine3d.scene.graph.flat.Node;
import com.solbelor.gnz.game.GameNavigator;
import com.solbelor.gnz.guard.GuardManager;
import com.solbelor.gnz.wall.Wall;

public class TimedBurst extends RandomBurst {
	@Override
	public void launch(Node parent, float targetX, float targetY) {
		setVisible(true);
		GuardManager.resetStage();
		this.originX = targetX;
		this.originY = targetY;
		fire();
	}

	@Override
	protected void endSalvo() {
		GuardManager.terminatorActive = false;

		if (Wall.purchased) {
			GameNavigator.ScreenShaker.wall.health = GameNavigator.ScreenShaker.wall.maxHealth;
		}
	}

	@Override
	protected void fire() {
		StrikeFactory.createTerminator()
				.launch(target, originX, originY);
		endSalvo();
	}

	@Override
	protected void updateShot() {

	}
}
