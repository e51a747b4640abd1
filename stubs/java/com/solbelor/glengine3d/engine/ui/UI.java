/* Stand-in for the maker's engine com.solbelor.glengine3d: UI helpers. */
package com.solbelor.glengine3d.engine.ui;

import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FDownListener;
import com.solbelor.glengine3d.engine.handler.lis.FUpListener;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;

public class UI {
	/** A sprite that shows pressed while a finger is down on it and calls listener on a tap. */
	public static Sprite2D createButton(final TextureRegion up, final TextureRegion pressed, FClickListener listener) {
		final Sprite2D button = new Sprite2D(up);
		button.registeDownListener(new FDownListener() {
			@Override
			public void onDown(float x, float y) {
				button.setTextureRegion(pressed);
			}
		});
		button.registeUpListener(new FUpListener() {
			@Override
			public void onUp(float x, float y) {
				button.setTextureRegion(up);
			}
		});
		button.registeClickListener(listener);
		return button;
	}
}
