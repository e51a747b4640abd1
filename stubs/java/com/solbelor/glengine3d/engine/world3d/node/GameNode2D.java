/* Stand-in for the maker's engine com.solbelor.glengine3d: container node (draws nothing). */
package com.solbelor.glengine3d.engine.world3d.node;

import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;

public class GameNode2D extends BaseNode2D {

	/** Makes a sprite and adds it as a child. */
	public Sprite2D createSprite(TextureRegion region) {
		Sprite2D s = new Sprite2D(region);
		addChild(s);
		return s;
	}

	public AnimitedSprite2D createAnimitedSprite(FrameSequence2D[] sequences) {
		AnimitedSprite2D s = new AnimitedSprite2D(sequences);
		addChild(s);
		return s;
	}

	/** Freezes the updates, motion, animations and frame sequences of this subtree. */
	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}
}
