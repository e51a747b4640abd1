/*
 * A game node that assembles the hero from a gun layer, legs and body. It switches guns through
 * GunPool, aims by touch, and shows floating coin-cost labels. A gun switch records GunPool's last
 * and current type, fetches the shared pooled Gun and updates the UI. Touch handling tracks one
 * pointer id. While that pointer is held, the aim angle picks a leg stance and an attack pose. On
 * release the matching idle pose is set, and once no pointer aims, the one-shot kill count and
 * combo effect are reset.
 */
package com.solbelor.gnz.hero;

import com.solbelor.glengine3d.engine.animition.Animation;
import com.solbelor.glengine3d.engine.animition.AnimationEndListener;
import com.solbelor.glengine3d.engine.touch.AbsTouchEvent;
import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.glengine3d.engine.world3d.node.text.TextSprite;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.gun.AdditionalAttribute;
import com.solbelor.gnz.gun.Gun;
import com.solbelor.gnz.gun.GunItem;
import com.solbelor.gnz.gun.GunPool;
import com.solbelor.gnz.ui.elements.ComboEff;

public class Hero extends GameNode2D {
	/**
	 * Pivot for body rotation and origin of the aim angle, in the same coordinates as touch
	 * positions.
	 */
	public final static float ROTATE_X_POSITION = 427;
	public final static float ROTATE_Y_POSITION = 20;

	/**
	 * Pointer id that controls aiming, or -1 when no pointer is aiming.
	 */
	private int _touchId = -1;
	/**
	 * Last body angle applied; rotation is applied as a change from this value.
	 */
	private float _lastAgnel = 0;

	public GameNode2D gunLayer = new GameNode2D();

	private Leg _leg;
	private Body _body;

	public Gun gun;

	public Hero(final GameNode2D parent) {
		addChild(gunLayer);

		_leg = HeroCreater.createLeg();
		_body = HeroCreater.createBody();

		gun = GunPool.get(GunPool.currentGunType);
		gunLayer.addChild(gun);
		gunLayer.moveBLTo(0, 0);

		// Places the gun using its data position plus half its width and height.
		gun.move(gun.x + gun.width() / 2, gun.y
				+ gun.height() / 2);

		addChild(_leg);
		addChild(_body);

		_leg.moveBLTo(56, -2);

		_body.moveBLTo(0, 0);

		parent.addChild(this);
		// Creating a Hero re-initializes the static coin pool, dropping labels pooled by an
		// earlier Hero.
		initCoinsPool();
	}

	public void initCoinsPool() {
		CoinsPool.init();
	}

	public void victory() {
		_leg.setAction(Leg.ACTION_STAND_3);
		gunLayer.setVisible(false);
		_body.setRotateSelf(0);
		_body.moveBLTo(341, 8);
		_body.setAction(Body.ACTION_VICTORY);
	}

	public void nextGun() {
		// Does nothing while GameData.isFreeTryGun is set.
		if (GameData.isFreeTryGun) {
			return;
		}

		// skip empty slots, wrapping around the equipped list
		GunItem gunItem = null;
		// Requires at least one non-null slot. With slots [A, null, B] and index 2, the index
		// wraps to 0 and picks A.
		while (gunItem == null) {
			GameData.equipedGunIndex++;
			if (GameData.equipedGunIndex == GunData.equipedGunItems.length) {
				GameData.equipedGunIndex = 0;
			}
			gunItem = GunData.equipedGunItems[GameData.equipedGunIndex];
		}

		if (gunItem != null) {
			resetGun(gunItem.type);
		}
	}

	public void prevGun() {
		if (GameData.isFreeTryGun) {
			return;
		}

		// skip empty slots, wrapping around the equipped list
		GunItem gunItem = null;
		while (gunItem == null) {
			// With slots [A, null, B] and index 0, the index wraps to 2 and picks B.
			GameData.equipedGunIndex--;
			if (GameData.equipedGunIndex < 0) {
				GameData.equipedGunIndex = GunData.equipedGunItems.length - 1;
			}
			gunItem = GunData.equipedGunItems[GameData.equipedGunIndex];
		}

		if (gunItem != null) {
			resetGun(gunItem.type);
		}
	}

	/**
	 * Selects gun type 0, not equipped slot 0, and leaves equipedGunIndex unchanged.
	 */
	public void backToFirstGun() {
		setGun(0);
	}

	/**
	 * The argument is a gun type, not a slot index.
	 */
	public void setGun(final int index) {
		resetGun(index);
	}

	/**
	 * Records the previous type before switching. It then puts the pooled Gun, reset and
	 * re-centred with its rotation reset, into the emptied gun layer.
	 */
	private void resetGun(final int type) {
		
		GunPool.lastGunType=GunPool.currentGunType;
		GunPool.currentGunType=type;
		gun = GunPool.get(GunPool.currentGunType);
		
		App.game.stage.ui.setCurrentGun(gun.type);
		gunLayer.removeAll();
		gun.reset();
		gunLayer.addChild(gun);
		gun.move(gun.x + gun.width() / 2, gun.y
				+ gun.height() / 2);
		gun.resetRotate();
	}

	/**
	 * Shows a pooled label such as "-25$" that fades from full to half alpha. It moves with
	 * velocity (-3.5, 8) and acceleration (0, -1.5), starting 60 left of and 60 above the hero's
	 * centre.
	 */
	public void showCoinsText(int coins) {
		final TextSprite coinsText = CoinsPool.getCoinText(this);
		coinsText.setText("-" + coins + "$");
		coinsText.setVisible(true);

		coinsText.setRGBA(1, 1, 1, 1f);

		// The listener hides and frees the label, so it stays busy in the pool only until its
		// animation ends.
		coinsText.whenAnimationEnd(new AnimationEndListener() {

			public void onAnimationEnd() {
				coinsText.setVisible(false);
				CoinsPool.freeElement(coinsText);
			}
		});

		Animation.getInstance()
				.executeColor(
						coinsText,
						new int[] { 40 },
						new float[][] { { 1.0f, 1.0f, 1.0f, 1.0f },
								{ 1.0f, 1.0f, 1.0f, 0.5f }, });

		coinsText.move(centerX() - 60, centerY() + 60);

		coinsText.setV(-3.5f, 8);
		coinsText.setAcc(0, -1.5f);
	}

