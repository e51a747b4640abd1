/*
 * Builds a fresh strike sprite on each call, loading its fall and explosion frames by name and
 * tagging each animation with the matching state. The fall animation is listed first, and
 * Terminator uses the same two-state layout as HellMessenger.
 */
package com.solbelor.gnz.strike;

import com.solbelor.glengine3d.scene.graph.flat.sprite.anim.Animation;
import com.solbelor.gnz.ui.SpriteUtil;

public class StrikeFactory {
	public static final HellMessenger createHellMessenger() {
		Animation explodeAnim = new Animation(SpriteUtil.loadNamedSpriteRange(0, 7,
				"effect_hell_messager_explosion"), HellMessenger.EXPLODE_STATE);
		Animation fallAnim = new Animation(SpriteUtil.loadNamedSpriteRange(0, 2,
				"effect_hell_messager_fall"), HellMessenger.FALL_STATE);

		return new HellMessenger(new Animation[] { fallAnim, explodeAnim });
	}

	public static final Terminator createTerminator() {
		Animation explodeAnim = new Animation(SpriteUtil.loadNamedSpriteRange(0, 7,
				"effect_terminator_explosion"), Terminator.EXPLODE_STATE);
		Animation fallAnim = new Animation(SpriteUtil.loadNamedSpriteRange(0, 0,
				"effect_terminator_fall"), Terminator.FALL_STATE);
		return new Terminator(new Animation[] { fallAnim, explodeAnim });
	}
}
