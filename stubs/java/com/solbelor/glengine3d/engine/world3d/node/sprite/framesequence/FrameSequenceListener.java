/* Stand-in for the maker's engine com.solbelor.glengine3d: called when a frame sequence reaches its end. */
package com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence;

public interface FrameSequenceListener {
	void notifySequenceEnd();
}
