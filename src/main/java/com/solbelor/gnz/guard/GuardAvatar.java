/*
 * Builds the animated sprite for one guard type with two frame sequences: a single still frame
 * under ACTION_NORMAL and a multi-frame sequence under ACTION_ANGRY. GuardControl creates one
 * avatar per unlocked guard. When a guard's angry value is cleared, GuardControl switches its
 * avatar back to ACTION_NORMAL.
 */
package com.solbelor.gnz.guard;

import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.gnz.util.Utils;

public class GuardAvatar extends AnimitedSprite2D {
	public static final Action ACTION_NORMAL = new Action(0);
	public static final Action ACTION_ANGRY = new Action(1);

	public int guardType;
	

	public GuardAvatar(int guardType, GameNode2D parent) {
		FrameSequence2D[] allSequence = createFrameSequence(guardType);
		this.init(allSequence);
		// Sets the playback rate as frames-per-step for both sequences passed to init.
		this.setFrameFrequent(3);
	}

	private FrameSequence2D[] createFrameSequence(int type) {
		FrameSequence2D avatar = null;
		FrameSequence2D angryAvatar = null;

		// Assigned here because this method is called from the constructor before init.
		guardType = type;

		switch (type) {
		case GuardControl.GUARD_TYPE_HELL_MESSENGER:
			avatar = Utils.createSingleSequence("guard_hm_anim_0", ACTION_NORMAL);
			// The array lists frame indices of guard_hm_anim in play order. Repeated indices
			// replay frames: 5, 6, 7 runs twice, giving 13 frames in total.
			angryAvatar = new FrameSequence2D(Utils.getTextureRegionArray(new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 5, 6, 7, 3, 1, }, "guard_hm_anim"),ACTION_ANGRY);
			break;

		case GuardControl.GUARD_TYPE_GHOST_KING:
			avatar = Utils.createSingleSequence("guard_gk_anim_0", ACTION_NORMAL);
			angryAvatar = new FrameSequence2D(Utils.getTextureRegionArray(new int[] { 0, 1, 2, 3, 4, 5, 4, 5, 4, 5, 4, 5, 2, }, "guard_gk_anim"),ACTION_ANGRY);
			break;

		case GuardControl.GUARD_TYPE_NUCLEAR_TERMINATOR:
			avatar = Utils.createSingleSequence("guard_tr_anim_0", ACTION_NORMAL);
			angryAvatar = new FrameSequence2D(Utils.getTextureRegionArray(new int[] { 0, 1, 2, 3, 4, 5, 6, 5, 6, 5, 6, 5, 1, }, "guard_tr_anim"),ACTION_ANGRY);
			break;
		// For any other type both entries stay null, and init receives an array of two nulls.
		default:
			break;
		}

		// The order matches the Action ids: index 0 holds the normal sequence and index 1 the
		// angry sequence.
		FrameSequence2D[] avatarSequence = { avatar, angryAvatar };
		return avatarSequence;

	}

}
