/* Stand-in for the maker's engine com.solbelor.glengine3d: images shown one after another under an Action. */
package com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence;

import com.solbelor.glengine3d.opengl.texture.TextureRegion;

public class FrameSequence2D {
	public final TextureRegion[] frames;
	public final Action action;
	public FrameSequenceListener endListener;

	public FrameSequence2D(TextureRegion[] frames, Action action) {
		this.frames = frames;
		this.action = action;
	}

	/** Called each time the sequence has shown its last frame. */
	public void setFrameSequenceEndLis(FrameSequenceListener listener) {
		endListener = listener;
	}
}
