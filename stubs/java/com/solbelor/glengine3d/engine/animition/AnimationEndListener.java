/* Stand-in for the maker's engine com.solbelor.glengine3d: called once when a node's keyframe animation ends. */
package com.solbelor.glengine3d.engine.animition;

public interface AnimationEndListener {
	void onAnimationEnd();
}
