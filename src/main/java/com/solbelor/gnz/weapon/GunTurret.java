package com.solbelor.gnz.weapon;

import com.solbelor.glengine3d.scene.event.UpdateListener;
import com.solbelor.glengine3d.scene.graph.flat.sprite.AnimatedSprite;
import com.solbelor.glengine3d.scene.graph.flat.sprite.anim.Animation;
import com.solbelor.glengine3d.scene.graph.flat.sprite.anim.AnimationState;
import com.solbelor.glengine3d.scene.input.TouchEvent;
import com.solbelor.gnz.data.GameConfig;
import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.game.GameNavigator;
import com.solbelor.gnz.guard.GuardManager;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.bullet.BulletManager;
import com.solbelor.gnz.bullet.Missile;
import com.solbelor.gnz.ui.SpriteUtil;
import com.solbelor.gnz.zombie.HitChecker;

/**
 * Turret sprite pivoting about screen point (427, 7). Gun types 2 and 10 fire sector barrages; the
 * rest fire missile bursts.
 */
public class GunTurret extends AnimatedSprite {
	public static final AnimationState IDLE_STATE = new AnimationState(1);
	public static final AnimationState FIRE_STATE = new AnimationState(2);

	/**
	 * Aim and touch lock are static and shared by every turret, so switching guns keeps them.
	 * resetShared clears them.
	 */
	private static float totalRotation = 0;
	private static float lastAngle = 0;

	private static float currentAngle = 0;

	private static boolean locked = false;
	private static int lockedTouchId = -1;

	public int kind;
	public float damage;
	public int burstCount;
	public float spread;
	public float shotInterval;
	public float cooldown;
	public int heat;
	public float bulletSpeed;
	public float rangeMin;
	public float rangeMax;
	public float rangeStep;
	public float centerX;
	public float centerY;
	private long lastBurstTime;
	private AnimatedSprite flashEffect;
	private AnimatedSprite reloadEffect;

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
	public int gunType;

	public DropRoller drops;

	public GunTurret(Animation[] frames, int gun, float cX, float cY) {
		super(frames);
		this.gunType = gun;
		setGun(gunType, cX, cY);
		setAlign(2);
		initChangeGun();

		setUpdateListener(new UpdateListener() {
			@Override
			public void onUpdate() {
				updateTurret();
			}
		});

		drops = new DropRoller();
	}

	public static void resetShared() {
		totalRotation = 0;
		lastAngle = 0;
		currentAngle = 0;
		locked = false;
		lockedTouchId = -1;
	}
	
	@Override
	public void reload(){
		reloadEffect.setVisible(true);
		reloadEffect.setState(reloadEffect.getState());
		setRotation(0);
		
		if(flashEffect!=null){
			flashEffect.removeFromParent();
			addChild(flashEffect);
			flashEffect.setRotation(0);
			flashEffect.translate(centerX, centerY);
		}
		
	}
	
	private void initChangeGun(){
		reloadEffect = SpriteUtil.createSpriteAnim(0,2,"change_gun");
		reloadEffect.setAlign(2);
		addChild(reloadEffect);	
		reloadEffect.setCenter(0,5);
		reloadEffect.setVisible(false);

	}

	/**
	 * Rotation 0 means aiming straight up (aimAt subtracts 90). Adding 90 back gives the math
	 * angle: rotation 0 becomes pi/2, so cos is 0 and sin is 1.
	 */
	private float aimRadians() {
		return (float) ((getRotation() + 90) * Math.PI / 180);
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
			flashEffect = SpriteUtil.createHidingAnimDefault(0, 1, "fire_barreled");
			break;
		
		case 5:
			flashEffect = SpriteUtil.createHidingAnimDefault(0, 2, "pistol_fire");
			break;
		case 9:
		case 13:
		case 14:
			flashEffect = SpriteUtil.createHidingAnimDefault(0, 1, "fire_barreled");
			break;
		case 11:
			flashEffect = SpriteUtil.createHidingAnimDefault(0, 1, "fire_m82a1");
			break;
		case 12:
			flashEffect = SpriteUtil.createHidingAnimDefault(0, 1, "fire_gatling");
			break;
			
		default:
			flashEffect = SpriteUtil.createHidingAnimDefault(0, 1, "fire_common");
			flashEffect.setVisible(false);
			break;
		}

