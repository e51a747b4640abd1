/*
 * Builds the hero's leg and body sprites by pairing each pose's textures with its Action id in
 * frame sequences. The leg gets five single-frame stand poses from consecutive Leg.STAND entries.
 * The body gets five attack, five idle and one victory sequence, each using a full texture array
 * from Body.
 */
package com.solbelor.gnz.hero;

import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;

public class HeroCreater {
	 /**
	  * Stand pose N uses Leg.STAND[N-1], so STAND must hold at least five regions.
	  */
	 public final static Leg createLeg() {
	 final FrameSequence2D standsq1 = new FrameSequence2D(
	 new TextureRegion[] { Leg.STAND[0] }, Leg.ACTION_STAND_1);
	 
	 final FrameSequence2D standsq2 = new FrameSequence2D(
	 new TextureRegion[] { Leg.STAND[1] }, Leg.ACTION_STAND_2);
	 
	 final FrameSequence2D standsq3 = new FrameSequence2D(
	 new TextureRegion[] { Leg.STAND[2] }, Leg.ACTION_STAND_3);
	 
	 final FrameSequence2D standsq4 = new FrameSequence2D(
	 new TextureRegion[] { Leg.STAND[3] }, Leg.ACTION_STAND_4);
	 
	 final FrameSequence2D standsq5 = new FrameSequence2D(
	 new TextureRegion[] { Leg.STAND[4] }, Leg.ACTION_STAND_5);

	 FrameSequence2D[] sequences = new FrameSequence2D[] { standsq1,
	 standsq2, standsq3, standsq4, standsq5 };

	 Leg leg = new Leg(sequences);
	 
	 return leg;
	 }

	 public final static Body createBody() {
		 final FrameSequence2D attack1sq = new FrameSequence2D(
					Body.ATTACK_1, Body.ACTION_ATTACK_1);
			
		   final FrameSequence2D attack2sq = new FrameSequence2D(
		   Body.ATTACK_2, Body.ACTION_ATTACK_2);
		  
		   final FrameSequence2D attack3sq = new FrameSequence2D(
		   Body.ATTACK_3, Body.ACTION_ATTACK_3);
		  
		   final FrameSequence2D attack4sq = new FrameSequence2D(
		   Body.ATTACK_4, Body.ACTION_ATTACK_4);
		
		   final FrameSequence2D attack5sq = new FrameSequence2D(
		   Body.ATTACK_5, Body.ACTION_ATTACK_5);
		
		   
		   
		   final FrameSequence2D idle1sq = new FrameSequence2D(
		  		Body.IDLE_1, Body.ACTION_IDLE_1);
		  		
		   final FrameSequence2D idle2sq = new FrameSequence2D(
				    Body.IDLE_2, Body.ACTION_IDLE_2);
		  		 
		   final FrameSequence2D idle3sq = new FrameSequence2D(
		   Body.IDLE_3, Body.ACTION_IDLE_3);
		  		
		   final FrameSequence2D idle4sq = new FrameSequence2D(
				  Body.IDLE_4, Body.ACTION_IDLE_4);
		  		
		   final FrameSequence2D idle5sq = new FrameSequence2D(
		  		Body.IDLE_5, Body.ACTION_IDLE_5);
		  		
		   
		   final FrameSequence2D victorySeq = new FrameSequence2D(
			  		Body.VICTORY, Body.ACTION_VICTORY);
		   
		   
		   // Eleven sequences, one for each Body action id from 1 to 11.
		   FrameSequence2D[] sequences = new FrameSequence2D[] { 
					attack1sq,attack2sq,attack3sq,attack4sq,attack5sq,
					idle1sq,idle2sq,idle3sq,idle4sq,idle5sq,victorySeq };

		   Body body = new Body(sequences);
		   // Leaves the body in idle pose 3, the middle aim sector.
		   body.setAction(Body.ACTION_IDLE_3);
		   return body;
	 }
	
	
	
}
