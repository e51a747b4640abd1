/*
 * Runs one boss by overriding the AbsBoss hooks for the idle, attack, die and flash states, and
 * builds its sprite tree (shadow, two guns with muzzle fire, body, two beams) in startInit. Three
 * BossSchedul timers link the states: the attack timer runs during idle and calls attack(); the
 * idle timer, started only by the gun volley, calls idle(); the fire timer restarts itself to
 * shoot paired bullets. The beam pattern returns to idle through the end callback of the first
 * BossUSMainAttackLight. Shadow velocity is set together with body velocity, mostly opposite in
 * sign and half in size.
 */
package com.solbelor.gnz.boss;

import com.solbelor.glengine3d.engine.time.Clock;
import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.glengine3d.math.MathUtil;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;
import com.solbelor.gnz.boss.element.BossUSMainAttackLight;
import com.solbelor.gnz.bullet.BulletPool;
import com.solbelor.gnz.dao.LevelManager;
import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.effect.EffectManager;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.util.Utils;

public class BossUS extends AbsBoss {
	private static final Action ACTION_NORMAL = new Action(1);
	private static final Action ACTION_DIE = new Action(2, 3);

	private BossSchedul _attackSchedul;
	private BossUSMainAttackLight[] _attackLight;

	private AnimitedSprite2D _body;
	private Sprite2D[] _guns;
	private AnimitedSprite2D[] _attackFire;
	private Sprite2D _shadow;

	private int _dieCount;

	private boolean _attackPrepared = false;
	/**
	 * Pattern picked in startAttack: 0 is the gun volley and any other value is the beam pair;
	 * onAttack and endAttack act only for 0.
	 */
	private int _attackIndex;
	/**
	 * Set by disappear(); it keeps idle from restarting the attack timer and sends the boss down
	 * until it is hidden at 680.
	 */
	private boolean _inDisappear;

	private BossSchedul _idleSchedul;
	private BossSchedul _fireSchedul;

	@Override
	protected void startInit() {
		initBoss();

		// Full blood depends on difficulty: index 0 gives 3000, 1 gives 7000 and 2 gives 12000;
		// any other index leaves setFullBlood uncalled.
		if (LevelManager.currentHardIndex == 0) {
			setFullBlood(3000);
		}
		if (LevelManager.currentHardIndex == 1) {
			setFullBlood(7000);
		}
		if (LevelManager.currentHardIndex == 2) {
			setFullBlood(12000);
		}

		// Started in startIdle and stopped in endIdle, so it switches idle to attack once 5000
		// passes without interruption.
		_attackSchedul = new BossSchedul(5000, new Runnable() {

			@Override
			public void run() {
				attack();
			}

		});
		addSchedul(_attackSchedul);
		// Ends the gun volley: after 5000 its runnable calls idle().
		_idleSchedul = new BossSchedul(5000, new Runnable() {

			@Override
			public void run() {
				idle();
			}

		});
		addSchedul(_idleSchedul);

		_fireSchedul = new BossSchedul(200, new Runnable() {

			@Override
			public void run() {
				// Restarting before firing makes the timer repeat every 200 until endAttack or
				// startDie... each tick fires one bullet per gun at the gun's centerY minus 40.
				_fireSchedul.start();
				BulletPool.createBoss0Bullet(_guns[0].centerX(),
						_guns[0].centerY() - 40);
				BulletPool.createBoss0Bullet(_guns[1].centerX(),
						_guns[1].centerY() - 40);
			}

		});
		addSchedul(_fireSchedul);

		// Size is taken from the body sprite, so initBoss must run first to create _body.
		setSize(_body.width(), _body.height());

		_inDisappear = false;
	}

