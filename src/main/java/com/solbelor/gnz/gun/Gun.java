package com.solbelor.gnz.gun;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.touch.AbsTouchEvent;
import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.gnz.bullet.BulletPool;
import com.solbelor.gnz.bullet.HeroBullet;
import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.guard.GuardControl;
import com.solbelor.gnz.hero.Hero;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.util.Utils;
import com.solbelor.gnz.zombie.ZombiePool;

/**
 * Gun sprite pivoting about the hero's rotate point (427, 20). Gun types 2 and 10 fire sector
 * barrages; the rest fire bullet bursts.
 */
public class Gun extends AnimitedSprite2D {
	public static final Action ACTION_NORMAL = new Action(1);
	public static final Action ACTION_FIRE = new Action(2);

	/**
	 * Aim and touch lock are static and shared by every gun, so switching guns keeps them.
	 * initGlobalData clears them.
	 */
	private static float totalRotation = 0;
	private static float lastAngle = 0;

	private static float currentAngle = 0;

	private static boolean locked = false;
	private static int lockedTouchId = -1;

	public int category;
	public float power;
	public float powerNormal;
	public int batchBulletAmount;
	public float offsetAngle;
	public float batchBulletInterval;
	public float shootInterval;
	public float shootIntervalNormal;
	public int cost;
	public float bulletSpeed;
	public float damageRange;
	public float x;
	public float y;
	public float centerX;
	public float centerY;
	private long lastBurstTime;
	private AnimitedSprite2D flashEffect;
	private AnimitedSprite2D reloadEffect;

	public float angleOffset = 0;
	public float aimOffset = 0f;

	/**
	 * Flips after every shot so the random spread alternates sides.
	 */
	private boolean mirrorSide = true;
	private long lastShotTime = 0;
	private int shotsFired = 0;
	private boolean bursting = false;

	// reference to config data
	public int type;

	public AdditionalAttribute aa;

	public Gun(FrameSequence2D[] frames, int gun, float cX, float cY) {
		super(frames);
		this.type = gun;
		setGun(type, cX, cY);
		initChangeGun();

		registeUpdate(new IUpdateHandler() {
			@Override
			public void onUpdate() {
				updateTurret();
			}
		});

		aa = new AdditionalAttribute();
	}

	public static void initGlobalData() {
		totalRotation = 0;
		lastAngle = 0;
		currentAngle = 0;
		locked = false;
		lockedTouchId = -1;
	}
	
	/**
	 * Puts the pooled gun back at its parent's position, unturned, before it is re-added and
	 * placed again, and replays the gun-change effect.
	 */
	@Override
	public void reset(){
		super.reset();
		reloadEffect.setVisible(true);
		reloadEffect.setAction(reloadEffect.getCurrentAction());
		setRotateSelf(0);
		
		if(flashEffect!=null){
			flashEffect.removeSelf();
			flashEffect.reset();
			addChild(flashEffect);
			flashEffect.setRotateSelf(0);
			flashEffect.move(centerX, centerY);
		}
		
	}
	
	private void initChangeGun(){
		reloadEffect = Utils.createSimpleAnimited(0,2,"change_gun");
		addChild(reloadEffect);	
		reloadEffect.move(0,5);
		reloadEffect.setVisible(false);

	}

	/**
	 * Rotation 0 means aiming straight up (aimAt subtracts 90). Adding 90 back gives the math
	 * angle: rotation 0 becomes pi/2, so cos is 0 and sin is 1.
	 */
	private float aimRadians() {
		return (float) ((getRotateAngle() + 90) * Math.PI / 180);
	}

	/**
	 * Types 2, 9, 10, 13 and 14 share the barreled flash. Every flash starts hidden, offset by the
	 * gun's centre.
	 */
	private void setGun(int gun, float cX, float cY) {
		this.centerX = cX;
		this.centerY = cY;

		switch (gun) {
		case 2:
		case 10:
			flashEffect = Utils.createOnceAnimited(0, 1, "fire_barreled");
			break;
		
		case 5:
			flashEffect = Utils.createOnceAnimited(0, 2, "pistol_fire");
			break;
		case 9:
		case 13:
		case 14:
			flashEffect = Utils.createOnceAnimited(0, 1, "fire_barreled");
			break;
		case 11:
			flashEffect = Utils.createOnceAnimited(0, 1, "fire_m82a1");
			break;
		case 12:
			flashEffect = Utils.createOnceAnimited(0, 1, "fire_gatling");
			break;
			
		default:
			flashEffect = Utils.createOnceAnimited(0, 1, "fire_common");
			flashEffect.setVisible(false);
			break;
		}

		if (flashEffect != null) {
			addChild(flashEffect);
			flashEffect.move(centerX, centerY);
			flashEffect.setVisible(false);
		}
	}

