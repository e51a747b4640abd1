/*
 * A transient banner announcing a wave, whose node removes itself once its animation finishes.
 * prepareShow(-2) shows only the key-wave sprite and moves it through three segments: in from 1281
 * to 427, a hold, then out to -427. For any other value, the "wave" label and the count digits
 * slide in from opposite sides. After that, the background fades from transparent to opaque, and
 * the node removes itself at the end of the fade.
 */
package com.solbelor.gnz.ui;

import com.solbelor.glengine3d.engine.animition.Animation;
import com.solbelor.glengine3d.engine.animition.AnimationEndListener;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.text.TextSprite;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;
import com.solbelor.gnz.resource.ResourcesManager;

public class WaveTip extends BaseNode2D {
	private Sprite2D _bg;

	private TextSprite _count;

	private Sprite2D _wave;

	private Sprite2D _keyWave;

	public WaveTip() {
		_bg = new Sprite2D(ResourcesManager.get("wave_bg"));
		_count = createWaveCount();
		_wave = new Sprite2D(ResourcesManager.get("wave_wave"));
		addChild(_bg);
		_bg.move(447, 240);
		addChild(_count);
		addChild(_wave);

		_keyWave = new Sprite2D(ResourcesManager.get("wave_key_sequence"));
		addChild(_keyWave);
		_keyWave.setVisible(false);
	}

	private TextSprite createWaveCount() {
		// The eleven regions line up with the eleven characters of the string, so "f" maps to the
		// wave_final image.
		TextSprite ret = new TextSprite(
				new TextureRegion[] {
						ResourcesManager.get("wave_0"),
						ResourcesManager.get("wave_1"),
						ResourcesManager.get("wave_2"),
						ResourcesManager.get("wave_3"),
						ResourcesManager.get("wave_4"),
						ResourcesManager.get("wave_5"),
						ResourcesManager.get("wave_6"),
						ResourcesManager.get("wave_7"),
						ResourcesManager.get("wave_8"),
						ResourcesManager.get("wave_9"),
						ResourcesManager.get("wave_final") }, "0123456789f");
		return ret;
	}

	public void prepareShow(int waveCount) {
		if (waveCount == -2) {
			_keyWave.setVisible(true);
			_bg.setVisible(false);
			_count.setVisible(false);
			_wave.setVisible(false);
			// Three durations drive four x,y positions: 10 to slide in, 60 holding at 427, and 10
			// to slide out.
			Animation.getInstance().executeMove(
					_keyWave,
					new int[] { 10, 60, 10 },
					new float[] { 1281, 240, 427, 240, 427, 240, -427, 240 });
			_keyWave.whenAnimationEnd(new AnimationEndListener() {

				@Override
				public void onAnimationEnd() {
					removeSelf();
				}
			});
		} else {
			_keyWave.setVisible(false);
			_bg.setVisible(true);
			_count.setVisible(true);
			_wave.setVisible(true);

			// The background starts fully transparent and fades in only after the label has
			// arrived.
			_bg.setRGBA(1, 1, 1, 0);
			// -1 shows the final-wave glyph; any other number is drawn digit by digit.
			_count.setText(waveCount == -1 ? "f" : waveCount + "");
			Animation.getInstance().executeMove(_wave, new int[] { 10 },
					new float[] { -100, 240, 900 - 530, 240 });
			Animation.getInstance().executeMove(_count, new int[] { 10 },
					new float[] { 954, 240, 490, 240 });
			_wave.whenAnimationEnd(new AnimationEndListener() {

				@Override
				public void onAnimationEnd() {
					Animation.getInstance().executeColor(
							_bg,
							new int[] { 20 },
							new float[][] { { 1f, 1f, 1f, 0f },
									{ 1f, 1f, 1f, 1f } });
					// Removal is chained to the end of the fade, so the whole tip disappears only
					// after both animations.
					_bg.whenAnimationEnd(new AnimationEndListener() {
						@Override
						public void onAnimationEnd() {
							removeSelf();
						}
					});
				}
			});
		}
	}

}