	private void initBoss() {
		// shadow
		_shadow = new Sprite2D(ResourcesManager.get("boss0_shadow"));
		addChild(_shadow);
		_shadow.move(0, -20);
		// guns and light
		_guns = new Sprite2D[2];
		_attackFire = new AnimitedSprite2D[2];

		Sprite2D gun = new Sprite2D(ResourcesManager.get("boss0_gun"));
		addChild(gun);
		// Guns sit at x -42 and 42, y -80 from the boss; onIdle treats an offset of -80 as the
		// resting place when guns come back.
		gun.move(-42, -80);

		FrameSequence2D seq = new FrameSequence2D(
				Utils.getTextureRegionArray(0, 1, "boss0_fire"), new Action(1));
		AnimitedSprite2D light = new AnimitedSprite2D(seq);
		gun.addChild(light);
		light.move(0, -20);
		// Muzzle fire stays hidden until onAttack shows it when the volley is ready, and endAttack
		// hides it again.
		light.setVisible(false);
		light.setFrameFrequent(2);

		_guns[0] = gun;
		_attackFire[0] = light;

		Sprite2D gun1 = new Sprite2D(ResourcesManager.get("boss0_gun"));
		addChild(gun1);
		gun1.move(42, -80);

		FrameSequence2D seq1 = new FrameSequence2D(
				Utils.getTextureRegionArray(0, 1, "boss0_fire"), new Action(1));
		AnimitedSprite2D light1 = new AnimitedSprite2D(seq1);
		gun1.addChild(light1);
		light1.move(0, -20);
		light1.setVisible(false);
		light1.setFrameFrequent(2);

		_guns[1] = gun1;
		_attackFire[1] = light1;

		FrameSequence2D seq2 = new FrameSequence2D(
				Utils.getTextureRegionArray(0, 2, "boss0_body"), ACTION_NORMAL);
		FrameSequence2D dieSeq = new FrameSequence2D(
				new TextureRegion[] { ResourcesManager.get("boss0_die") },
				ACTION_DIE);

		// The body holds both the normal loop and the one-frame die sequence; onDie switches to
		// ACTION_DIE.
		_body = new AnimitedSprite2D(seq2, dieSeq);
		_body.setAction(ACTION_NORMAL);
		_body.setFrameFrequent(2);
		addChild(_body);

		_attackLight = new BossUSMainAttackLight[2];

		// Only the first beam gets an end callback, so the wall hit, the two smoke puffs and the
		// return to idle happen once per beam attack although both beams run.
		_attackLight[0] = new BossUSMainAttackLight(new Runnable() {

			@Override
			public void run() {
				App.game.stage.hitWall(10);
				EffectManager.showDestroySmokeAt(1,
						_attackLight[0].centerX(), 50);
				EffectManager.showDestroySmokeAt(1,
						_attackLight[1].centerX(), 50);
				idle();
			}

		});
		_attackLight[1] = new BossUSMainAttackLight(null);

		addChild(_attackLight[0]);
		addChild(_attackLight[1]);

		_attackLight[0].move(-40, -20);
		_attackLight[1].move(40, -20);
	}

	@Override
	protected void startIdle() {
		setV(0, 2);
		_shadow.setV(0, -1);
		// After disappear() the attack timer is not restarted, so the boss stays in idle while it
		// leaves.
		if (!_inDisappear) {
			_attackSchedul.start();
		}
	}

	@Override
	protected void onIdle() {
		if (_inDisappear) {
			// Leaving: keep moving at vy 2 until centerY reaches 680, then hide the boss.
			if (centerY() < 680) {
				setV(0, 2);
				_shadow.setV(0, 1);
			} else {
				setVisible(false);
			}
		} else {
			// Hovering: below 350 move at +2, above 400 at -2, and between the two keep the
			// current velocity, so the boss drifts back and forth in that band.
			if (centerY() < 350) {
				setV(0, 2);
				_shadow.setV(0, -1);
			} else {
				if (centerY() > 400) {
					setV(0, -2);
					_shadow.setV(0, 1);
				}
			}
		}

		// Guns sent back by endAttack at vy 2 stop once their offset from the boss center is above
		// -80 again, e.g. an offset of -100 rising by 2 halts near -80.
		if (_guns[0].getVy() != 0) {
			if (_guns[0].centerY() - centerY() > -80) {
				_guns[0].setV(0, 0);
				_guns[1].setV(0, 0);
			}
		}

	}

