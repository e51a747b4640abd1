/*
 * Plays a frame-by-frame smoke animation once, then hides itself. The update handler adds
 * Clock.frameDuration to a counter and moves to the next frame once more than 120 units have built
 * up. play shows the sprite, rewinds it to the first frame and gives it a random alpha.
 */
package com.solbelor.gnz.effect;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.time.Clock;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.math.MathUtil;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.util.Utils;

public class AttackSmoke extends Sprite2D {
	private TextureRegion[] _frames;
	private int _frameIndex = 0;
	private int _timeCount = 0;

	public AttackSmoke() {
		super(ResourcesManager.get("attack_smoke_0"));
		_frames = Utils.getTextureRegionArray(0, 6, "attack_smoke");
		registeUpdate(new IUpdateHandler() {

			@Override
			public void onUpdate() {
				if (_timeCount > 120) {
					_timeCount = 0;
					_frameIndex++;
					// Past the last frame the sprite hides and stops advancing;
					// EffectManager.showSmokeAt treats a hidden smoke as free to replay.
					if (_frameIndex >= _frames.length) {
						setVisible(false);
						return;
					}
					setTextureRegion(_frames[_frameIndex]);
				}
				_timeCount += Clock.frameDuration();
			}
		});
	}

	public void play() {
		setVisible(true);
		_frameIndex = 0;
		_timeCount = 0;
		setRGBA(1, 1, 1, MathUtil.random(0.0f, 1.0f));
		setTextureRegion(_frames[0]);
	}
}
