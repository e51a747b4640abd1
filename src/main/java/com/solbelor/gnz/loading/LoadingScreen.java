/*
 * Lazily created full-screen loading sprite holding a tip image with its title, a progress bar
 * inside a frame, and a pulsing touch-to-continue prompt in the frame's place. show picks the tip
 * for the current GameConfig zone, stage and level, adds the sprite to the scene and resets
 * progress to 0. updateProgress and hide do nothing until an instance exists.
 */
package com.solbelor.gnz.loading;

import com.solbelor.glengine3d.core.graph.node.sprite.Sprite;
import com.solbelor.glengine3d.util.RandomUtil;
import com.solbelor.gnz.animation.BloodPulse;
import com.solbelor.gnz.data.LevelProgress;
import com.solbelor.gnz.game.GameConfig;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.game.GameSceneLauncher;

public class LoadingScreen extends Sprite
{
	static private String[][] tipKeys =
	{
			{ "tips_coins", "tips_title_coins" },
			{ "tips_fat", "tips_title_fat" },
			{ "tips_dog", "tips_title_dog" },
			{ "tips_upgrade", "tips_title_upgrade" },
			{ "tips_sniper", "tips_title_sniper" },
			{ "tips_rage", "tips_title_rage" },
			{ "tips_despair", "tips_title_despair" },
			{ "tips_doctor", "tips_title_doctor" },
			{ "tips_guns", "tips_title_guns" }, };

	/**
	 * Row i, matched on zone, stage and level, selects tip i + 1, so {0,5,4} selects tips_sniper,
	 * and tip 0 is reached only through pickTip's random fallback.
	 */
	static private int[][] tipTable =
	{
			{0,0,2},
			{0,1,1},
			{0,1,2},
			{0,5,4},	
			{0,2,5},
			{0,3,0},
	};
	static private LoadingScreen instance;

	private Sprite barSprite;

	private Sprite touchToContinueSprite;

	private Sprite tipSprite;
	private Sprite tipTitleSprite;

	private Sprite frameSprite;

	public LoadingScreen()
	{
		super(TextureCache.findTexture("loading_bg"));

		frameSprite = new Sprite(TextureCache.findTexture("loading_frame_new"));

		barSprite = new Sprite(TextureCache.findTexture("loading_bar_new"));

		frameSprite.addChild(barSprite);
		addChild(frameSprite);
		// The frame and the prompt get the same offset so setProgress can swap one for the other
		// in place.
		frameSprite.moveBy(0, -200);

		setTouchable(true);

		touchToContinueSprite = new Sprite(TextureCache.findTexture("touch_to_continue"));
		addChild(touchToContinueSprite);
		touchToContinueSprite.moveBy(0, -200);

		new BloodPulse(touchToContinueSprite, 0.1f, 1.0f, 0.1f);

		tipSprite = new Sprite(TextureCache.findTexture(tipKeys[0][0]));
		tipTitleSprite = new Sprite(TextureCache.findTexture(tipKeys[0][1]));

		addChild(tipSprite);
		addChild(tipTitleSprite);

		tipSprite.moveBy(-60, 35);
		tipTitleSprite.moveBy(-60, -120);
	}

	public void setTip(final int index)
	{
		tipSprite.setTexture(TextureCache.findTexture(tipKeys[index][0]));
		tipTitleSprite.setTexture(TextureCache.findTexture(tipKeys[index][1]));
	}

	public void setProgress(final float progress)
	{
		barSprite.setCrop(0f, 0f, progress, 1f);
		// Exact comparison: only a progress of precisely 1 reveals the prompt, and 0.999 still
		// shows the bar.
		if (progress == 1f)
		{
			touchToContinueSprite.setVisible(true);
			frameSprite.setVisible(false);
		}
		else
		{
			touchToContinueSprite.setVisible(false);
			frameSprite.setVisible(true);
		}
	}

	public static LoadingScreen getInstance()
	{
		if (instance == null)
		{
			instance = new LoadingScreen();
		}

		return instance;
	}

	public static void show()
	{
		if (instance == null)
		{
			instance = new LoadingScreen();
		}
		int tip = -1;
		for(int i = 0; i < tipTable.length; i++)
		{
			if(tipTable[i][0] == GameConfig.zone && tipTable[i][1] == GameConfig.stage && tipTable[i][2] == GameConfig.level)
			{
				tip = i+1;
				break;
			}
		}
		if(tip == -1)
		{
			tip = pickTip(GameConfig.zone,GameConfig.stage,GameConfig.level);
		}
		instance.setTip(tip);

		GameSceneLauncher.glScene.add(instance);
		instance.moveTo(427, 240);
		updateProgress(0f);
	}

	public static int pickTip(final int zone, final int stage, final int level)
	{
		int[] data = LevelProgress.allLevelData[zone][stage][level];
		// entries come in pairs; the first of each pair may select a tip
		for (int i = 0; i < data.length / 2; i++)
		{
			// The first even-indexed value equal to 96, 95 or 97 decides, giving tips_fat,
			// tips_dog or tips_doctor; a trailing odd entry is never read.
			if (data[i * 2] == 96)
			{
				return 1;
			}
			if (data[i * 2] == 95)
			{
				return 2;
			}
			if (data[i * 2] == 97)
			{
				return 7;
			}
		}
		// With no match, the index is random, bounded by tipKeys.length.
		return RandomUtil.randomInt(0, tipKeys.length);
	}

	public static void hide()
	{
		if (instance != null)
		{
			instance.removeSelf();
		}
	}

	public static void updateProgress(final float value)
	{
		if (instance != null)
		{
			instance.setProgress(value);
		}
	}
}
