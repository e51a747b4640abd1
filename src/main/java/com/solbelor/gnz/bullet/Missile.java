/*
 * A pooled player projectile that moves by a fixed step each update in the direction of its
 * rotation and carries a child trail sprite. launch picks the animation from type and splits speed
 * into speedX and speedY. While the missile is visible, update moves it and records its previous
 * position in targetX/targetY for BulletManager.checkHit. update recycles the missile when it
 * leaves the 854 by 480 area or when a TYPE_19 or TYPE_20 animation finishes. recycle hands it
 * back to BulletManager's pool and hides it.
 */
package com.solbelor.gnz.bullet;

import com.solbelor.glengine3d.config.Screen;
import com.solbelor.glengine3d.scene.callback.UpdateCallback;
import com.solbelor.glengine3d.scene.graph.node.sprite.Sprite;
import com.solbelor.glengine3d.scene.graph.node.sprite.anim.AnimationClip;
import com.solbelor.glengine3d.scene.graph.node.sprite.anim.AnimationId;
import com.solbelor.gnz.resources.TextureCache;

public class Missile extends BossPart
{
	public final static AnimationId          TYPE_1    =
																new AnimationId(1);
	
	public final static AnimationId          TYPE_2    =
																new AnimationId(2);
	
	public final static AnimationId          TYPE_3    =
																new AnimationId(3);
	
	public final static AnimationId          TYPE_4    =
																new AnimationId(4);
	
	public final static AnimationId          TYPE_5    =
																new AnimationId(5);
	
	public final static AnimationId          TYPE_6    =
																new AnimationId(6);
	
	public final static AnimationId          TYPE_7    =
																new AnimationId(7);
	
	public final static AnimationId          TYPE_8    =
																new AnimationId(8);
	
	public final static AnimationId          TYPE_9    =
																new AnimationId(9);
	
	public final static AnimationId          TYPE_10   =
																new AnimationId(10);
	
	public final static AnimationId          TYPE_11   =
																new AnimationId(11);
	
	public final static AnimationId          TYPE_12   =
																new AnimationId(12);
	
	public final static AnimationId          TYPE_13   =
																new AnimationId(13);
	
	public final static AnimationId          TYPE_14   =
																new AnimationId(14);
	
	public final static AnimationId          TYPE_15   =
																new AnimationId(15);
	
	public final static AnimationId          TYPE_16   =
																new AnimationId(16);
	
	/**
	 * BulletManager.handleHit plays TYPE_19 as the explosion, and update recycles the missile once
	 * it ends.
	 */
	public final static AnimationId          TYPE_19   =
																new AnimationId(19);
	
	public final static AnimationId          TYPE_20   =
																new AnimationId(20);
	
	private Sprite                           trail;
	
	/**
	 * Holds a value from 0 to 15 that is passed to setType; isSpecial treats 9, 13 and 14 as
	 * special.
	 */
	public int                               type      = 0;
	
	public boolean                           pierced   = false;
	
	/**
	 * Grow-and-fade state used by the trail callback; resetTrail restores it.
	 */
	private float                            trailWidth  = 0.3f;
	
	private float                            trailAlpha  = 1f;
	
	public Missile(AnimationClip[] clips)
	{
		super(clips);
		
		setZOrder(2);
		
		setVisible(false);
		
		initTrail();
	}
	
	private void initTrail()
	{
		trail = new Sprite(TextureCache.findTexture("wave_missile"));
		
		addChild(trail);
		
		// The y base scale is scaleY/scaleX; setScaleXY in the callback keeps this same ratio.
		trail.setBaseScale(1, Screen.scaleY
			/ Screen.scaleX);
		
		trail.setScale(trailWidth);
		
		trail.setColor(1f, 1f, 1f, trailAlpha);
		
		trail.setVisible(false);
		
		// the trail grows and fades out until it is hidden
		trail.setUpdateCallback(new UpdateCallback()
		{
			
			@Override
			public void onUpdate()
			{
				// Starting from 0.3 and 1, alpha drops below 0 after about eleven updates, when
				// the width is about 3.6.
				trailWidth += 0.3f;
				trailAlpha -= 0.1f;
				
				trail.setScaleXY(trailWidth, trailWidth * Screen.scaleY
					/ Screen.scaleX);
				
				trail.setColor(1f, 1f, 1f, trailAlpha);
				
				if (trailAlpha < 0)
				{
					trail.setVisible(false);
				}
			}
		});
	}
	
