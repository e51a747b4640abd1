/* Stand-in for the maker's engine com.solbelor.glengine3d: a finger went down on the node (scene coordinates). */
package com.solbelor.glengine3d.engine.handler.lis;

public interface FDownListener {
	void onDown(float x, float y);
}
