/* Stand-in for the maker's engine com.solbelor.glengine3d: a tap that went down and up on the node (scene coordinates). */
package com.solbelor.glengine3d.engine.handler.lis;

public interface FClickListener {
	void onClick(float x, float y);
}
