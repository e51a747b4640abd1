/*
 * Wall-clock timer: start records the current time, and check notifies the listener and sets isEnd
 * once more than the duration in milliseconds has passed. Each later check notifies again.
 */
package com.solbelor.gnz.effect;

public class GameTimer {
	private long _duration;
	private long _startTime;
	private boolean _isEnd = false;
	private TimerListener _listener;

	public GameTimer(long duration, TimerListener listener) {
		_duration = duration;
		_listener = listener;
	}

	public void start() {
		_startTime = System.currentTimeMillis();
		_isEnd = false;
	}

	public void check() {
		long now = System.currentTimeMillis();
		if (now - _startTime > _duration) {
			if (_listener != null) {
				_listener.end();
			}
			_isEnd = true;
		}
	}

	public boolean isEnd() {
		return _isEnd;
	}
}
