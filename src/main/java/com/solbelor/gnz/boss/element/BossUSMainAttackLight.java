/*
 * Runs a beam in three stages: a preparing animation, then a beam sprite placed 200 above the node
 * together with a flash. attack() shows the preparing animation and starts a counter. The
 * preparing sequence's end listener switches to the beam and flash. Meanwhile the update handler,
 * gated by _inAttack, spawns smoke under the beam and, once the counter passes 24, hides every
 * part and runs the optional callback BossUS uses to hit the wall and go back to idle.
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

public class BossUSMainAttackLight extends BaseNode2D {
	private static final int ATTACK_LAST_TIME = 24;

	private Sprite2D _attackLight;
	private AnimitedSprite2D _attackEff;
	private AnimitedSprite2D _prepareAttack;
	private boolean _inAttack = false;
	private int _count;
	private Runnable _attackEndLis;

	public BossUSMainAttackLight(Runnable attackEndLis) {
		initAttackLight();
		initAttackEff();
		initPrepareAttack();

		_inAttack = false;

		registeUpdate(new IUpdateHandler() {

			@Override
			public void onUpdate() {
				if (_inAttack) {
					// Tested before the increment: counts 4, 6, ..., 24 each spawn one smoke puff,
					// eleven in all, at a y of 80 plus random 0 to 20.
					if ((_count > 3) && (_count % 2 == 0)) {
						EffectManager.showDestroySmokeAt(1, centerX()
								+ MathUtil.random(-30, 30),
								MathUtil.random(0, 20) + 80);
					}
					// The old value is compared, so the 25th update after attack() ends the beam
					// whether or not the preparing animation has finished.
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
		// Set after registering the handler; this works because the handler reads the field only
		// when an update runs.
		_attackEndLis = attackEndLis;

	}

	private void initAttackLight() {
		_attackLight = new Sprite2D(
				ResourcesManager.get("boss0_light_attack"));
		addChild(_attackLight);
		_attackLight.move(0, -200);
		_attackLight.setVisible(false);
	}

	private void initPrepareAttack() {
		FrameSequence2D seqEff = new FrameSequence2D(
				Utils.getTextureRegionArray(0, 4,
						"boss0_light_attack_eff"), new Action(1));
		_prepareAttack = new AnimitedSprite2D(seqEff);
		seqEff.setFrameSequenceEndLis(new FrameSequenceListener() {

			@Override
			public void notifySequenceEnd() {
				// The beam and flash become visible only here, once the preparing sequence reaches
				// its end.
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
						"boss0_light_flash"), new Action(1));
		_attackEff = new AnimitedSprite2D(seqEff);
		_attackEff.setFrameFrequent(2);
		addChild(_attackEff);
		_attackEff.setVisible(false);
	}

	public void attack() {
		// Calling again while active resets the count to 0 and shows the preparing animation
		// again, so the end is pushed back by a full 25 updates.
		_prepareAttack.setVisible(true);
		_count = 0;
		_inAttack = true;
	}
}
