/*
 * Shows a modal dialog with a first-purchase image and text. The close button and the back key
 * both hide it through the guide system's hideFirstPurchaseDialog.
 */
package com.solbelor.gnz.dialog;

import com.solbelor.glengine3d.core.event.touch.BackKeyListener;
import com.solbelor.glengine3d.core.event.touch.ClickListener;
import com.solbelor.glengine3d.core.scene.node.sprite.Sprite;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.game.GameSceneLauncher;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;

public class WinLoseDialog extends Sprite {
	private Runnable onRefresh;

	public WinLoseDialog(GameActivity activity) {
		super(TextureCache.findTexture("win_lose_bg"));
		addFirstPurchaseImage();
		addFirstPurchaseText();

		setBackKeyListener(new BackKeyListener() {

			@Override
			public boolean onBackKey() {
				GameSceneLauncher.gameScene.guideSystem.hideFirstPurchaseDialog();
				return true;
			}
		});

		setTouchable(true);

		Sprite closeBtn = new Sprite(
				TextureCache.findTexture("setting_close"));
		addChild(closeBtn);
		closeBtn.move(360.0F, 200.0F);
		closeBtn.setClickListener(new ClickListener() {

			@Override
			public void onClick(float x, float y) {
				SoundLoader.clickSound.play();
				GameSceneLauncher.gameScene.guideSystem.hideFirstPurchaseDialog();
			}
		});

		// Together with the empty click listener below, taps anywhere in this large area land on
		// the dialog and do nothing.
		setTouchArea(1000, 1000); 
		setClickListener(new ClickListener() {

			@Override
			public void onClick(float x, float y) {
			}
		});

		setModal(true);
	}

	/**
	 * Resets the sprite, then runs the onRefresh callback only if one has been set.
	 */
	public void refresh() {
		reset();
		if (onRefresh != null) {
			onRefresh.run();
		}
	}

	private void addFirstPurchaseImage() {
		Sprite firsPchs = new Sprite(
				TextureCache.findTexture("the_first_purchase"));
		addChild(firsPchs);

		firsPchs.move(80 / 2, 160 / 2);
	}

	private void addFirstPurchaseText() {
		Sprite firsPchsT = new Sprite(
				TextureCache.findTexture("the_first_purchase_text"));
		addChild(firsPchsT);

		firsPchsT.move(0, -280 / 2);
	}
}