		if (flashEffect != null) {
			flashEffect.setAlign(2);
			addChild(flashEffect);
			flashEffect.translate(centerX, centerY);
			flashEffect.setVisible(false);
		}
	}

	public void trackTouch(TouchEvent touches) {
		// The y > 90 test only gates locking and aiming; the release check below runs for every
		// touch.
		if( touches.getY()> 90 )
		switch (touches.getAction()) {
		// These match Android MotionEvent codes: 0/5 are down, 2 is move, 1/6 are up. Down falls
		// through into move so a new lock aims at once. While a pointer is held, other pointers
		// are ignored.
		case 0:
		case 5:
			if (lockedTouchId == -1) {
				lockedTouchId = touches.getActionPointerId();
				// Spread restarts narrow on each new lock and widens by 0.03 per burst frame until
				// it reaches at least 1.
				GunData.spreadFactor = 0.2f;
				locked = true;
			}

		case 2:
			for (int i = 0; i < touches.getPointerCount(); i++) {
				if (lockedTouchId == touches.getPointerId(i)) {
					aimAt(touches.getPointerX(i), touches.getPointerY(i));
					setState(FIRE_STATE);
				}
			}
		}

		// When the locked pointer lifts, the lock passes to another pointer still down. If none is
		// left, firing stops.
		if ((touches.getAction() == 6 || touches.getAction() == 1)
				&& lockedTouchId == touches.getActionPointerId()) {
			lockedTouchId = nextTouchId(touches, lockedTouchId);
			aimAt(touches.getX(), touches.getY());
			if (lockedTouchId == -1) {
				locked = false;
				setState(IDLE_STATE);
			}
		}
	}

	/**
	 * Only pointers 0 and 1 are considered; with fewer than two pointers there is no successor.
	 */
	public static int nextTouchId(TouchEvent touches, int touchId) {
		if (touches.getPointerCount() < 2) {
			return -1;
		} else if (touches.getPointerId(0) == touchId) {
			return touches.getPointerId(1);
		} else
			return touches.getPointerId(0);
	}

	public void aimAtTarget() {
		// rotate is relative, so this restores the shared aim only on a sprite whose rotation is
		// 0.
		rotate(totalRotation, 427, 7);
	}

	/**
	 * Rotates by the change since the last aim. With the last angle 0, a touch at (527, 107) gives
	 * atan2 = 45, an angle of -45 and a -45 turn.
	 */
	public void aimAt(float x, float y) {
		float pdx = x - 427;
		float pdy = y - 7;

		float angle = (float) (Math.atan2(pdy, pdx) * 180 / Math.PI) - 90;

		currentAngle = angle;
		totalRotation += angle - lastAngle;

		rotate(angle - lastAngle, 427, 7);

		lastAngle = angle;
	}

	private void startBurst() {
		// Each burst or barrage costs heat money, unless the game is over or heat is 0 or less.
		if (!GameConfig.isGameOver && heat > 0) {
			GameNavigator.ScreenShaker.addMoney(-heat);
			GameNavigator.ScreenShaker.moneyRecord.addSpent(heat);
		}

		lastBurstTime = System.currentTimeMillis();
		if (!bursting) {
			bursting = true;
		}
	}

	private void updateBurst() {
		if (GunData.spreadFactor < 1)
			GunData.spreadFactor += 0.03f;

		// One missile per shotInterval ms. burstCount must be at least 1, or shotsFired never
		// equals it and the burst never ends.
		if (System.currentTimeMillis() - lastShotTime > shotInterval) {
			fireShot();
			lastShotTime = System.currentTimeMillis();
			shotsFired++;
			if (shotsFired == burstCount)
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
		// Other kind values fire silently.
		switch (kind) {
		case 0:
			SoundLoader.pistolSound.play();
			break;
		case 2:
			SoundLoader.lightMachineGunSound.play();
			break;
		case 3:
			SoundLoader.heavyMachineGunSound.play();
			break;
		case 4:
			SoundLoader.sniperSound.play();
			break;
		case 5:
			SoundLoader.cannonSound.play();
			break;
		}

		Missile missile = BulletManager.obtainMissile();
		setupBullet(missile);

		missile.setVisible(true);
		missile.launch(bulletSpeed,gunType);

		// add bullet effects
		if (flashEffect != null && !flashEffect.isVisible())
			flashEffect.setVisible(true);

	}

	/**
	 * Cones are centred on currentAngle + 90, the barrel direction. Barrel 0 spans +50..+130,
	 * hitting to radius 150. Barrel 1 spans +5..+175, hitting to radius 170. Both clear bullets
	 * only within 130.
	 */
	private void fireBarrage(int barrel) {
		if (!GameConfig.isGameOver && heat > 0) {
			GameNavigator.ScreenShaker.addMoney(-heat);
			GameNavigator.ScreenShaker.moneyRecord.addSpent(heat);
		}

		lastBurstTime = System.currentTimeMillis();

		if (barrel == 0) {
			BulletManager
					.fireSpread(barrel, 130, currentAngle, getWorldX(), getWorldY());

			HitChecker.applySectorHit(getWorldX(), getWorldY(), 150.0f,
					currentAngle + 60 - 10, currentAngle + 120 + 10, damage,
					drops);

			BulletManager.clearInSector(getWorldX(), getWorldY(), 130, currentAngle
					+ 60 - 10, currentAngle + 120 + 10);
		} else {
			BulletManager
					.fireSpread(barrel, 150, currentAngle, getWorldX(), getWorldY());

			HitChecker.applySectorHit(getWorldX(), getWorldY(), 170.0f,
					currentAngle + 15 - 10, currentAngle + 165 + 10, damage,
					drops);

			BulletManager.clearInSector(getWorldX(), getWorldY(), 130, currentAngle
					+ 15 - 10, currentAngle + 165 + 10);
		}

		SoundLoader.shotgunSound.play();
	}

	private void setupBullet(Missile missile) {
		// The muzzle sits one turret height out along the aim, with y pushed 10 further.
		float radius = getHeight();
		float nx = 427 + (float) (Math.cos(aimRadians()) * radius);
		float ny = 7 + (float) ((10 + radius) * Math.sin(aimRadians()));

		// Components are unsigned and at least 20. Aiming straight up gives vx = 20 and vy = 100.
		float vx = Math.abs((float) (Math.cos(aimRadians()) * 100));
		float vy = Math.abs((float) (Math.sin(aimRadians()) * 100));

		if (vx < 20)
			vx = 20;
		if (vy < 20)
			vy = 20;

		missile.setVelocity(vx, vy);

		if (mirrorSide)
			missile.setRotation(currentAngle + randomSpread());
		else
			missile.setRotation(currentAngle - randomSpread());

		mirrorSide = !mirrorSide;

		missile.setCenter(nx, ny);
		missile.originX = getWorldX();
		missile.originY = getWorldY();
	}

	private float randomSpread() {
		// Returns a value from 0 up to spread * spreadFactor.
		return (float) Math.random() * spread * GunData.spreadFactor;
	}

	protected void updateTurret() {
		if (reloadEffect.isAnimationFinished()){
			reloadEffect.setVisible(false);
			
		}

		// Fires only while a touch is locked, guards are enabled, no burst is running and the
		// cooldown has passed. Barrage guns skip bursts and fire once per cooldown.
		if (locked && GuardManager.enabled && !bursting
				&& System.currentTimeMillis() - lastBurstTime >= cooldown) {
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
		return gunType == 2;
	}

	public boolean isDoubleBarrel() {
		return gunType == 10;
	}
}
