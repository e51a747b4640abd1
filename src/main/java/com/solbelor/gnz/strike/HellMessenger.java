/*
 * Animates one falling strike: launch attaches the sprite to a parent and shows it above the
 * target, and the update listener moves it down while in the fall state. On reaching the target
 * height it damages the area and switches to the explosion state, and when that animation finishes
 * the sprite is hidden and detached. fallStep and explodeStep are hooks for subclasses.
 */
package com.solbelor.gnz.strike;

import com.solbelor.glengine3d.scene.event.UpdateListener;
import com.solbelor.glengine3d.scene.graph.flat.Node;
import com.solbelor.glengine3d.scene.graph.flat.sprite.AnimatedSprite;
import com.solbelor.glengine3d.scene.graph.flat.sprite.anim.Animation;
import com.solbelor.glengine3d.scene.graph.flat.sprite.anim.AnimationState;
import com.solbelor.gnz.game.GameNavigator;
import com.solbelor.gnz.guard.GuardManager;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.zombie.HitChecker;

public class HellMessenger extends AnimatedSprite {
	public static final AnimationState FALL_STATE = new AnimationState(1);
	public static final AnimationState EXPLODE_STATE = new AnimationState(2);
	protected float startX, startY;
	protected float fallSpeed = 15;
	protected Node launchParent;

	public HellMessenger(Animation[] frames) {
		super(frames);
		setAlign(2);
		setState(FALL_STATE);
		// Hidden until launch, so the listener's fall branch stays idle.
		setVisible(false);
		setRotation(-30);
		initUpdater();
	}

	public void launch(Node parent, float targetX, float targetY) {
		SoundLoader.hellsMessengerSkill1Sound.play();
		parent.addChild(this);
		launchParent = parent;
		setPosition(targetX - getWidth() / 2 + 120, 500);
		this.startX = targetX;
		this.startY = targetY;
		setVisible(true);
	}

	private void initUpdater() {
		setUpdateListener(new UpdateListener() {
			@Override
			public void onUpdate() {
				if (getState() == FALL_STATE && visible)
					fallStep();
				if (getState() == EXPLODE_STATE) {
					explodeStep();
					// When the blast animation ends the sprite is hidden, stops updating and is
					// detached from its parent.
					if (isAnimationFinished()) {
						setVisible(false);
						setUpdateListener(null);
						if (launchParent != null) {
							launchParent.removeChild(HellMessenger.this);
							launchParent = null;
						}
					}
				}
			}
		});
	}

	protected void explodeStep() {
	}

	protected void fallStep() {
		if (getY() > startY) {
			// Speed grows by 3 per update: falling from y 500 to a target at 200 takes steps of
			// 15, 18, ... 45 and stops at 170.
			translate(-10, -fallSpeed);
			fallSpeed += 3;
		} else {
			SoundLoader.hellsMessengerSkill2Sound.play();
			setRotation(0);
			GameNavigator.ScreenShaker.shake(2, 500);
			// Damage lands at the launch target, not at the sprite's actual position.
			HitChecker.applyHit(startX, startY,
					GuardManager.getMessengerStates().getDamage(),
					GuardManager.hitRange, true, true);
			setState(EXPLODE_STATE);
		}
	}
}
