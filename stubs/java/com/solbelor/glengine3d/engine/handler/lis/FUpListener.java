/* Stand-in for the maker's engine com.solbelor.glengine3d: a finger that went down on the node went up (scene coordinates). */
package com.solbelor.glengine3d.engine.handler.lis;

public interface FUpListener {
	void onUp(float x, float y);
}
