/*
 * A heavier strike that falls straight down from above the target, snaps onto it, triggers a full
 * explosion and grows a fading shock-wave sprite during the explosion state. It reuses
 * HellMessenger's update listener for the fall, the explosion and the cleanup.
 */
package com.solbelor.gnz.strike;

import com.solbelor.glengine3d.scene.graph.flat.Node;
import com.solbelor.glengine3d.scene.graph.flat.sprite.Sprite;
import com.solbelor.glengine3d.scene.graph.flat.sprite.anim.Animation;
import com.solbelor.gnz.game.GameNavigator;
import com.solbelor.gnz.guard.GuardManager;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.wall.Wall;
import com.solbelor.gnz.zombie.HitChecker;

public class Terminator extends HellMessenger {
	private Sprite nukeWave;
	private float waveScale = 0.3f;
	private float waveAlpha = 1;

	public Terminator(Animation[] frames) {
		super(frames);
		this.fallSpeed = 5;
		setRotation(0);
	}
	
	
	@Override
	public void launch(Node parent, float targetX, float targetY) {
		SoundLoader.terminatorSkill1Sound.play();
		// Scale and alpha are reset on every launch, so the wave always starts at half size and
		// fully opaque.
		waveScale = 0.5f;
		waveAlpha = 1;
		this.nukeWave = new Sprite(TextureCache.findTexture("nuclear_wave"));
		addChild(nukeWave);
		nukeWave.setScale(waveScale);
		nukeWave.setColor(1, 1, 1, waveAlpha);
		nukeWave.setVisible(false);
		parent.addChild(this);
		launchParent = parent;
		setPosition(targetX - getWidth() / 2, 500);
		this.startX = targetX;
		this.startY = targetY;
		setVisible(true);
	}

	@Override
	protected void fallStep() {
		if (getY() > startY) {
			translate(0, -fallSpeed);
			// Starts at 5 and gains 1 per update, a slower fall than the base strike.
			fallSpeed += 1;
		} else {
			SoundLoader.terminatorSkill2Sound.play();
			nukeWave.setVisible(true);
			nukeWave.setCenter(startX, startY);
			setCenter(startX, startY);
			setState(EXPLODE_STATE);

			GameNavigator.ScreenShaker.shake(8, 1000);
			HitChecker.explodeAt(startX, startY);
			

			// A purchased wall is restored to full health once, consume is called on the
			// terminator stats, and the purchase flag is cleared.
			if (Wall.purchased) {
				GameNavigator.ScreenShaker.wall.health = GameNavigator.ScreenShaker.wall.maxHealth;
				GuardManager.terminatorStates.consume();
				Wall.purchased = false;
			}
		}
	}

	@Override
	protected void explodeStep() {
		// Each update adds 0.4 scale and removes 0.08 alpha: after 5 updates the wave is at scale
		// 2.5 and alpha 0.6.
		waveScale += 0.4f;
		waveAlpha -= 0.08f;
		nukeWave.setScale(waveScale);
		nukeWave.setColor(1, 1, 1, waveAlpha);
	}
}
