package com.solbelor.gnz.hero;

import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;
import com.solbelor.gnz.util.Utils;

/**
 * Lower-body sprite. Its stand poses come in the same five aim sectors as Body, from 1 (far
 * right) to 5 (far left), as chosen in Hero.rotateByTouch.
 */
public class Leg extends AnimitedSprite2D {

	public static final Action ACTION_STAND_1 = new Action(1);
	public static final Action ACTION_STAND_2 = new Action(2);
	public static final Action ACTION_STAND_3 = new Action(3);
	public static final Action ACTION_STAND_4 = new Action(4);
	public static final Action ACTION_STAND_5 = new Action(5);

	/**
	 * One frame per pose, hero_leg_0 to hero_leg_4, loaded once when the class initializes.
	 */
	public static final TextureRegion[] STAND = Utils.getTextureRegionArray(0, 4, "hero_leg");

	/**
	 * Starts in STAND_3, the straight-ahead sector.
	 */
	public Leg(FrameSequence2D[] sequences) {
		super(sequences);
		setAction(ACTION_STAND_3);
	}

}
