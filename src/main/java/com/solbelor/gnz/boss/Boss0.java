/*
 * Drives a boss through idle, attack and die states. Idle hovers between heights 350 and 400 and
 * starts a 5000 timer that enters attack. Attack picks at random between two modes: one lowers the
 * two guns and fires aimed bullets every 200 until the burst timer returns to idle, and the other
 * fires both side cannons, where cannon 0's Runnable shakes the screen and returns to idle. After
 * an attack in stage 2 phase 2 the boss instead heads for y 680 and hides. Dying spawns explosions
 * for 2000 of frame time and then swaps in the die animation.
 */
package com.solbelor.gnz.boss;

import com.solbelor.glengine3d.core.scene.node.sprite.CompositeSprite;
import com.solbelor.glengine3d.core.scene.node.sprite.Image;
import com.solbelor.glengine3d.core.scene.node.sprite.animation.Animation;
import com.solbelor.glengine3d.core.scene.node.sprite.animation.Loop;
import com.solbelor.glengine3d.core.time.FrameTimer;
import com.solbelor.glengine3d.graphics.texture.Frame;
import com.solbelor.glengine3d.util.RandomUtil;
import com.solbelor.gnz.boss.attack.SideCannon;
import com.solbelor.gnz.bullet.BulletManager;
import com.solbelor.gnz.config.GameConfig;
import com.solbelor.gnz.config.GameDifficulty;
import com.solbelor.gnz.effect.ParticleSpawner;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.screen.game.GameScreen;
import com.solbelor.gnz.ui.SpriteUtil;

public class Boss0 extends Boss
{
	/**
	 * Each timer runs a state change or a volley when it elapses. All three are registered with
	 * addTimer in initialize and started and stopped by the state hooks.
	 */
	private Timer attackTimer;
	private Timer burstTimer;
	private Timer effectTimer;

	/**
	 * A value of 0 selects the gun burst and any other value selects the side cannons. It is set
	 * once per attack in onAttackEnter and read by the update and exit hooks.
	 */
	private int attackMode;
	private CompositeSprite body;
	private Image shadow;

	/**
	 * Index 0 is the left gun and index 1 the right gun; gunSprites holds each gun's muzzle-fire
	 * child at the same index.
	 */
	private Image[] guns;
	private CompositeSprite[] gunSprites;
	private SideCannon[] sideCannons;

	private boolean lowered = false; // 枪炮压低



	/**
	 * Set by initSprites. It makes idle head to y 680 and hide instead of hovering, and it keeps
	 * onIdleEnter from arming the attack timer.
	 */
	private boolean retreating;

	@Override
	protected void initialize()
	{
		initBody();

		// Set Max CurrentHealth
		if (GameDifficulty.level == 0)
		{
			setMaxHealth(3000);
		}
		if (GameDifficulty.level == 1)
		{
			setMaxHealth(7000);
		}
		if (GameDifficulty.level == 2)
		{
			setMaxHealth(12000);
		}

		// Create Timer
		attackTimer = new Timer(5000, new Runnable()
		{
			@Override
			public void run()
			{
				enterAttack();
			}
		});
		addTimer(attackTimer);

		burstTimer = new Timer(5000, new Runnable()
		{
			@Override
			public void run()
			{
				enterIdle();
			}
		});
		addTimer(burstTimer);
		effectTimer = new Timer(200, new Runnable()
		{
			@Override
			public void run()
			{
				// Re-arming itself first keeps volleys coming every 200 until onAttackExit stops
				// it. Each volley fires one aimed bullet from each gun at the gun's y minus 40.
				effectTimer.start();
				// Fire
				BulletManager.fireAimed(guns[0].getX(), guns[0].getY() - 40);
				BulletManager.fireAimed(guns[1].getX(), guns[1].getY() - 40);

			}
		});
		addTimer(effectTimer);

		// The size comes from the body sprite alone.
		setSize(body.getWidth(), body.getHeight());

		lowered = false;

	}