	private void resetTrail()
	{
		trailWidth = 0.3f;
		
		trailAlpha = 1f;
		
		trail.setScale(trailWidth);
		
		trail.setColor(1f, 1f, 1f, trailAlpha);
		
		trail.setRotation(0);
	}
	
	/**
	 * Example: a rotation of 0 gives an angle of 90 degrees, so speedX is about 0 and speedY is
	 * speed. A rotation of 90 gives speedX = -speed.
	 */
	public void launch(float speed, int type)
	{
		this.type = type;
		
		setType(this.type);
		
		maxSpeed = speed;
		
		speedY = (float) (Math.sin(getAngleRadians()) * maxSpeed);
		speedX = (float) (Math.cos(getAngleRadians()) * maxSpeed);
	}
	
	private float getAngleRadians()
	{
		return (float) ((getAngle() + 90) * Math.PI / 180);
	}
	
	public float getAngle()
	{
		return getRotation();
	}
	
	public void update()
	{
		if (isVisible())
		{
			if(getCurrentAnimation() == Missile.TYPE_19 || getCurrentAnimation() == Missile.TYPE_20)
			{
				if(isAnimationFinished())
				{
					recycle();
				}
			}
			else
			{
				float x = getX();
				float y = getY();
				
				// Stores the position before the move, so checkHit tests the step from here to the
				// new position.
				targetX = getX();
				targetY = getY();
				
				moveBy(speedX, speedY);
				
				// The bounds test uses the position before moveBy, so the missile is recycled one
				// step after it leaves.
				if(x < 0 || x > 854 || y < 0 || y > 480)
				{
					recycle();
				}
			}
		}
	}
	
	public void activateTrail()
	{
		resetTrail();
		
		trail.setVisible(true);
	}
	
	/**
	 * The missile goes back to the pool and is hidden, but it stays a child of the layer.
	 */
	public void recycle()
	{
		BulletManager.init(this);
		
		setVisible(false);
	}
	
	public void setType(int type)
	{
		// Type 2 maps to TYPE_4 and type 3 to TYPE_3; every other n maps to TYPE_n+1. A value
		// outside 0 to 15 leaves the current animation as it is.
		switch (type)
		{
			case 0:
				playAnimation(Missile.TYPE_1);
				break;
			
			case 1:
				playAnimation(Missile.TYPE_2);
				break;
			
			case 2:
				playAnimation(Missile.TYPE_4);
				break;
			
			case 3:
				playAnimation(Missile.TYPE_3);
				break;
			
			case 4:
				playAnimation(Missile.TYPE_5);
				break;
			
			case 5:
				playAnimation(Missile.TYPE_6);
				break;
			
			case 6:
				playAnimation(Missile.TYPE_7);
				break;
			
			case 7:
				playAnimation(Missile.TYPE_8);
				break;
			
			case 8:
				playAnimation(Missile.TYPE_9);
				break;
			
			case 9:
				playAnimation(TYPE_10);
				break;
			
			case 10:
				playAnimation(TYPE_11);
				break;
			
			case 11:
				playAnimation(TYPE_12);
				break;
			
			case 12:
				playAnimation(TYPE_13);
				break;
			
			case 13:
				playAnimation(Missile.TYPE_14);
				break;
			
			case 14:
				playAnimation(Missile.TYPE_15);
				break;
			
			case 15:
				playAnimation(Missile.TYPE_16);
				break;
		}
	}
	
	public boolean isSpecial()
	{
		if (type == 9 || type == 13 || type == 14)
		{
			return true;
		}
		
		return false;
	}
}
