/* Stand-in for the maker's engine com.solbelor.glengine3d: a sprite playing frame sequences (draws nothing). */
package com.solbelor.glengine3d.engine.world3d.node.sprite;

import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;

public class AnimitedSprite2D extends Sprite2D {
	private FrameSequence2D[] sequences = new FrameSequence2D[0];
	private FrameSequence2D current;
	private int frame;
	private int ticks;
	private int frequent = 1;

	public AnimitedSprite2D() {
	}

	public AnimitedSprite2D(FrameSequence2D... sequences) {
		init(sequences);
	}

	/** Starts on the first sequence. */
	public void init(FrameSequence2D[] sequences) {
		this.sequences = sequences;
		if (sequences.length > 0) {
			show(sequences[0]);
		}
	}

	/** Plays the sequence of this action from its first frame. */
	public void setAction(Action action) {
		for (FrameSequence2D s : sequences) {
			if (s.action == action) {
				show(s);
				return;
			}
		}
	}

	public Action getCurrentAction() {
		return current == null ? null : current.action;
	}

	/** Each image stays for n frames. */
	public void setFrameFrequent(int n) {
		frequent = Math.max(1, n);
	}

	public boolean isLastFrame() {
		return current != null && frame == current.frames.length - 1;
	}

	private void show(FrameSequence2D s) {
		current = s;
		frame = 0;
		ticks = 0;
		setTextureRegion(s.frames.length > 0 ? s.frames[0] : null);
	}

	/** Advances the frame; after the last one the sequence starts over and its listener is told. */
	@Override
	protected void onFrame() {
		if (current == null || ++ticks < frequent) {
			return;
		}
		ticks = 0;
		FrameSequence2D s = current;
		if (frame + 1 < s.frames.length) {
			frame++;
			setTextureRegion(s.frames[frame]);
			return;
		}
		frame = 0;
		setTextureRegion(s.frames.length > 0 ? s.frames[0] : null);
		if (s.endListener != null) {
			s.endListener.notifySequenceEnd();
		}
	}
}
