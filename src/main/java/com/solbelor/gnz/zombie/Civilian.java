/*
 * Special zombie with an empty zone life hook, keeping the table's base life.
 */
package com.solbelor.gnz.zombie;

import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;

public class Civilian extends SpecialZombie
{

	public Civilian(FrameSequence2D[] sequence)
	{
		super(sequence);
	}

	@Override
	public void setZoneRelativedLifeData()
	{
	}
}
