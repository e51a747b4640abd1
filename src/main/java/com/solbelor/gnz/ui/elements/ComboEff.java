/*
 * Shows a combo counter through one shared static instance. showCombo attaches it to the scene if
 * it is detached, updates the number and pulses its scale. An update handler removes it once more
 * than 4 seconds pass without another show call.
 */
package com.solbelor.gnz.ui.elements;

import com.solbelor.glengine3d.engine.animition.Animation;
import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.time.Clock;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.text.TextSprite;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.util.Utils;

public class ComboEff extends Sprite2D {
	private Sprite2D _combo;
	private TextSprite _count;
	private static ComboEff _instance = new ComboEff();
	private float _timeCount;

	public ComboEff() {
		super(ResourcesManager.get("combo_bg"));
		_combo = new Sprite2D(ResourcesManager.get("consecutive_kill_combo"));
		addChild(_combo);
		_combo.move(0, -40);
		_count = Utils.createComboSprite();
		addChild(_count);
		registeUpdate(new IUpdateHandler() {

			@Override
			public void onUpdate() {
				// Time since the last show call, accumulated from frame durations.
				_timeCount += Clock.frameDurationSecond();
				if (_timeCount > 4) {
					ComboEff.stop();
				}

			}
		});
	}

	public void show(int count) {
		
		if (_parent == null) {
			App.scene.addChild(this);
			moveTo(100, 200);
		}
		_count.setText(count + "");
		// The pulse starts only when no animation is running, so rapid calls do not restart it;
		// the scale goes 1, 1.2, 1.
		if (getAnimation() == null) {
			Animation.getInstance().executeScale(this, new int[] { 3, 3 },
					new float[] { 1, 1.2f, 1f });
		}
		// Each call resets the timer, which keeps the counter on screen while combos continue.
		_timeCount = 0;
	}
	
	public static void showCombo(int count){
		_instance.show(count);
	}
	
	public static void stop(){
		_instance.stopAnimation();
		// Scales by the reciprocal of the current X scale so that a pulse cut off mid-way does not
		// leave the node enlarged.
		_instance.scale(1/_instance.getScaleX());
		_instance.removeSelf();
	}
}