	public void rotate(AbsTouchEvent touches) {
		// The y > 90 test only gates locking and aiming; the release check below runs for every
		// touch.
		if( touches.getCurrentY()> 90 )
		switch (touches.getAction()) {
		// These match Android MotionEvent codes: 0/5 are down, 2 is move, 1/6 are up. Down falls
		// through into move so a new lock aims at once. While a pointer is held, other pointers
		// are ignored.
		case 0:
		case 5:
			if (lockedTouchId == -1) {
				lockedTouchId = touches.getCurrentPointerId();
				// Spread restarts narrow on each new lock and widens by 0.03 per burst frame until
				// it reaches at least 1.
				GunData.spreadFactor = 0.2f;
				locked = true;
			}

		case 2:
			for (int i = 0; i < touches.getPointerCount(); i++) {
				if (lockedTouchId == touches.getPointerId(i)) {
					aimAt(touches.getX(i), touches.getY(i));
					setAction(ACTION_FIRE);
				}
			}
		}

		// When the locked pointer lifts, the lock passes to another pointer still down. If none is
		// left, firing stops.
		if ((touches.getAction() == 6 || touches.getAction() == 1)
				&& lockedTouchId == touches.getCurrentPointerId()) {
			lockedTouchId = checkTouchId(touches, lockedTouchId);
			aimAt(touches.getCurrentX(), touches.getCurrentY());
			if (lockedTouchId == -1) {
				locked = false;
				setAction(ACTION_NORMAL);
			}
		}
	}

	/**
	 * Only pointers 0 and 1 are considered; with fewer than two pointers there is no successor.
	 */
	public static int checkTouchId(AbsTouchEvent touches, int touchId) {
		if (touches.getPointerCount() < 2) {
			return -1;
		} else if (touches.getPointerId(0) == touchId) {
			return touches.getPointerId(1);
		} else
			return touches.getPointerId(0);
	}

	public void resetRotate() {
		// rotate is relative, so this restores the shared aim only on a sprite whose rotation is
		// 0.
		rotate(totalRotation, Hero.ROTATE_X_POSITION, Hero.ROTATE_Y_POSITION);
	}

	/**
	 * Rotates by the change since the last aim. With the last angle 0, a touch at (527, 120) gives
	 * atan2 = 45, an angle of -45 and a -45 turn.
	 */
	public void aimAt(float x, float y) {
		float pdx = x - Hero.ROTATE_X_POSITION;
		float pdy = y - Hero.ROTATE_Y_POSITION;

		float angle = (float) (Math.atan2(pdy, pdx) * 180 / Math.PI) - 90;

		currentAngle = angle;
		totalRotation += angle - lastAngle;

		rotate(angle - lastAngle, Hero.ROTATE_X_POSITION, Hero.ROTATE_Y_POSITION);

		lastAngle = angle;
	}

	private void startBurst() {
		// Each burst or barrage costs the gun's cost in coins, unless the cost is 0 or less.
		if (cost > 0) {
			App.game.stage.calCoins(-cost);
			App.game.stage.hero.showCoinsText(cost);
		}

		lastBurstTime = System.currentTimeMillis();
		if (!bursting) {
			bursting = true;
		}
	}

	private void updateBurst() {
		if (GunData.spreadFactor < 1)
			GunData.spreadFactor += 0.03f;

		// One bullet per batchBulletInterval ms. batchBulletAmount must be at least 1, or
		// shotsFired never equals it and the burst never ends.
		if (System.currentTimeMillis() - lastShotTime > batchBulletInterval) {
			fireShot();
			lastShotTime = System.currentTimeMillis();
			shotsFired++;
			if (shotsFired == batchBulletAmount)
				endBurst();
		}
	}

	private void endBurst() {
		// A zero lastShotTime makes the next burst's first shot fire at once. The cooldown counts
		// from the end of the burst.
		lastShotTime = 0;
		bursting = false;
		shotsFired = 0;
		lastBurstTime = System.currentTimeMillis();
	}

