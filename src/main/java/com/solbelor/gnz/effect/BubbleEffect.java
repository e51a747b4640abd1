/*
 * Gives a node a pop effect. Each update grows the scale by a fixed step up to the target, then
 * shrinks it to 1. The effect then waits 20 updates, fades alpha by 0.05 per update, notifies the
 * EndListener and hides the node. The constructor hooks update into the node's per-frame updates,
 * and reset restarts the sequence.
 */
package com.solbelor.gnz.effect;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;

public class BubbleEffect {
	private BaseNode2D _node;
	private boolean _isUp = true;
	private boolean _isEnd = false;
	private float _fromScale = 0.0f;
	private float _toScale = 0.0f;
	private float _scale = 0.0f;
	private float _deltaScale = 0.0f;
	private float _alpha = 1;
	private float _stopFrameCount = 0.0f;
	private EndListener _listener;

	public BubbleEffect(BaseNode2D node, float from, float to, float _delta) {
		_node = node;
		_fromScale = from;
		_toScale = to;
		_scale = _fromScale;
		_deltaScale = _delta;
		node.registeUpdate(new IUpdateHandler() {

			@Override
			public void onUpdate() {
				update();
			}
		});
	}

	public void reset() {
		_scale = _fromScale;
		_isUp = true;
		_isEnd = false;
		_alpha=1.0f;
		_stopFrameCount = 0;
	}

	public void setEndListener(EndListener endListener) {
		_listener = endListener;
	}

	public void update() {
		if (!_isEnd) {
			if (_isUp) {// up
				_scale += _deltaScale;
				if (_scale >= _toScale) {
					_isUp = false;
				}
			} else {// down
				_scale -= _deltaScale;
				// Shrinks to 1, not back to the start value. With from 0, to 1.5 and delta 0.25,
				// six steps reach 1.5, then 1.25 and 1.0 end the scaling.
				if (_scale <= 1.0f) {
					_scale = 1.0f;
					_isEnd = true;
				}
			}
			_node.setScaleSelf(_scale);
		} else {
			if (_stopFrameCount < 20) {
				_stopFrameCount++;
			} else if (_alpha > 0) {
				_alpha -= 0.05f;
				_node.setRGBA(1, 1, 1, _alpha);
				if (_alpha <= 0) {
					if (_listener != null) {
						_listener.onEnd();
					}
					_node.setVisible(false);
				}
			}
		}
	}
}
