/*
 * Animated sprite that, once its animation reaches the last frame, removes itself and returns to
 * the sandDrills pool.
 */
package com.solbelor.gnz.zombie;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;

public class SandDrill extends AnimitedSprite2D
{

	public SandDrill(FrameSequence2D[] sequences)
	{
		super(sequences);
		setFrameFrequent(2);
		registeUpdate(new IUpdateHandler()
		{

			@Override
			public void onUpdate()
			{
				// Checked on every update, so the drill is gone right after its final frame.
				if (isLastFrame())
				{
					removeSelf();
					ZombiePool.sandDrills.freeElement(SandDrill.this);
				}

			}
		});
	}

}
