/*
 * The hero's upper-body sprite. It has five attack poses, five idle poses and a victory pose, and
 * each pose is an Action id plus a texture array loaded into a static field. HeroCreater pairs
 * each array with its action to build the frame sequences. Hero chooses pose 1 to 5 from the aim
 * angle, using attack poses while a touch is held and idle poses after release.
 */
package com.solbelor.gnz.hero;

import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;
import com.solbelor.gnz.util.Utils;

public class Body extends AnimitedSprite2D {

	/**
	 * Attack ids 1 to 5 match the aim sectors in Hero.rotateByTouch, from sector 1 at the most
	 * negative angles to sector 5 at the most positive.
	 */
	public static final Action ACTION_ATTACK_1 = new Action(1);
	public static final Action ACTION_ATTACK_2 = new Action(2);
	public static final Action ACTION_ATTACK_3 = new Action(3);
	public static final Action ACTION_ATTACK_4 = new Action(4);
	public static final Action ACTION_ATTACK_5 = new Action(5);
	
	/**
	 * These arrays are filled when Body is first initialized, each by Utils.getTextureRegionArray
	 * with the same 0 and 3 bounds.
	 */
	public static final TextureRegion[] ATTACK_1 = Utils
	.getTextureRegionArray(
			0,
			3,
			"hero_attack_1");
	
	public static final TextureRegion[] ATTACK_2=Utils
	.getTextureRegionArray(
			0,
			3,
			"hero_attack_2");
	public static final TextureRegion[] ATTACK_3 = Utils
	.getTextureRegionArray(
			0,
			3,
			"hero_attack_3");
	
	public static final TextureRegion[] ATTACK_4= Utils
	.getTextureRegionArray(
			0,
			3,
			"hero_attack_4");
	
	public static final TextureRegion[] ATTACK_5 = Utils
	.getTextureRegionArray(
			0,
			3,
			"hero_attack_5");
	
	/**
	 * Idle ids 6 to 10 follow the attack ids so that every body action id is distinct; idle N is
	 * the non-firing pose for sector N.
	 */
	public static final Action ACTION_IDLE_1 = new Action(6);
	public static final Action ACTION_IDLE_2 = new Action(7);
	public static final Action ACTION_IDLE_3 = new Action(8);
	public static final Action ACTION_IDLE_4 = new Action(9);
	public static final Action ACTION_IDLE_5 = new Action(10);
	
	public static final TextureRegion[] IDLE_1 = Utils
			.getTextureRegionArray(0,3,
					"hero_idle_1");
	public static final TextureRegion[] IDLE_2 = Utils
	.getTextureRegionArray(0,3,
			"hero_idle_2");
	public static final TextureRegion[] IDLE_3 = Utils
	.getTextureRegionArray(0,3,
			"hero_idle_3");
	public static final TextureRegion[] IDLE_4 = Utils
	.getTextureRegionArray(0,3,
			"hero_idle_4");
	public static final TextureRegion[] IDLE_5 = Utils
	.getTextureRegionArray(0,3,
			"hero_idle_5");
	
	
	/**
	 * Id 11 is used only by Hero.victory, which also resets the body's rotation and moves it.
	 */
	public static final Action ACTION_VICTORY=new Action(11);
	public static final TextureRegion[] VICTORY = Utils
	.getTextureRegionArray(0,3,
			"hero_victory");
	


	/**
	 * Starts in idle pose 3, the middle aim sector, and advances frames at frequency 4.
	 */
	public Body(FrameSequence2D[] sequences) {
		super(sequences);
		setAction(ACTION_IDLE_3);
		setFrameFrequent(4);
	}

}