	public void rotate(final AbsTouchEvent event) {
		// The gun receives every event; the pose logic below handles only touches above y 90 and
		// releases of the aiming pointer.
		gun.rotate(event);

		// touches in the bottom 90 pixels do not aim
		if (event.getCurrentY() > 90) {
			switch (event.getAction()) {
			case 0: // down
			case 5: // pointer down

				// Only the first pointer down claims aiming while none is held. With no break, a
				// down event falls through to the move case and aims at once.
				if (_touchId == -1) {
					_touchId = event.getCurrentPointerId();

				}

			case 2: // move
				
				// Uses only the tracked pointer's position, with isFire true so attack poses are
				// shown.
				for (int i = 0; i < event.getPointerCount(); i++) {
					if (_touchId == event.getPointerId(i)) {
						
						final float x = event.getX(i);						
						final float y = event.getY(i);
						
						rotateByTouch(x,y,true);
					}
				}				
				break;

			}
		}

		// 6: pointer up, 1: up
		if ((event.getAction() == 6 || event.getAction() == 1)
				&& _touchId == event.getCurrentPointerId()) {

			// The returned id replaces the tracked one; a result of -1 means no pointer is aiming
			// any more.
			_touchId = Gun.checkTouchId(event, _touchId);
			
			final float x = event.getCurrentX();
			final float y = event.getCurrentY();
			
			// The release position selects the idle pose for its sector.
			rotateByTouch(x,y,false);
			
			if (_touchId == -1) {
				GameData.zombieKilledInOneShoot = 0;

				ComboEff.stop();
			}
		}
	}

	public float getGunPower() {
		return gun.power;
	}

	public AdditionalAttribute getGunAA() {
		return gun.aa;
	}

	public float getMissileDamageRange() {
		return gun.damageRange;
	}
	
	/**
	 * The angle is measured from straight up. For example, a touch at (527, 120) gives atan2(100,
	 * 100) = 45, minus 90 = -45, which is sector 2. Boundaries are inclusive in both neighbouring
	 * ranges, so at 18 the later sector 3 wins. Angles outside -90 to 90 change no pose but still
	 * rotate the body.
	 */
	public void rotateByTouch(float touchX,float touchY,boolean isFire){		
		final double a = touchX - ROTATE_X_POSITION;
		final double b = touchY - ROTATE_Y_POSITION;
		// A touch straight above the pivot gives 0 and sector 3; touches to the right give
		// negative angles.
		float angle = (float) (Math.atan2(b, a) * 180 / Math.PI) - 90;		
		if (angle <= 90 && angle >= 54) {
			_leg.setAction(Leg.ACTION_STAND_5);
			if(isFire){
				// Each branch calls setAction only when the pose differs, so repeated calls with
				// the same pose skip it.
				if (_body.getCurrentAction() != Body.ACTION_ATTACK_5) {
					_body.setAction(Body.ACTION_ATTACK_5);
				}
			}else{
				if (_body.getCurrentAction() != Body.ACTION_IDLE_5) {
					_body.setAction(Body.ACTION_IDLE_5);
				}
			}
		}
		if (angle <= 54 && angle >= 18) {
			_leg.setAction(Leg.ACTION_STAND_4);
			if(isFire){
				if (_body.getCurrentAction() != Body.ACTION_ATTACK_4) {
					_body.setAction(Body.ACTION_ATTACK_4);
				}
			}else{
				if (_body.getCurrentAction() != Body.ACTION_IDLE_4) {
					_body.setAction(Body.ACTION_IDLE_4);
				}
			}
		}
		if (angle <= 18 && angle >= -18) {
			_leg.setAction(Leg.ACTION_STAND_3);
			if(isFire){
				if (_body.getCurrentAction() != Body.ACTION_ATTACK_3) {
					_body.setAction(Body.ACTION_ATTACK_3);
				}
			}else{
				if (_body.getCurrentAction() != Body.ACTION_IDLE_3) {
					_body.setAction(Body.ACTION_IDLE_3);
				}
			}

		}
		if (angle <= -18 && angle >= -54) {
			_leg.setAction(Leg.ACTION_STAND_2);
			if(isFire){
				if (_body.getCurrentAction() != Body.ACTION_ATTACK_2) {
					_body.setAction(Body.ACTION_ATTACK_2);
				}
			}else{
				if (_body.getCurrentAction() != Body.ACTION_IDLE_2) {
					_body.setAction(Body.ACTION_IDLE_2);
				}
			}

		}
		if (angle <= -54 && angle >= -90) {
			_leg.setAction(Leg.ACTION_STAND_1);
			if(isFire){
				if (_body.getCurrentAction() != Body.ACTION_ATTACK_1) {
					_body.setAction(Body.ACTION_ATTACK_1);
				}
			}else{
				if (_body.getCurrentAction() != Body.ACTION_IDLE_1) {
					_body.setAction(Body.ACTION_IDLE_1);
				}
			}

		}
		// Rotation is relative, so _lastAgnel must follow the applied angle; going from 10 to -45
		// rotates the body by -55 about the pivot.
		_body.rotate(angle - _lastAgnel, ROTATE_X_POSITION, ROTATE_Y_POSITION);
		_lastAgnel = angle;
	}

}
