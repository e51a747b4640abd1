package com.solbelor.gnz.zombie;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.ui.DailyTask;

public class FatZombie extends SpecialZombie
{	
	private Sprite2D waveSprite;
	public float waveDamage = 20.0f;
	
	private float waveScale = 0.3f;
	private float waveAlpha = 1.0f;
	
	public FatZombie(FrameSequence2D[] sprites)
	{
		super(sprites);

		setScaleSelf(0.90f);

		initWave();
	}

	/**
	 * The wave is hidden at first. Alpha falls 0.08 per update from 1.0 and drops below 0 on the
	 * 13th update (-0.04), when scale has reached 5.5.
	 */
	private void initWave()
	{
		waveSprite = new Sprite2D(ResourcesManager.get("wave_fat_zombie"));
		addChild(waveSprite);
		waveSprite.setScaleSelf(waveScale);
		waveSprite.setRGBA(1.0f, 1.0f, 1.0f, waveAlpha);
		waveSprite.setVisible(false);

		// the wave grows and fades each frame; once it is gone it hits the wall
		waveSprite.registeUpdate(new IUpdateHandler()
		{	
			public void onUpdate()
			{
				if (!waveSprite.isVisible())
				{
					return;
				}
				waveScale += 0.4f;
				waveAlpha -= 0.08f;
			
				waveSprite.setScaleSelf(waveScale);
				waveSprite.setRGBA(1.0f, 1.0f, 1.0f, waveAlpha);
				
				if (waveAlpha < 0)
				{
					App.game.stage.hitWall(waveDamage);
					waveSprite.setVisible(false);
				}
			}
		});
	}
	
	/**
	 * Restores the start scale and alpha so each shown wave runs its full 13 updates.
	 */
	private void resetWave()
	{
		waveScale = 0.3f;
		waveAlpha = 1.0f;
		
		waveSprite.setScaleSelf(waveScale);
		waveSprite.setRGBA(1.0f, 1.0f, 1.0f, waveAlpha);
	}
	
	@Override
	public void dead(boolean isGuard)
	{
		super.dead(isGuard);
		
		// The counter stops at the task goal; -1 marks a task already rewarded. The board's reward
		// count rises once, when the counter reaches the goal.
		if (GameStoreData.kill_zombies_fat_num < DailyTask.KILL_ZOMBIES_FAT && GameStoreData.kill_zombies_fat_num != -1 && GameStoreData.item2.equals(GameStoreData.KILL_FAT_TASK))
		{
			GameStoreData.kill_zombies_fat_num++;
			
			if (GameStoreData.kill_zombies_fat_num == DailyTask.KILL_ZOMBIES_FAT)
			{
				GameStoreData.take_reward_count++;
			}
		}
		
		// The wave, and so its wall damage, appears only if death is within 130 units of the
		// wall's top.
		if (centerY() - App.game.stage.wall.top() < 130.0f)
		{
			resetWave();
			waveSprite.setVisible(true);
		}
		
		App.game.stage.shakeMap(2, 600);
	}
	
	@Override
	public void setZoneRelativedLifeData()
	{
		if (NormalLevelManager.currentZoneIndex == 1)
		{
			life = 160.0f;
		}
		
		if (NormalLevelManager.currentZoneIndex == 2)
		{
			life = 210.0f;
		}
	}
}
