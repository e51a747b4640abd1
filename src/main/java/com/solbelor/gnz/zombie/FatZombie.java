package com.solbelor.gnz.zombie;

import static com.solbelor.gnz.game.GameSceneLauncher.GameNavigator.ScreenShaker;

import com.solbelor.glengine3d.engine.event.UpdateListener;
import com.solbelor.glengine3d.engine.scene.node.sprite.Sprite;
import com.solbelor.glengine3d.engine.scene.node.sprite.state.StateFrames;
import com.solbelor.gnz.config.GameConfig;
import com.solbelor.gnz.data.SaveData;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.ui.SpriteUtil;

public class FatZombie extends BaseZombie
{	
	private Sprite waveSprite;
	public float waveDamage = 20.0f;
	
	private float waveScale = 0.3f;
	private float waveAlpha = 1.0f;
	
	public FatZombie(StateFrames[] sprites)
	{
		super(sprites);

		setScale(0.90f);

		updateRewards();
	}

	/**
	 * The wave is hidden at first. Alpha falls 0.08 per update from 1.0 and drops below 0 on the
	 * 13th update (-0.04), when scale has reached 5.5.
	 */
	private void updateRewards()
	{
		waveSprite = new Sprite(TextureCache.findTexture("wave_fat_zombie"));
		addChild(waveSprite);
		waveSprite.setScale(waveScale);
		waveSprite.setColor(1.0f, 1.0f, 1.0f, waveAlpha);
		waveSprite.setVisible(false);

		// the wave grows and fades each frame; once it is gone it hits the wall
		waveSprite.setUpdateListener(new UpdateListener()
		{	
			public void onUpdate()
			{
				waveScale += 0.4f;
				waveAlpha -= 0.08f;
			
				waveSprite.setScale(waveScale);
				waveSprite.setColor(1.0f, 1.0f, 1.0f, waveAlpha);
				
				if (waveAlpha < 0)
				{
					ScreenShaker.damageWall(waveDamage);
					waveSprite.setVisible(false);
				}
			}
		});
	}
	
	/**
	 * Restores the start scale and alpha so each shown wave runs its full 13 updates.
	 */
	private void showDamageText()
	{
		waveScale = 0.3f;
		waveAlpha = 1.0f;
		
		waveSprite.setScale(waveScale);
		waveSprite.setColor(1.0f, 1.0f, 1.0f, waveAlpha);
	}
	
	@Override
	public void die(boolean critical)
	{
		super.die(critical);
		
		// The counter stops at 50. The reward count rises once, when the counter reaches 49.
		if (SaveData.fatsKilled < 50 && SaveData.fatsKilled != -1 && SaveData.item2Task.equals("KILL_FAT_TASK"))
		{
			SaveData.fatsKilled++;
			
			if (SaveData.fatsKilled == 49)
			{
				SaveData.takeRewardCount++;
			}
		}
		
		// The wave, and so its wall damage, appears only if death is within 130 units of the wall
		// sprite.
		if(SpriteUtil.withinDistance(getX(), getY(), ScreenShaker.wall.sprite.getX(), ScreenShaker.wall.sprite.getY(), 130.0f)) 
		{
			showDamageText();
			waveSprite.setVisible(true);
		}
		
		ScreenShaker.shake(2, 600);
	}
	
	@Override
	public void startStun()
	{
		if (GameConfig.gameMode == 1)
		{
			health = 160.0f;
		}
		
		if (GameConfig.gameMode == 2)
		{
			health = 210.0f;
		}
	}
}
