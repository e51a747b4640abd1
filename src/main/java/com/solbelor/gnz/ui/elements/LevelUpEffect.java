/*
 * A level-up banner. prepareShow plays a sound and slides the two words in along a 10-degree
 * slant, then fades in the fire background. After that, an update counter waits and then lowers
 * the node's alpha until it removes itself.
 */
package com.solbelor.gnz.ui.elements;

import com.solbelor.glengine3d.engine.animition.Animation;
import com.solbelor.glengine3d.engine.animition.AnimationEndListener;
import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;

public class LevelUpEffect extends BaseNode2D {
	private Sprite2D _level;
	private Sprite2D _up;
	private Sprite2D _bg;

	private final float _angle = 10;

	private int _count;

	private boolean _needShake;

	public LevelUpEffect() {
		_level = new Sprite2D(ResourcesManager.get("eff_word_level"));
		_up = new Sprite2D(ResourcesManager.get("eff_word_up"));
		_bg = new Sprite2D(ResourcesManager.get("eff_levelup_fire"));

		addChild(_bg);
		addChild(_level);
		addChild(_up);

		_level.setRotateSelf(_angle);
		_up.setRotateSelf(_angle);
	}

	public void prepareShow() {
		Audios.soundLevelUp.play();
		_needShake = false;
		_level.stopAnimation();
		_up.stopAnimation();
		_bg.stopAnimation();

		// The update handler reads this counter, so it must restart at zero on every show.
		_count = 0;
		setRGBA(1, 1, 1, 1);

		// The start point lies on the 10-degree line through the end point (300,215), so the word
		// slides along its own tilt: y = 215 - 300 * tan(10°) ≈ 162 at x = 0.
		Animation.getInstance().executeMove(
				_level,
				new int[] { 4 },
				new float[] { 0,
						(float) (215 - 300 * Math.tan(_angle * Math.PI / 180)),
						300, 215 });

		// In the same way, it enters from x = 854, which is 254 units right of 600: y = 265 + 254
		// * tan(10°) ≈ 309.8.
		Animation.getInstance().executeMove(
				_up,
				new int[] { 4 },
				new float[] { 854,
						(float) (265 + 254 * Math.tan(_angle * Math.PI / 180)),
						600, 265 });
		
		_bg.setRGBA(1, 1, 1, 0);
		_level.whenAnimationEnd(new AnimationEndListener() {

			@Override
			public void onAnimationEnd() {
				Animation.getInstance().executeColor(_bg, new int[] { 5 },
						new float[][] { { 1, 1, 1, 0 }, { 1, 1, 1, 1 } });
				_needShake = true;
			}
		});

		registeUpdate(new IUpdateHandler() {

			@Override
			public void onUpdate() {
				if (_needShake) {
					// The check passes from _count 15 on. After the increment, _count 16 gives
					// alpha 32/24, above 1. Alpha reaches 1 at 24 and 0 at 48, and at 49 it turns
					// negative and the node is removed.
					if (_count++ >= 15) {
						float alpha = (48 - _count) / 24f;
						if (alpha < 0) {
							removeSelf();
						} else {
							setRGBA(1, 1, 1, alpha);
						}
					}
				}
			}
		});
	}
}
