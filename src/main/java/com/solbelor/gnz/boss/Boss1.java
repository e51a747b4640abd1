/*
 * A boss with a bobbing body, two pincer sprites and a shockwave charge. On entering idle it
 * restarts a 5000-tick cooldown; when the cooldown fires it enters attack. The attack either plays
 * one pincer's attack animation, which fires a bullet when it finishes, or starts the charge,
 * which shakes the screen when it completes. Both paths return to idle. Dying plays particles and
 * the flash for 2000 ticks, then shows the die frame and hides the pincers.
 */
package com.solbelor.gnz.boss;

import com.solbelor.glengine3d.core.graph.node.sprite.AnimatedSprite;
import com.solbelor.glengine3d.core.graph.node.sprite.Sprite;
import com.solbelor.glengine3d.core.graph.node.sprite.animation.Animation;
import com.solbelor.glengine3d.core.graph.node.sprite.animation.AnimationKey;
import com.solbelor.glengine3d.core.graph.node.sprite.animation.AnimationListener;
import com.solbelor.glengine3d.core.time.Clock;
import com.solbelor.glengine3d.graphics.texture.Texture;
import com.solbelor.glengine3d.util.RandomUtil;
import com.solbelor.gnz.boss.attack.ShockwaveAttack;
import com.solbelor.gnz.bullet.BulletManager;
import com.solbelor.gnz.config.GameDifficulty;
import com.solbelor.gnz.effect.ParticleSpawner;
import com.solbelor.gnz.game.scene.GameScene;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.ui.SpriteUtil;

public class Boss1 extends Boss {

	private static final AnimationKey pliersIdleAnim = new AnimationKey(1);

	private static final AnimationKey pliersAttackAnim = new AnimationKey(2);

	private static final AnimationKey bodyIdleAnim = new AnimationKey(1);

	private static final AnimationKey bodyDieAnim = new AnimationKey(2);

	private Timer cooldown;

	private AnimatedSprite body;

	private Sprite shadow;

	private AnimatedSprite[] pliers;

	private ShockwaveAttack chargeAttack;

	private int effectTime;

	/**
	 * Re-set to 0 after Boss's constructor, because the field initializer runs after super(), so
	 * the first attack always uses the left pincer.
	 */
	private int pliersIndex = 0; // 0,1=left/right clip, -1=charge

	/**
	 * Levels other than 0, 1 and 2 keep Boss's default maximum of 100.
	 */
	@Override
	protected void initialize() {
		initSprites();

		if (GameDifficulty.level == 0) {
			setMaxHealth(17000);
		}

		if (GameDifficulty.level == 1) {
			setMaxHealth(35000);
		}

		if (GameDifficulty.level == 2) {
			setMaxHealth(50000);
		}

		// enterAttack runs before the new draw, and onAttackEnter has already read the current
		// pliersIndex, so each draw picks the following attack.
		cooldown = new Timer(5000, new Runnable() {
			@Override
			public void run() {
				enterAttack();
				pliersIndex = RandomUtil.randomInt(-1, 2);
			}
		});
		addTimer(cooldown);

		setSize(100.0f, 100.0f);
	}

