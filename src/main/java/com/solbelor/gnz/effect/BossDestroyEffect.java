/*
 * Keeps three pools of one-shot smoke animations, one per type, built from the smoke_a, smoke_b
 * and smoke_c frames. getSmokeByType adds a new sprite to a pool only when all its elements are
 * busy, then hands out a free one. Each sprite's end-of-sequence listener detaches it and frees it
 * back into its own pool, so sprites are reused across explosions.
 */
package com.solbelor.gnz.effect;

import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequenceListener;
import com.solbelor.glengine3d.utils.ArrayPool;
import com.solbelor.gnz.util.Utils;

import java.util.ArrayList;

public class BossDestroyEffect {
	/**
	 * The list index is the smoke type (0 to 2), and each index must match the pool used in the
	 * matching create method's listener.
	 */
	private ArrayList<ArrayPool<AnimitedSprite2D>> _smoke1 = new ArrayList<ArrayPool<AnimitedSprite2D>>();

	public BossDestroyEffect() {
		for (int i = 0; i < 3; i++) {
			_smoke1.add(new ArrayPool<AnimitedSprite2D>());
		}
	}

	private AnimitedSprite2D createSmoke1() {
		FrameSequence2D seq = new FrameSequence2D(
				Utils.getTextureRegionArray(0, 5, "smoke_a"), new Action(1));
		// Final so the anonymous listener can capture it and return this exact sprite to the pool.
		final AnimitedSprite2D ret = new AnimitedSprite2D(
				new FrameSequence2D[] { seq });
		seq.setFrameSequenceEndLis(new FrameSequenceListener() {

			@Override
			public void notifySequenceEnd() {
				// Detaches the sprite before freeing it, so EffectManager can add it to a parent
				// again when it is reused.
				ret.removeSelf();
				_smoke1.get(0).freeElement(ret);
			}
		});
		return ret;
	}

	private AnimitedSprite2D createSmoke2() {
		FrameSequence2D seq = new FrameSequence2D(
				Utils.getTextureRegionArray(0, 7, "smoke_b"), new Action(1));
		final AnimitedSprite2D ret = new AnimitedSprite2D(
				new FrameSequence2D[] { seq });
		seq.setFrameSequenceEndLis(new FrameSequenceListener() {

			@Override
			public void notifySequenceEnd() {
				ret.removeSelf();
				_smoke1.get(1).freeElement(ret);
			}
		});
		return ret;
	}

	private AnimitedSprite2D createSmoke3() {
		FrameSequence2D seq = new FrameSequence2D(
				Utils.getTextureRegionArray(0, 4, "smoke_c"), new Action(1));
		final AnimitedSprite2D ret = new AnimitedSprite2D(
				new FrameSequence2D[] { seq });
		seq.setFrameSequenceEndLis(new FrameSequenceListener() {

			@Override
			public void notifySequenceEnd() {
				ret.removeSelf();
				_smoke1.get(2).freeElement(ret);
			}
		});
		return ret;
	}

	public AnimitedSprite2D getSmokeByType(int type) {
		ArrayPool<AnimitedSprite2D> pool = _smoke1.get(type);
		// Allocates only when no element is free. The first request for type 1 creates a smoke_b
		// sprite; later requests reuse it once its sequence has ended.
		if (pool.isAllBusy()) {
			AnimitedSprite2D smoke;
			if (type == 0) {
				smoke = createSmoke1();
			} else if (type == 1) {
				smoke = createSmoke2();
			} else if (type == 2) {
				smoke = createSmoke3();
			} else {
				throw new IllegalArgumentException("illegal type");
			}
			pool.add(smoke);
		}

		return pool.getFreeElement();
	}
}
