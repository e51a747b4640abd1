/*
 * An endless-mode board showing elapsed time and kill count. The time label's update handler adds
 * each frame's duration to a running total and rewrites the text every frame. resetDuration
 * restarts that total.
 */
package com.solbelor.gnz.ui.elements;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.time.Clock;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.text.TextSprite;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.util.Utils;

public class EndlessBoard extends Sprite2D {
	private TextSprite _time;
	private TextSprite _killed;

	private float _duration;

	public EndlessBoard() {
		super(ResourcesManager.get("endless_data_board"));

		_time = Utils.createWhiteNumberSprite();
		_killed = Utils.createWhiteNumberSprite();

		addChild(_time);
		addChild(_killed);
		_time.move(-60, 0);
		_killed.move(60, 0);

		_killed.setText("0");
		_time.setText("0:0");
		_time.setDefaultScaleRate(0.6f, 0.6f);
		_time.setAlign(2);

		_time.registeUpdate(new IUpdateHandler() {

			@Override
			public void onUpdate() {
				_duration += Clock.frameDurationSecond();
				int duration = (int) _duration;
				// Seconds are not zero-padded; for example 65.4 s truncates to 65 and shows as
				// 1:5.
				int seconds = duration % 60;
				int min = (duration / 60);
				_time.setText(min + ":" + seconds);
			}
		});
		_killed.setDefaultScaleRate(0.6f, 0.6f);
	}

	/**
	 * Only the accumulator is cleared; the label shows 0:0 after the next update.
	 */
	public void resetDuration() {
		_duration = 0;
	}

	public void setKilled(int num) {
		_killed.setText(num + "");
	}
}
