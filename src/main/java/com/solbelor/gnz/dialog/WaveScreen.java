/*
 * A banner node that announces a wave. showWave either slides a key-sequence banner across, or
 * slides the wave word and number in from opposite sides and then fades the background in. In both
 * paths the node removes itself from its parent when the last animation ends, so each instance
 * shows one announcement. The number is drawn by a BitmapText whose glyph string maps each
 * character to the texture at the same position.
 */
package com.solbelor.gnz.dialog;

import com.solbelor.glengine3d.graphics.texture.Texture;
import com.solbelor.glengine3d.scene.animation.AnimationListener;
import com.solbelor.glengine3d.scene.animation.AnimationManager;
import com.solbelor.glengine3d.scene.graph.node.Node;
import com.solbelor.glengine3d.scene.graph.node.sprite.Sprite;
import com.solbelor.glengine3d.scene.graph.node.text.BitmapText;
import com.solbelor.gnz.resources.TextureCache;

public class WaveScreen extends Node {
	private Sprite background = new Sprite(
			TextureCache.findTexture("wave_bg"));
	/**
	 * Built in a field initializer, so it exists before the constructor adds it.
	 */
	private BitmapText waveIndicator = createIndicator();
	private Sprite wave = new Sprite(
			TextureCache.findTexture("wave_wave"));
	private Sprite keySequence;

	public WaveScreen() {
		addChild(background);
		background.moveTo(447, 240);

		addChild(waveIndicator);
		addChild(wave);

		keySequence = new Sprite(
				TextureCache.findTexture("wave_key_sequence"));
		this.addChild(keySequence);
		keySequence.setVisible(false);
	}

	/**
	 * Characters map by position: '0' to '9' go to wave_0 to wave_9 and 'f' goes to wave_final, so
	 * the text "12" draws wave_1 then wave_2.
	 */
	private BitmapText createIndicator() {
		return new BitmapText(new Texture[] {
				TextureCache.findTexture("wave_0"),
				TextureCache.findTexture("wave_1"),
				TextureCache.findTexture("wave_2"),
				TextureCache.findTexture("wave_3"),
				TextureCache.findTexture("wave_4"),
				TextureCache.findTexture("wave_5"),
				TextureCache.findTexture("wave_6"),
				TextureCache.findTexture("wave_7"),
				TextureCache.findTexture("wave_8"),
				TextureCache.findTexture("wave_9"),
				TextureCache.findTexture("wave_final") },
				"0123456789f");
	}

	/** -2 shows the key sequence banner, -1 the final wave, otherwise the wave number. */
	public void showWave(int waveIndex) {
		if (waveIndex == -2) {
			keySequence.setVisible(true);
			background.setVisible(false);
			waveIndicator.setVisible(false);
			wave.setVisible(false);
			
			// Three segments of 10, 60 and 10 through four points, all at y = 240: in from x =
			// 1281 to 427, a hold at 427, then out to -427.
			AnimationManager.getInstance().animateMove(keySequence, new int[] {10, 60, 10},
					new float[] { 1227 + 54, 240, 427, 240, 427, 240,
							-427, 240 });
			// Removes the whole WaveScreen, not just the banner.
			keySequence.setAnimationListener(new AnimationListener() {
				@Override
				public void onAnimationEnd() {
					removeFromParent();
				}
			});
		} else {
			keySequence.setVisible(false);
			background.setVisible(true);
			waveIndicator.setVisible(true);
			wave.setVisible(true);
			
			// The background starts fully transparent and fades in only after the slide.
			background.setColor(1, 1, 1, 0);
			// -1 becomes "f", the final-wave glyph; other values print as decimal, so 3 gives "3".
			waveIndicator.setText(
					waveIndex == -1 ? "f" : new StringBuilder().append(
							waveIndex).toString());

			AnimationManager.getInstance().animateMove(wave, new int[] { 10 },
					new float[] { -100, 240, 370, 240 });
			AnimationManager.getInstance().animateMove(waveIndicator, new int[] { 10 },
					new float[] { 954, 240, 490, 240 });

			// Only the end of the wave sprite's slide starts the fade; both slides use the same
			// length of 10. The fade takes alpha from 0 to 1 over 20, after which the node removes
			// itself.
			wave.setAnimationListener(new AnimationListener() {
				@Override
				public void onAnimationEnd() {
					AnimationManager.getInstance().animateColor(background,
							new int[] { 20 },
							new float[][] { { 1, 1, 1, 0 }, { 1, 1, 1, 1 } });

					background.setAnimationListener(new AnimationListener() {
						@Override
						public void onAnimationEnd() {
							removeFromParent();
						}
					});
				}
			});
		}
	}


}