	@Override
	protected void endIdle() {
		setV(0, 0);
		_shadow.setV(0, 0);
		_attackSchedul.stop();
	}

	@Override
	protected void startAttack() {
		_attackIndex = MathUtil.random(0, 2);
		if (_attackIndex == 0) {
			// Guns rise at vy -2 relative to the boss; onAttack waits for them to pass -100 before
			// firing starts.
			_guns[0].setV(0, -2);
			_guns[1].setV(0, -2);
			_attackPrepared = false;
			_idleSchedul.start();
		} else {
			_attackLight[0].attack();
			_attackLight[1].attack();
		}

	}

	@Override
	protected void onAttack() {
		if (_attackIndex == 0) {
			if (!_attackPrepared) {
				// Tests the next step's offset: a gun starting at -80 and moving -2 triggers once
				// its next position would be below -100.
				if (_guns[0].centerY() + _guns[0].getVy() - centerY() < -100) {
					_attackPrepared = true;

					// When ready the boss moves at vy 4, the guns stop relative to it, the muzzle
					// fire shows and the fire timer begins.
					setV(0, 4);
					_shadow.setV(0, -2);

					_guns[0].setV(0, 0);
					_guns[1].setV(0, 0);

					_attackFire[0].setVisible(true);
					_attackFire[1].setVisible(true);

					_fireSchedul.start();
				}
			}
			if (_attackPrepared) {
				// While firing, hold the boss between 350 and 352; inside that band the velocity
				// is kept.
				if (centerY() < 350) {
					setV(0, 4);
					_shadow.setV(0, -2);
				} else if (centerY() > 352) {
					setV(0, -4);
					_shadow.setV(0, 2);
				}
			}
		}
	}

	@Override
	protected void endAttack() {
		// Undoes the volley: guns move back at vy 2 and onIdle stops them, the muzzle fire hides
		// and the fire timer stops.
		if (_attackIndex == 0) {
			_attackPrepared = false;

			_guns[0].setV(0, 2);
			_guns[1].setV(0, 2);

			_attackFire[0].setVisible(false);
			_attackFire[1].setVisible(false);

			_fireSchedul.stop();
		}

		// On level 2, sub-level 2 the boss leaves once an attack ends instead of going on with the
		// cycle.
		if ((NormalLevelManager.currentLevelIndex == 2)
				&& (NormalLevelManager.currentSubLevelIndex == 2)) {
			disappear();
		}
	}

	public void disappear() {
		// Stopping the timer here also covers a call made while idle, when the timer is running.
		_attackSchedul.stop();
		_inDisappear = true;
	}

	@Override
	protected void startDie() {
		// Freezes the boss and shadow and stops the idle and attack timers, so neither can switch
		// state during the death sequence in onDie.
		setV(0, 0);
		_shadow.setV(0, 0);

		_idleSchedul.stop();
		_attackSchedul.stop();

		_dieCount = 0;

		_bloodBg.setVisible(false);

		_attackLight[0].setVisible(false);
		_attackLight[1].setVisible(false);

	}

	@Override
	protected void onDie() {
		// _dieCount adds up frame durations. Smoke and flashing run until it reaches 2000. That
		// frame swaps in the die image, hides the guns and shifts the body 20, and the next frame
		// ends the state.
		if (_dieCount < 2000) {
			EffectManager.showDestroySmokeAt(
					centerX() + MathUtil.random(-50, 50),
					centerY() + MathUtil.random(-50, 50));
			_dieCount += Clock.frameDuration();
			flash();

			if (_dieCount >= 2000) {
				_body.setAction(ACTION_DIE);
				_guns[0].setVisible(false);
				_guns[1].setVisible(false);
				_body.move(0, -20);
			}
		} else {
			endState();
		}
	}

	@Override
	protected void endDie() {
	}

	@Override
	protected void update() {
	}

	@Override
	public int bulletHurt() {
		return 1;
	}

	@Override
	protected void startFlash() {
		// Flashing tints the boss red; endFlash restores white.
		setRGBA(1, 0, 0, 1);
	}

	@Override
	protected void endFlash() {
		setRGBA(1, 1, 1, 1);
	}

}
