/*
 * Picks a wall's normal and red textures by upgrade level and wraps each as a one-frame sequence
 * for the normal and attacked actions, building a Wall under the given parent node.
 */
package com.solbelor.gnz.wall;

import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.ui.elements.UpgradeTreeControl;

public class WallCreater
{
	public static final Wall createWall(GameNode2D parent)
	{

		TextureRegion normal = ResourcesManager.get("gray_wall");

		TextureRegion red = ResourcesManager.get("red_wall");

		final int level = UpgradeTreeControl.getLevel(3);
		// The three ranges cover every int, so the gray defaults above are always replaced; for
		// example, level 15 fails the first test and takes the gray pair.
		if (level <= 10)
		{
			normal = ResourcesManager.get("sand_wall");

			red = ResourcesManager.get("sand_wall_red");

		}

		if (level > 10 && level <= 20)
		{
			normal = ResourcesManager.get("gray_wall");

			red = ResourcesManager.get("red_wall");

		}

		if (level > 20)
		{
			normal = ResourcesManager.get("medal_wall");

			red = ResourcesManager.get("medal_wall_red");

		}

		FrameSequence2D normalsq = new FrameSequence2D(new TextureRegion[] { normal }, Wall.ACTION_NORMAL);

		FrameSequence2D beAttacksq = new FrameSequence2D(new TextureRegion[] { red },
				Wall.ACTION_BE_ATTACK);

		FrameSequence2D[] sequences = { normalsq, beAttacksq };

		Wall wall = new Wall(sequences, parent);

		return wall;
	}
}
