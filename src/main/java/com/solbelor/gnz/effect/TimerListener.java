/*
 * Callback that GameTimer.check calls on each check once the duration has passed.
 */
package com.solbelor.gnz.effect;

public interface TimerListener {
	void end();
}