	private void fireShot() {
		// Other category values fire silently.
		switch (category) {
		case 0:
			Audios.soundPistol.play();
			break;
		case 2:
			Audios.soundLightGun.play();
			break;
		case 3:
			Audios.soundHeavyGun.play();
			break;
		case 4:
			Audios.soundSniper.play();
			break;
		case 5:
			Audios.soundCannon.play();
			break;
		}

		HeroBullet missile = BulletPool.getFreeHeroBullet();
		setupBullet(missile);

		missile.setVisible(true);
		missile.fire(bulletSpeed,type);

		// add bullet effects
		if (flashEffect != null && !flashEffect.isVisible())
			flashEffect.setVisible(true);

	}

	/**
	 * Cones are centred on currentAngle + 90, the barrel direction, from the pivot. Barrel 0 spans
	 * +50..+130, hitting to radius 150. Barrel 1 spans +5..+175, hitting to radius 170. Both clear
	 * boss bullets only within 130.
	 */
	private void fireBarrage(int barrel) {
		if (cost > 0) {
			App.game.stage.calCoins(-cost);
			App.game.stage.hero.showCoinsText(cost);
		}

		lastBurstTime = System.currentTimeMillis();

		if (barrel == 0) {
			BulletPool
					.createShootGunSmoke(barrel, 130, currentAngle, Hero.ROTATE_X_POSITION, Hero.ROTATE_Y_POSITION);

			ZombiePool.checkShootGun(Hero.ROTATE_X_POSITION, Hero.ROTATE_Y_POSITION, 150.0f,
					currentAngle + 60 - 10, currentAngle + 120 + 10, power,
					aa);

			BulletPool.checkBossBulletWithShootGun(Hero.ROTATE_X_POSITION, Hero.ROTATE_Y_POSITION, 130, currentAngle
					+ 60 - 10, currentAngle + 120 + 10);
		} else {
			BulletPool
					.createShootGunSmoke(barrel, 150, currentAngle, Hero.ROTATE_X_POSITION, Hero.ROTATE_Y_POSITION);

			ZombiePool.checkShootGun(Hero.ROTATE_X_POSITION, Hero.ROTATE_Y_POSITION, 170.0f,
					currentAngle + 15 - 10, currentAngle + 165 + 10, power,
					aa);

			BulletPool.checkBossBulletWithShootGun(Hero.ROTATE_X_POSITION, Hero.ROTATE_Y_POSITION, 130, currentAngle
					+ 15 - 10, currentAngle + 165 + 10);
		}

		Audios.soundShootGun.play();
	}

	private void setupBullet(HeroBullet missile) {
		// The muzzle sits one gun height out along the aim, with y pushed 10 further. The bullet's
		// speed comes from its angle in HeroBullet.fire.
		float radius = height();
		float nx = Hero.ROTATE_X_POSITION + (float) (Math.cos(aimRadians()) * radius);
		float ny = Hero.ROTATE_Y_POSITION + (float) ((10 + radius) * Math.sin(aimRadians()));

		if (mirrorSide)
			missile.setAngle(currentAngle + randomSpread());
		else
			missile.setAngle(currentAngle - randomSpread());

		mirrorSide = !mirrorSide;

		missile.moveTo(nx, ny);
		missile.lastPositionX = nx;
		missile.lastPositionY = ny;
	}

	private float randomSpread() {
		// Returns a value from 0 up to offsetAngle * spreadFactor.
		return (float) Math.random() * offsetAngle * GunData.spreadFactor;
	}

	protected void updateTurret() {
		if (reloadEffect.isLastFrame()){
			reloadEffect.setVisible(false);
			
		}

		// Fires only while a touch is locked, shooting is allowed, no burst is running and the
		// shoot interval has passed. Barrage guns skip bursts and fire once per interval.
		if (locked && GuardControl.canShoot && !bursting
				&& System.currentTimeMillis() - lastBurstTime >= shootInterval) {
			if (isBarreled()) {
				fireBarrage(0);
			} else if (isDoubleBarrel()) {
				fireBarrage(1);
			} else {
				startBurst();
			}

		}

		if (bursting)
			updateBurst();
	}

	public boolean isBarreled() {
		return type == 2;
	}

	public boolean isDoubleBarrel() {
		return type == 10;
	}
}
