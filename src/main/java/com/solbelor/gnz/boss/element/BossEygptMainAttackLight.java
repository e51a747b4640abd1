/*
 * Shows a beam in three parts: a preparing animation, a beam sprite 200 above the node and a flash
 * effect. attack() makes only the preparing animation visible and starts the update counter. When
 * that animation's sequence ends, its listener swaps in the beam and the flash. The update
 * handler, active while _inAttack is set, spawns smoke and after 25 updates hides all three parts
 * and runs the optional end callback.
 */
package com.solbelor.gnz.boss.element;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequenceListener;
import com.solbelor.glengine3d.math.MathUtil;
import com.solbelor.gnz.effect.EffectManager;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.util.Utils;

public class BossEygptMainAttackLight extends BaseNode2D {
	private static final int ATTACK_LAST_TIME = 24;

	private Sprite2D _attackLight;
	private AnimitedSprite2D _attackEff;
	private AnimitedSprite2D _prepareAttack;
	private boolean _inAttack = false;
	private int _count;
	private Runnable _attackEndLis;

	public BossEygptMainAttackLight(Runnable attackEndLis) {
		initAttackLight();
		initAttackEff();
		initPrepareAttack();

		_inAttack = false;

		registeUpdate(new IUpdateHandler() {

			@Override
			public void onUpdate() {
				if (_inAttack) {
					// With counts 0 to 24 tested before the increment, smoke comes on counts 4, 6,
					// ..., 24, eleven puffs, near x within 30 of the node center.
					if ((_count > 3) && (_count % 2 == 0)) {
						EffectManager.showDestroySmokeAt(1, centerX()
								+ MathUtil.random(-30, 30),
								MathUtil.random(0, 20) + 80);
					}
					// Post-increment compares the old value, so the end fires on the 25th update
					// after attack(); the count starts at attack(), not when the beam appears.
					if (_count++ == ATTACK_LAST_TIME) {
						_inAttack = false;

						_attackEff.setVisible(false);
						_attackLight.setVisible(false);
						_prepareAttack.setVisible(false);

						if (_attackEndLis != null) {
							_attackEndLis.run();
						}
					}
				}
			}

		});
		// The handler reads this field when it runs, so assigning it after registration still
		// takes effect.
		_attackEndLis = attackEndLis;

	}

	private void initAttackLight() {
		_attackLight = new Sprite2D(
				ResourcesManager.get("boss1_attack_light"));
		addChild(_attackLight);
		_attackLight.move(0, -200);
		_attackLight.setVisible(false);
	}

	private void initPrepareAttack() {
		FrameSequence2D seqEff = new FrameSequence2D(
				Utils.getTextureRegionArray(0, 4,
						"boss1_main_attack_effect"), new Action(1));
		_prepareAttack = new AnimitedSprite2D(seqEff);
		seqEff.setFrameSequenceEndLis(new FrameSequenceListener() {

			@Override
			public void notifySequenceEnd() {
				// This listener is the only place the beam and flash become visible, so they
				// appear only after the preparing animation finishes.
				_attackLight.setVisible(true);
				_attackEff.setVisible(true);
				_prepareAttack.setVisible(false);
			}

		});
		_prepareAttack.setFrameFrequent(2);
		addChild(_prepareAttack);
		_prepareAttack.setVisible(false);
	}

	private void initAttackEff() {
		FrameSequence2D seqEff = new FrameSequence2D(
				Utils.getTextureRegionArray(0, 3,
						"boss1_main_attack_eff2"), new Action(1));
		_attackEff = new AnimitedSprite2D(seqEff);
		_attackEff.setFrameFrequent(2);
		addChild(_attackEff);
		_attackEff.setVisible(false);
	}

	public void attack() {
		_prepareAttack.setVisible(true);
		_count = 0;
		_inAttack = true;
	}
}