	private void initBody()
	{
		// Shadow
		shadow = new Image(TextureCache.findTexture("boss0_shadow"));
		addChild(shadow);
		shadow.setPosition(0, -20);

		// Guns
		guns = new Image[2];
		gunSprites = new CompositeSprite[2];

		// Left gun
		Image leftGun = new Image(TextureCache.findTexture("boss0_gun"));
		addChild(leftGun);
		leftGun.setPosition(-42, -80);

		Animation firelAnim = new Animation(
				SpriteUtil.loadSpriteRange(0, 1, "boss0_fire"), new Loop(1));

		CompositeSprite leftGunSprite = new CompositeSprite(
				new Animation[] {
				firelAnim });
		leftGun.addChild(leftGunSprite);
		leftGunSprite.setPosition(0, -20);
		// The fire sprites stay hidden until onAttackUpdate finds the guns lowered.
		leftGunSprite.setVisible(false);
		leftGunSprite.setLayer(2);

		guns[0] = leftGun;
		gunSprites[0] = leftGunSprite;

		// Right gun
		Image rightGun = new Image(TextureCache.findTexture("boss0_gun"));
		addChild(rightGun);
		rightGun.setPosition(42, -80);

		firelAnim = new Animation(
				SpriteUtil.loadSpriteRange(0, 1, "boss0_fire"), new Loop(1));

		CompositeSprite rightGunSprite = new CompositeSprite(
				new Animation[] {
				firelAnim });
		rightGun.addChild(rightGunSprite);
		rightGunSprite.setPosition(0, -20);
		rightGunSprite.setVisible(false);
		rightGunSprite.setLayer(2);

		guns[1] = rightGun;
		gunSprites[1] = rightGunSprite;

		// Body
		Animation bodyFlowAnim = new Animation(
				SpriteUtil.loadSpriteRange(0, 2, "boss0_body"), bodyAnim);
		Animation bodyDieAnim = new Animation(new Frame[] { TextureCache
				.findTexture("boss0_die") }, dieAnim);
		body = new CompositeSprite(new Animation[] { bodyFlowAnim, bodyDieAnim });
		body.setAnimation(bodyAnim);
		body.setLayer(2);
		addChild(body);

		// Side cannons
		sideCannons = new SideCannon[2];
		// Only cannon 0 is given a Runnable. It shakes the screen, spawns an effect at each
		// cannon's x at y 50 and calls enterIdle, so the return to idle rests on cannon 0 alone.
		sideCannons[0] = new SideCannon(new Runnable()
		{
			@Override
			public void run()
			{
				GameScreen.screenShaker.shake(10.0f);
				ParticleSpawner.spawnEffect(1, sideCannons[0].getX(), 50);
				ParticleSpawner.spawnEffect(1, sideCannons[1].getX(), 50);

				enterIdle();
			}
		});
		sideCannons[1] = new SideCannon(null);
		addChild(sideCannons[0]);
		addChild(sideCannons[1]);
		sideCannons[0].setPosition(-40, -20);
		sideCannons[1].setPosition(40, -20);
	}

	@Override
	protected void onIdleEnter()
	{
		// Movement Start
		setSpeed(0, 2);
		// While hovering, the shadow moves opposite the body at half its speed.
		shadow.setSpeed(0, -1);

		if (!retreating)
			attackTimer.start();
	}

	@Override
	protected void onIdleUpdate()
	{
		if (retreating)
		{
			// The retreat keeps moving at speed 2 until y reaches 680 and then hides the boss. No
			// new attack follows because onIdleEnter skips the attack timer.
			if (getY() < 680)
			{
				setSpeed(0, 2);
				shadow.setSpeed(0, 1);
			}
			else
			{
				setVisible(false);
			}
		}
		else
		{
			// Between 350 and 400 the current speed is kept, so the boss bounces between those
			// heights. For example, at y 401 it turns to -2 and keeps that speed until it drops
			// below 350.
			if (getY() < 350)
			{
				setSpeed(0, 2);
				shadow.setSpeed(0, -1);
			}
			else if (getY() > 400)
			{
				setSpeed(0, -2);
				shadow.setSpeed(0, 1);
			}
		}

		// Guns raised by onAttackExit stop once the gap guns[0].getY() - getY() climbs above -80.
		// Both guns stop together, judged by gun 0 alone.
		if (guns[0].getSpeedY() != 0
				&& guns[0].getY() - getY() > -80)
		{
			guns[0].setSpeed(0, 0);
			guns[1].setSpeed(0, 0);
		}

	}

	@Override
	protected void onIdleExit()
	{
		setSpeed(0, 0);
		shadow.setSpeed(0, 0);

		attackTimer.stop();
	}

	@Override
	protected void onAttackEnter()
	{
		// Any value other than 0 means the side-cannon attack.
		attackMode = RandomUtil.nextInt(0, 2);

		// 左右武器
		if (attackMode == 0)
		{
			guns[0].setSpeed(0, -2);
			guns[1].setSpeed(0, -2);

			lowered = false;

			// Start timer
			burstTimer.start();
		}
		// side cannons
		else
		{
			// This branch starts no timer, so idle returns only through cannon 0's Runnable.
			sideCannons[0].attack();
			sideCannons[1].attack();
		}
	}

