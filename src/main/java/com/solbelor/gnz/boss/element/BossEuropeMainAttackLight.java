/*
 * Shows a looping light animation for a fixed number of updates and then reports its end. attack()
 * makes the light visible and resets the counter. The update handler acts only while the light is
 * visible: it spawns smoke under the beam, and on the 25th update after attack() it hides the
 * light and runs the optional end callback.
 */
package com.solbelor.gnz.boss.element;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.glengine3d.math.MathUtil;
import com.solbelor.gnz.effect.EffectManager;
import com.solbelor.gnz.util.Utils;

public class BossEuropeMainAttackLight extends BaseNode2D {
	private AnimitedSprite2D _light;
	private int _count;
	private static final int ATTACK_LAST_TIME = 24;
	private Runnable _attackEndLis;

	public BossEuropeMainAttackLight(Runnable attackEndLis) {
		FrameSequence2D seq = new FrameSequence2D(
				Utils.getTextureRegionArray(0, 2, "boss2_main_attack_light"),
				new Action(1));
		_light = new AnimitedSprite2D(seq);
		_light.setFrameFrequent(2);
		addChild(_light);
		_light.setVisible(false);
		registeUpdate(new IUpdateHandler() {

			@Override
			public void onUpdate() {
				if (_light.isVisible()) {
					// Counts 0 to 24 are tested before the increment, so smoke appears on counts
					// 4, 6, ..., 24: eleven puffs per attack, at a y of 80 plus random 0 to 20.
					if ((_count > 3) && (_count % 2 == 0)) {
						EffectManager.showDestroySmokeAt(1, centerX()
								+ MathUtil.random(-30, 30),
								MathUtil.random(0, 20) + 80);
					}
					if (_count++ == ATTACK_LAST_TIME) {
						_light.setVisible(false);
						if (_attackEndLis != null) {
							_attackEndLis.run();
						}
					}
				}
			}

		});
		_attackEndLis = attackEndLis;
	}

	public void attack() {
		_light.setVisible(true);
		_count = 0;
	}

}
