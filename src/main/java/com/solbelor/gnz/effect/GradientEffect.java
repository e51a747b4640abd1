/*
 * Makes a node's alpha pulse between from and to, changing by delta on each update while started,
 * and can be tied to a GameTimer. setTimer starts the timer; when it expires with isEndByTimer
 * set, update hides the node while the pulse continues. stop makes the node opaque and pauses the
 * pulse until start.
 */
package com.solbelor.gnz.effect;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;

public class GradientEffect {
	private BaseNode2D _node;
	private boolean _isUp = true;
	private float _alpha = 0.1f;
	private float _from = 0.0f;
	private float _to = 0.0f;
	private float _delta = 0.0f;
	/**
	 * True from the start, so the pulse begins with the node's updates without a call to start.
	 */
	private boolean _isStart=true;
	private boolean _isEndByTimer;
	private GameTimer _timer;

	public GradientEffect(BaseNode2D node, float from, float to, float delta) {
		_node = node;
		_from = from;
		_to = to;
		_delta = delta;
		_alpha = _from;
		node.registeUpdate(new IUpdateHandler() {

			@Override
			public void onUpdate() {
				if(_isStart){
					update();
				}
			}
		});
	}
	
	public GameTimer getTimer(){
		return _timer;
	}

	public void start() {
		_isStart=true;
		if(_timer!=null){
			_timer.start();
		}
	}

	public void stop() {
		_node.setRGBA(1,1,1,1);
		_isStart=false;
	}

	public void setTimer(GameTimer timer,boolean isEndByTimer) {
		_timer=timer;
		_isEndByTimer=isEndByTimer;
		if (_timer != null) {
			_timer.start();
		}
	}

	public void update() {
		if (_timer != null) {
			_timer.check();
			if (_timer.isEnd() && _isEndByTimer) {
				_node.setVisible(false);
			}
		}
		if (_isUp) {// up
			_alpha += _delta;
			// With from 0.2, to 0.6 and delta 0.1, alpha goes 0.3, 0.4, 0.5, 0.6, then falls back
			// to 0.2 and rises again.
			if (_alpha >= _to) {
				_isUp = false;
			}
		} else {// down
			_alpha -= _delta;
			if (_alpha <= _from) {
				_isUp = true;
			}
		}
		_node.setRGBA(1,1,1, _alpha);
	}

	public void end() {
		if (_node != null) {
			_node.setVisible(false);
		}
	}
}
