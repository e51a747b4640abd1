/*
 * Modal loading layer made of a half-transparent black backdrop, a loading bar image and an
 * animated spinner, with a touch filter that consumes every touch so nodes underneath get none.
 * One instance is built in the static initializer; show adds it to the scene and hide removes it.
 */
package com.solbelor.gnz.loading;

import com.solbelor.glengine3d.core.event.touch.TouchFilter;
import com.solbelor.glengine3d.core.event.touch.TouchListener;
import com.solbelor.glengine3d.core.graph.node.Layer;
import com.solbelor.glengine3d.core.graph.node.shape.RectShape;
import com.solbelor.glengine3d.core.graph.node.sprite.AnimatedSprite;
import com.solbelor.glengine3d.core.graph.node.sprite.Sprite;
import com.solbelor.glengine3d.core.graph.node.sprite.anim.AnimationClip;
import com.solbelor.glengine3d.core.graph.node.sprite.anim.AnimationConfig;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.game.GameSceneLauncher;
import com.solbelor.gnz.ui.SpriteUtil;

public class LoadingOverlay extends Layer
{
	private static LoadingOverlay instance = null;

	static
	{
		instance = new LoadingOverlay();
	}

	private RectShape backdrop;
	private AnimatedSprite spinner;

	public LoadingOverlay()
	{
		// show moves the layer to 427, 240, which is half of these two sizes.
		backdrop = new RectShape(854, 480);
		addChild(backdrop);
		backdrop.setColor(0, 0, 0, 0.5f);

		setSize(1000, 1000);
		setTouchable(true);

		// swallow touches while loading
		setTouchListener(new TouchListener() {

			@Override
			public void onTouch(final float x, final float y)
			{
				
			}
		});

		// Returning true is what stops touches at this layer, while the listener above does
		// nothing with them.
		setTouchFilter(new TouchFilter() {

			@Override
			public boolean consumesTouch()
			{
				return true;
			}
		});

		Sprite loadingBar = new Sprite(TextureCache.findTexture("loading_bar"));
		addChild(loadingBar);
		loadingBar.moveBy(-20,-50);
		AnimationClip dogAnim = new AnimationClip(SpriteUtil.loadSpriteRange(0, 4, "loading_dog"), new AnimationConfig(0));
	    spinner = new AnimatedSprite(new AnimationClip[] { dogAnim });
		spinner.setPlayMode(2);
		addChild(spinner);
	}

	public static void show()
	{
		GameSceneLauncher.glScene.add(instance);
		instance.moveTo(427, 240);
	}

	public static void hide()
	{
		instance.removeSelf();
	}
}
