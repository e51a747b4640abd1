/*
 * Builds the animated guard for slot type 0, 1 or 2 with two animations: entry 0 is a one-frame
 * idle pose under LOOP_MODE, entry 1 a one-shot attack sequence under ONCE_MODE.
 */
package com.solbelor.gnz.guard;

import com.solbelor.glengine3d.engine.node.graphics2d.Group;
import com.solbelor.glengine3d.engine.node.graphics2d.sprite.AnimatedSprite;
import com.solbelor.glengine3d.engine.node.graphics2d.sprite.anim.Animation;
import com.solbelor.glengine3d.engine.node.graphics2d.sprite.anim.AnimationKey;
import com.solbelor.gnz.ui.SpriteUtil;

public class GuardSprite extends AnimatedSprite
{
	public static final AnimationKey LOOP_MODE = new AnimationKey(0);
	public static final AnimationKey ONCE_MODE = new AnimationKey(1);

	public int guardType;

	public GuardSprite(int type, Group parentDisplay)
	{
		super();

		setAnimations(buildFrames(type));

		setFrameInterval(3);
	}

	private Animation[] buildFrames(int type)
	{
		// Set during the constructor's call to buildFrames, so it is ready once construction ends.
		guardType = type;

		Animation idleAnim = null;
		Animation shootAnim = null;

		// A type outside 0 to 2 leaves both entries null.
		switch (type)
		{
			case 0:

				idleAnim = SpriteUtil.createSingleSprite("guard_hm_anim_0", LOOP_MODE);
				// The 13 indices replay some frames, e.g. 5, 6 and 7 twice, before ending on frame
				// 3 and then 1.
				shootAnim = new Animation(
						SpriteUtil.loadSpriteIndexes(new int[]
						{ 0, 1, 2, 3, 4, 5, 6, 7, 5, 6, 7, 3, 1 }, "guard_hm_anim"), ONCE_MODE);
				break;

			case 1:

				idleAnim = SpriteUtil.createSingleSprite("guard_gk_anim_0", LOOP_MODE);
				shootAnim = new Animation(
						SpriteUtil.loadSpriteIndexes(new int[]
						{ 0, 1, 2, 3, 4, 5, 4, 5, 4, 5, 4, 5, 2 }, "guard_gk_anim"), ONCE_MODE);

				break;

			case 2:

				idleAnim = SpriteUtil.createSingleSprite("guard_tr_anim_0", LOOP_MODE);
				shootAnim = new Animation(
						SpriteUtil.loadSpriteIndexes(new int[]
						{ 0, 1, 2, 3, 4, 5, 6, 5, 6, 5, 6, 5, 1 }, "guard_tr_anim"), ONCE_MODE);

				break;
		}

		return new Animation[]
		{ idleAnim, shootAnim };
	}

}