	/**
	 * Private, so the call in initialize resolves to this method and not to Boss's private one.
	 */
	private void initSprites() {
		shadow = new Sprite(TextureCache.findTexture("boss1_shadow"));
		addChild(shadow);
		shadow.setPosition(0.0f, -50.0f);

		// When the charge completes, the boss returns to idle and the screen shakes with strength
		// 20.
		chargeAttack = new ShockwaveAttack(new Runnable() {
			@Override
			public void run() {
				enterIdle();
				GameScene.screenShaker.shake(20f);
			}
		});
		addChild(chargeAttack);
		chargeAttack.setPosition(0.0f, -110.0f);

		Animation idle = new Animation(SpriteUtil.getFrames(0, 5, "boss1_body"),
				bodyIdleAnim);
		Animation die = new Animation(new Texture[] { TextureCache
				.findTexture("boss1_die") }, bodyDieAnim);
		body = new AnimatedSprite(new Animation[] { idle, die });
		body.play(bodyIdleAnim);
		body.setFrameInterval(2);
		addChild(body);

		pliers = new AnimatedSprite[2];

		Animation idle2 = new Animation(SpriteUtil.getPingPongFrames(0, 5,
				"boss1_pliers"), pliersIdleAnim);
		Animation attack2 = new Animation(SpriteUtil.getFrames(0, 10,
				"boss1_pliers_attack"), pliersAttackAnim);

		AnimatedSprite leftPliers = new AnimatedSprite(new Animation[] { idle2, attack2 });
		// When the pincer attack finishes, a bullet is fired from that pincer's position with
		// argument 1 for the left pincer and -1 for the right, then the boss returns to idle.
		attack2.setListener(new AnimationListener() {
			@Override
			public void onFinish() {
				BulletManager.fireBoss1(pliers[0].getX(),
						pliers[0].getY(), 1);
				enterIdle();
			}
		});
		addChild(leftPliers);
		leftPliers.setPosition(-52.0f, -80.0f);
		leftPliers.setFrameInterval(2);
		leftPliers.play(pliersIdleAnim);
		pliers[0] = leftPliers;

		// right pliers
		Animation idle3 = new Animation(
				SpriteUtil.getPingPongFrames(0, 5,
						"boss1_pliers"), pliersIdleAnim);
		Animation attack3 = new Animation(SpriteUtil.getFrames(0, 10,
				"boss1_pliers_attack"), pliersAttackAnim);

		AnimatedSprite rightPliers = new AnimatedSprite(new Animation[] { idle3, attack3 });
		attack3.setListener(new AnimationListener() {
			@Override
			public void onFinish() {
				BulletManager.fireBoss1(pliers[1].getX(),
						pliers[1].getY(), -1);
				enterIdle();
			}
		});
		addChild(rightPliers);
		rightPliers.setPosition(52.0f, -80.0f);
		rightPliers.setFrameInterval(2);
		// Mirrored so the right pincer faces the left one.
		rightPliers.flipHorizontal();
		rightPliers.play(pliersIdleAnim);
		pliers[1] = rightPliers;
	}

	/**
	 * Reached after every attack, so each attack comes one cooldown after the last return to idle.
	 */
	@Override
	protected void onIdleEnter() {
		pliers[0].play(pliersIdleAnim);
		pliers[1].play(pliersIdleAnim);
		cooldown.start();
		setVelocity(0, 2.0f);
	}

	/**
	 * The velocity flips only outside the band, so the boss drifts at 2 until y passes 400, then
	 * moves back down until it drops below 300.
	 */
	@Override
	protected void onIdleUpdate() {
		if (getY() < 300) {
			setVelocity(0, 2.0f);
		} else if (getY() > 400) {
			setVelocity(0, -2.0f);
		}
	}

	@Override
	protected void onIdleExit() {
		setVelocity(0, 0);
	}

	@Override
	protected void onAttackEnter() {
		if (pliersIndex == -1) {
			chargeAttack.start();
		} else {
			pliers[pliersIndex].play(pliersAttackAnim);
		}
	}

	@Override
	protected void onAttackUpdate() {

	}

	@Override
	protected void onAttackExit() {

	}

	/**
	 * Stopping the cooldown keeps the timer from starting another attack during the death effect.
	 */
	@Override
	protected void onDieEnter() {
		setVelocity(0, 0);
		effectTime = 0;
		cooldown.stop();
		bloodBar.setVisible(false);
	}

	/**
	 * Each frame spawns a particle within 50 of the centre and re-requests the flash, so the red
	 * flash repeats throughout the effect.
	 */
	@Override
	protected void onDieUpdate() {
		if (effectTime < 2000) {
			ParticleSpawner.spawn(getX()
					+ RandomUtil.randomInt(-50, 50), getY()
					+ RandomUtil.randomInt(-50, 50));
			effectTime += Clock.getFrameTime();
			startHurt();

			// On the frame the total reaches 2000, the body switches to the single die frame and
			// both pincers are hidden.
			if (effectTime >= 2000) {
				body.play(bodyDieAnim);
				pliers[0].setVisible(false);
				pliers[1].setVisible(false);
			}
		} else {
			// Runs on every later frame, because state stays at die; the first run makes isDead
			// true.
			exitState();
		}
	}

	@Override
	protected void onDieExit() {

	}

	@Override
	protected void onUpdate() {

	}

	@Override
	protected void onHurt() {
		setColor(1, 0, 0, 1);
	}

	@Override
	protected void onHurtEnd() {
		setColor(1, 1, 1, 1);
	}

	@Override
	public int getScore() {
		return 50;
	}
}
