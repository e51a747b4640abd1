/*
 * A game-over overlay. prepareShow pauses the stage and slides and fades in the title. When the
 * title animation ends, it reveals a blinking prompt and enables touch. A tap then removes the
 * overlay and opens the lose UI. The back key is reported as handled on every press.
 */
package com.solbelor.gnz.ui.elements;

import com.solbelor.glengine3d.engine.animition.Animation;
import com.solbelor.glengine3d.engine.animition.AnimationEndListener;
import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FkeybackListener;
import com.solbelor.glengine3d.engine.time.Clock;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.ResourcesManager;

public class GameOverEff extends BaseNode2D {
	private Sprite2D _gameover;
	private Sprite2D _touch;

	public GameOverEff() {
		_gameover = new Sprite2D(ResourcesManager.get("lose_gameover"));
		_touch = new Sprite2D(ResourcesManager.get("touch_to_continue"));

		addChild(_gameover);
		addChild(_touch);

		// Sized well past the 854 by 480 area used elsewhere, so a tap anywhere lands on the
		// overlay.
		setSize(1000, 1000);

		registeClickListener(new FClickListener() {

			@Override
			public void onClick(float localX, float localY) {
				removeSelf();
				App.game.ui.showLose();
			}
		});
		setIntercept(true);
		// Touch starts disabled so that taps during the title animation are ignored.
		setTouchable(false);
		registeKeybackListener(new FkeybackListener() {
			
			@Override
			public boolean onKeyBack() {
				
				// Returning true for every back press marks it as handled.
				return true;
			}
		});
		_touch.move(0, -50);
	}

	public void prepareShow() {
		App.game.stage.pause();
		_touch.setVisible(false);
		setTouchable(false);
		Animation.getInstance().executeMove(_gameover, new int[] { 20 },
				new float[] { 427, 180, 427, 260 });
		Animation.getInstance().executeColor(_gameover, new int[] { 20 },
				new float[][] { { 1, 1, 1, 0 }, { 1, 1, 1, 1 } });
		// Touch is enabled only from this callback, after the title has finished moving and fading
		// in.
		_gameover.whenAnimationEnd(new AnimationEndListener() {

			@Override
			public void onAnimationEnd() {
				_touch.setVisible(true);
				_touch.registeUpdate(new IUpdateHandler() {
					private float _alpha = 1;
					private int flag = -1;

					@Override
					public void onUpdate() {
						// Alpha bounces between 0 and 1 at one unit per second, so one full blink
						// takes about two seconds.
						_alpha = _alpha
								+ flag * Clock.frameDurationSecond();
						if (_alpha <= 0) {
							_alpha = 0;
							flag = 1;
						} else if (_alpha >= 1) {
							_alpha = 1;
							flag = -1;
						}
						_touch.setRGBA(1, 1, 1, _alpha);
					}
				});
				setTouchable(true);
			}
		});
		
	}
}
