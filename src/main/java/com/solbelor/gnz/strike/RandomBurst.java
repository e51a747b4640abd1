/*
 * Fires a salvo of falling strikes around one point. attach must run first, since it sets the
 * parent the strikes are launched into and installs the update listener. launch fires the first
 * strike at the point itself, and updateShot fires the rest no sooner than interval milliseconds
 * apart. Once the count from the guard's messenger stats is reached, endSalvo clears the active
 * flag.
 */
package com.solbelor.gnz.strike;

import com.solbelor.glengine3d.scene.event.UpdateListener;
import com.solbelor.glengine3d.scene.graph.flat.Node;
import com.solbelor.gnz.guard.GuardManager;

import java.util.Random;

public class RandomBurst extends Node {
	protected Node target;
	protected float originX, originY;
	public long interval = 250;
	public int shotCount;
	protected boolean salvoActive = false;
	/**
	 * Aim for the next fire call, which reads these fields rather than taking arguments.
	 */
	protected float targetX, targetY;
	private long lastShotTime = 0;
	private static int RANDOM_RANGE = 30;
	private Random random = new Random();

	public void attach(Node parent) {
		parent.addChild(this);
		translate(0, 0);
		this.target = parent;
		setVisible(false);
		setUpdateListener(new UpdateListener() {
			@Override
			public void onUpdate() {
				updateShot();
			}
		});
	}

	protected void fire() {
		StrikeFactory.createHellMessenger()
				.launch(target, targetX, targetY);
	}

	public void launch(Node parent, float targetX, float targetY) {
		setVisible(true);
		GuardManager.resetStage();
		shotCount = 0;
		this.originX = targetX;
		this.originY = targetY;
		this.targetX = targetX;
		this.targetY = targetY;
		lastShotTime = System.currentTimeMillis();
		fire();
		shotCount++;

		// With a strike count of 1 or less the salvo ends right after the first shot.
		if (shotCount >= GuardManager.getMessengerStates().strikeCount) {
			salvoActive = false;
			setVisible(false);
			endSalvo();
		} else
			salvoActive = true;
	}

	protected void endSalvo() {
		GuardManager.messengerActive = false;
	}

	protected void updateShot() {
		if (salvoActive && System.currentTimeMillis() - lastShotTime > interval) {
			if (shotCount >= GuardManager.getMessengerStates().strikeCount) {
				salvoActive = false;
				setVisible(false);
				endSalvo();
				return;
			}

			// Shots after the first rotate through four corners around the origin, each offset 70
			// to 99 on x and 40 to 69 on y: shot 2 goes to (-x,+y), shot 3 to (-x,-y), shot 4 to
			// (+x,-y) and shot 5 to (+x,+y).
			switch (shotCount % 4) {
			case 0:
				this.targetX = this.originX + 70
						+ random.nextInt(RANDOM_RANGE);
				this.targetY = this.originY + 40
						+ random.nextInt(RANDOM_RANGE);
				break;
			case 1:
				this.targetX = this.originX - 70
						- random.nextInt(RANDOM_RANGE);
				this.targetY = this.originY + 40
						+ random.nextInt(RANDOM_RANGE);
				break;
			case 2:
				this.targetX = this.originX - 70
						- random.nextInt(RANDOM_RANGE);
				this.targetY = this.originY - 40
						- random.nextInt(RANDOM_RANGE);
				break;
			case 3:
				this.targetX = this.originX + 70
						+ random.nextInt(RANDOM_RANGE);
				this.targetY = this.originY - 40
						- random.nextInt(RANDOM_RANGE);
				break;
			}

			lastShotTime = System.currentTimeMillis();
			fire();
			shotCount++;
		}
	}
}