	@Override
	protected void onAttackUpdate()
	{
		// 左右武器
		if (attackMode == 0)
		{
			// Adding the speed tests the gap after the next step, so the guns stop before passing
			// -100. For example, a gap of -99 moving at -2 gives -101 and triggers.
			if (!lowered
					&& guns[0].getY() + guns[0].getSpeedY() - getY() < -100)
			{
				lowered = true;

				setSpeed(0, 4);
				shadow.setSpeed(0, -2);

				guns[0].setSpeed(0, 0);
				guns[1].setSpeed(0, 0);

				gunSprites[0].setVisible(true);
				gunSprites[1].setVisible(true);

				effectTimer.start();
			}

			if (lowered)
			{
				// While firing, the boss holds a band from 350 to 352 at speed 4, so it reverses
				// almost every time it leaves the band.
				if (getY() < 350)
				{
					setSpeed(0, 4);
					shadow.setSpeed(0, -2);
				}
				else if (getY() > 352)
				{
					setSpeed(0, -4);
					shadow.setSpeed(0, 2);
				}

			}
		}
	}

	@Override
	protected void onAttackExit()
	{
		// 左右武器
		if (attackMode == 0)
		{
			lowered = false;

			// The guns rise at speed 2 and are stopped by onIdleUpdate once the gap is back above
			// -80.
			guns[0].setSpeed(0, 2);
			guns[1].setSpeed(0, 2);

			gunSprites[0].setVisible(false);
			gunSprites[1].setVisible(false);
			
			effectTimer.stop();
		}
		
		//Stage2 second phase
		if(GameConfig.stage == 2&&GameConfig.phase == 2){
			initSprites();
		}
		
		
	}

	/**
	 * Stops the attack timer and flags the retreat. It is called from onAttackExit in stage 2
	 * phase 2 and is public for other callers.
	 */
	public void initSprites()
	{
		attackTimer.stop();
		retreating = true;
	}

	// Die
	private static final Loop bodyAnim = new Loop(1);
	/**
	 * These Loop objects key the body's animations: setAnimation(bodyAnim) plays the body frames
	 * and setAnimation(dieAnim) plays the die frame.
	 */
	private static final Loop dieAnim = new Loop(2, 3);
	/**
	 * Holds the frame time accumulated in the die state; onDieEnter resets it.
	 */
	private int elapsedTime;

	@Override
	protected void onDieEnter()
	{
		setSpeed(0, 0);
		shadow.setSpeed(0, 0);

		burstTimer.stop();
		attackTimer.stop();

		elapsedTime = 0;

		// bloodBar is inherited. Hiding it and the cannons leaves only the body, guns and shadow
		// on show during the explosions.
		bloodBar.setVisible(false);

		sideCannons[0].setVisible(false);
		sideCannons[1].setVisible(false);
	}

	@Override
	protected void onDieUpdate()
	{
		// For 2000 of accumulated frame time, spawn an explosion near the body every update and
		// flash the hurt colour. The update that reaches 2000 swaps in the die animation, and the
		// next update leaves the state.
		if (elapsedTime < 2000)
		{
			// Each explosion is offset from the boss position by RandomUtil.nextInt(-50, 50) on
			// each axis.
			ParticleSpawner.spawnExplosion(
					getX() + RandomUtil.nextInt(-50, 50),
					getY() + RandomUtil.nextInt(-50, 50));
			// With a frame time of 16 per update, the threshold is reached on the 125th update,
			// since 125 × 16 = 2000.
			elapsedTime += FrameTimer.getFrameTime();

			startHurt();

			if (elapsedTime >= 2000)
			{
				body.setAnimation(dieAnim);
				guns[0].setVisible(false);
				guns[1].setVisible(false);
				// The wreck frame takes the shadow's offset of (0, -20).
				body.setPosition(0, -20);
			}
		}
		else
		{
			exitState();
		}
	}

	@Override
	protected void onDieExit()
	{
	}

	@Override
	protected void onUpdate()
	{
	}

	@Override
	protected void onHurt()
	{
		// Tints the boss red while it is hurt; onHurtEnd restores white.
		setColor(1, 0, 0, 1);
	}

	@Override
	protected void onHurtEnd()
	{
		setColor(1, 1, 1, 1);

	}

	@Override
	public int getScore()
	{
		// Every Boss0 reports a score of 1.
		return 1;
	}
}
