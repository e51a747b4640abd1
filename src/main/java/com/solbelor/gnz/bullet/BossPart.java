/*
 * A composite sprite carrying public motion data: current x and y speeds, a speed cap defaulting
 * to 70, and a target point.
 */
package com.solbelor.gnz.bullet;

import com.solbelor.glengine3d.core.scene.node.sprite.CompositeSprite;
import com.solbelor.glengine3d.core.scene.node.sprite.animation.Animation;

public class BossPart extends CompositeSprite
{

	public BossPart(Animation[] animations)
	{
		super(animations);
	}

	public float maxSpeed = 70;
	public float speedX = 0f;
	public float speedY = 0f;

	public float targetX;
	public float targetY;

}
