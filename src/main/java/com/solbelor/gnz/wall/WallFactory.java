/*
 * Builds the wall for a layer, choosing its normal and hit textures by an upgrade level and
 * pairing them with Wall's two actions.
 */
package com.solbelor.gnz.wall;

import com.solbelor.glengine3d.engine.scene.node.Layer;
import com.solbelor.glengine3d.engine.scene.node.sprite.state.StateFrames;
import com.solbelor.glengine3d.graphics.texture.TextureRegion;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.scene.popup.Upgrades;

public class WallFactory
{
	public static final Wall create(Layer currentLayer)
	{
		TextureRegion wallTex = TextureCache.findTexture("gray_wall");
		TextureRegion wallHitTex = TextureCache.findTexture("red_wall");
		
		// the wall look depends on the level of upgrade 3
		int x = Upgrades.getLevel(3);
		 
		// The three tests cover every level: 10 or less gives sand, 11 to 20 gray, above 20 medal;
		// a level of 15 fails the first test and passes the second.
		if(x <= 10)
		{
			wallTex = TextureCache.findTexture("sand_wall");
			wallHitTex = TextureCache.findTexture("sand_wall_red");
			
		}
		if((x > 10) && (x <= 20))
		{
			wallTex = TextureCache.findTexture("gray_wall");
			wallHitTex = TextureCache.findTexture("red_wall");
		}
		if(x > 20)
		{
			wallTex = TextureCache.findTexture("medal_wall");
			wallHitTex = TextureCache.findTexture("medal_wall_red");
		}
		
		// The first set goes with the normal action and the second with the hit action, so the
		// wall swaps between them on each hit and recovery.
		StateFrames[] states = {
				new StateFrames(new TextureRegion[] { wallTex }, Wall.ACTION_NORMAL),
				new StateFrames(new TextureRegion[] { wallHitTex }, Wall.ACTION_BE_ATTACK)
		};
		
		return new Wall(states, currentLayer);
	}
}
