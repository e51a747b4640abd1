/*
 * Full-screen 854 by 480 layer that places a mask, a five-frame circle animation and a swinging
 * hint at a point chosen by the caller. open attaches the layer to GameSceneLauncher.glScene and
 * sets a static engine flag after saving its old value. close restores that value, so the two
 * calls must pair up.
 */
package com.solbelor.gnz.ui;

import javax.microedition.khronos.opengles.GL10;

import com.solbelor.gnz.game.GameSceneLauncher;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.glengine3d.d.k.a.b.a_2;
import com.solbelor.glengine3d.d.k.a.b.c;

public class TutorialLayer extends com.solbelor.glengine3d.d.k.a.a.a {

	private c maskSprite;

	private a_2 circleAnim;
	private c hintSprite;

	private boolean savedDebugFlag;

	private boolean movingRight = true;

	/**
	 * Counts callbacks in the current direction; reaching 15 resets the count and flips
	 * movingRight.
	 */
	private int frameCount = 0;

	public TutorialLayer() {
		super(854.0f, 480.0f);

		b(0, 0, 0, 0.5f);

		hintSprite = new c(TextureCache.findTexture("click_here"));
		// swing the hint sprite back and forth, 15 frames each way
		hintSprite.a(new com.solbelor.glengine3d.d.d.b() {

			@Override
			public void a() {
				if (movingRight) {
					hintSprite.d(2.0f, 0);
					frameCount++;
					if (frameCount >= 15) {
						frameCount = 0;
						movingRight = false;
					}
				} else {
					hintSprite.d(-2.0f, 0);
					frameCount++;
					if (frameCount >= 15) {
						frameCount = 0;
						movingRight = true;
					}
				}
			}

		});

		maskSprite = new c(TextureCache.findTexture("mask_circle"));

		// Frames tutorial_circle_0 to tutorial_circle_4, five in all.
		circleAnim = new a_2(SpriteUtil.createAnimArray(0, 4, "tutorial_circle"));
		circleAnim.h(5);

		b(hintSprite);
		b(maskSprite);
		b(circleAnim);

		maskSprite.d(false);
		maskSprite.l(2.2f, 1.2f);
		maskSprite.a(GL10.GL_DST_COLOR,
				GL10.GL_ONE);

		// touches inside the mask circle are let through to the layers below
		a(new com.solbelor.glengine3d.d.d.a.b() {

			@Override
			public void a(float touchX, float touchY) {
				if (maskSprite.n(touchX, touchY)) {
					f(false);
				} else {
					f(true);
				}

			}
		});

		a(new com.solbelor.glengine3d.d.d.a.a() {

			@Override
			public void a(float touchX, float touchY) {
			}
		});

		f(true);

	}

	public void open(final float x, float y) {
		// When j_2 is set, close runs first, restoring the saved flag before open saves it again.
		if (j_2 != null) {
			close();
		}

		GameSceneLauncher.glScene.a(this);

		// 427, 240 is half of 854 by 480.
		f(427.0f, 240.0f);

		savedDebugFlag = com.solbelor.glengine3d.d.g.b.c;
		com.solbelor.glengine3d.d.g.b.c = true;

		getMaskSprite().f(x, y);
		hintSprite.i(x - 90, y - 30);

		circleAnim.f(x, y);
	}

	public void close() {
		n();
		// Without an earlier open, this writes the default false.
		com.solbelor.glengine3d.d.g.b.c = savedDebugFlag;
	}

	public c getMaskSprite() {
		return maskSprite;
	}
}
