/*
 * Callback BubbleEffect calls when its fade ends, just before hiding the node.
 */
package com.solbelor.gnz.effect;

public interface EndListener {
	void onEnd();
}
