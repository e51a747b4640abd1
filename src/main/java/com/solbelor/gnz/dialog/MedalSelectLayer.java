/*
 * Difficulty selection screen: three medal buttons start disabled, and setUnlockedDifficulty
 * enables them in order up to a level. Clicking an enabled medal sets GameDifficulty.difficulty
 * and calls startStage, which removes this layer at once, loads the maps for GameConfig.stage and
 * enters the stage when they are ready. The back key and the back button share the same flow,
 * returning to the world map after its textures load.
 */
package com.solbelor.gnz.dialog;

import android.util.Log;

import com.solbelor.glengine3d.framework.event.listener.BackKeyListener;
import com.solbelor.glengine3d.framework.event.listener.ClickListener;
import com.solbelor.glengine3d.framework.event.listener.TouchDownListener;
import com.solbelor.glengine3d.framework.event.listener.TouchUpListener;
import com.solbelor.glengine3d.framework.scene.ui.sprite.Sprite;
import com.solbelor.glengine3d.framework.util.ButtonFactory;
import com.solbelor.gnz.config.GameConfig;
import com.solbelor.gnz.config.GameDifficulty;
import com.solbelor.gnz.game.GameNavigator;
import com.solbelor.gnz.loading.LoadingOverlay;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;

public class MedalSelectLayer extends Sprite
{
	/**
	 * Assigned in addDifficultyButtons and retextured and re-enabled later by
	 * setUnlockedDifficulty.
	 */
	private Sprite easyButton;
	private Sprite hardButton;
	private Sprite nightmareButton;
	private Sprite titleLabel;
	public MedalSelectLayer()
	{
		super(TextureCache.findTexture("stage_background"));
		addBackground();
		addDifficultyButtons();
		addBackButton();
		setTouchEnabled(true);
		setBackKeyListener(new BackKeyListener()
		{
			public boolean onBackKey()
			{
				// Touch is turned off so no medal or the back button can be pressed while the
				// world map loads.
				setTouchEnabled(false);
				LoadingOverlay.show();
				TextureCache.loadWorldMap(new Runnable()
				{
					public void run()
					{
						GameNavigator.guideSystem.showWorldMap();
						LoadingOverlay.hide();
						onBack();
					}
				});
				TextureCache.loadLoadingTexturesAsync();
				// Consumes the back key; the layer itself is removed only in the load callback.
				return true;
			}
		});
	}
	
	public void onBack()
	{
		removeFromParent();
    }
	
	private void addBackground()
	{
		Sprite background = new Sprite(TextureCache.findTexture("medal_bg"));
		addChild(background);
	}
	
	private void addBackButton()
	{
		Sprite backButton= ButtonFactory.createButton(TextureCache.findTexture("back"), 
    			TextureCache.findTexture("back_press"), new ClickListener()
    	{
    		public void onClick(float x, float y)
    		{
    			SoundLoader.clickSound.play();
    			setTouchEnabled(false);
    			LoadingOverlay.show();
    			TextureCache.loadWorldMap(new Runnable()
    			{
    				public void run()
    				{
    					GameNavigator.guideSystem.showWorldMap();
						LoadingOverlay.hide();
						onBack();
    				}
    			});
    			TextureCache.loadLoadingTexturesAsync();
    		}
    	});
    	
		addChild(backButton);
    	backButton.move(-377, 200);
    	// The back button is set to block touches.
    	backButton.setBlockingTouch( true );
	}
	
	private void addDifficultyButtons()
	{
		titleLabel=new Sprite(TextureCache.findTexture("medal_title"));
		addChild(titleLabel);
		// Unlike the other children, the title is placed with setPosition rather than move.
		titleLabel.setPosition(208, 415);
		
		easyButton = new Sprite(TextureCache.findTexture("medal_easy_disable"));
		addChild(easyButton);
		// Each medal starts with its disabled texture and no touch until setUnlockedDifficulty
		// enables it.
		easyButton.setTouchEnabled(false);
		easyButton.move(-200, 0);
		easyButton.setClickListener(new ClickListener()
		{
			public void onClick(float x, float y)
			{
				Log.e("=====>>>1", "click");
				// The difficulty values 0, 1 and 2 for easy, hard and nightmare match the level
				// thresholds in setUnlockedDifficulty.
				GameDifficulty.difficulty = 0;
				startStage();
			}	
		});
		
		hardButton = new Sprite(TextureCache.findTexture("medal_hard_disable"));
		addChild(hardButton);
		hardButton.setTouchEnabled(false);
		hardButton.move(0, 0);
		hardButton.setClickListener(new ClickListener()
		{
			public void onClick(float x, float y)
			{
				Log.e("=====>>>2", "click");
				GameDifficulty.difficulty = 0;
				GameDifficulty.difficulty = 1;
				startStage();
			}	
		});
		
		nightmareButton = new Sprite(TextureCache.findTexture("medal_nightmare_disable"));
		addChild(nightmareButton);
		nightmareButton.setTouchEnabled(false);
		nightmareButton.move(200, 0);
		nightmareButton.setClickListener(new ClickListener()
		{
			public void onClick(float x, float y)
			{
				Log.e("=====>>>3", "click");
				GameDifficulty.difficulty = 0;
				GameDifficulty.difficulty = 2;
				startStage();
			}	
		});
		
		addPressEffect(easyButton);
		addPressEffect(hardButton);
		addPressEffect(nightmareButton);
	}
	
	/**
	 * Removes this layer before the maps load, leaving the loading overlay on screen until
	 * enterStage has run.
	 */
	public void startStage()
	{
        SoundLoader.medalSound.play();
        LoadingOverlay.show();
        onBack();

        TextureCache.loadMaps(GameConfig.stage, new Runnable()
        {
            public void run()
            {
                GameNavigator.guideSystem.enterStage();
                LoadingOverlay.hide();
            }
        });

        TextureCache.loadLoadingTexturesAsync();
    }
	
	/**
	 * Touch down moves the button 5 down and tints it to 0.9; touch up restores full colour and
	 * moves it 5 back, so a paired down and up leaves the easy medal back at (-200, 0).
	 */
	public void addPressEffect(final Sprite button)
	{
		button.setTouchDownListener(new TouchDownListener()
        {	
    		public void onTouchDown(float x, float y)
    		{
    			button.move(0, -5);
    			button.setColor(0.9f, 0.9f, 0.9f, 0.9f);
    		}
    	});
		
    	button.setTouchUpListener(new TouchUpListener()
    	{	
    		public void onTouchUp(float x, float y)
    		{
    			button.setColor(1,1, 1, 1);
    			button.move(0, 5);
    		}
    	});
    }
	
	/**
	 * Resets all three medals to disabled first, so calling again with a lower level locks medals
	 * that were open before.
	 */
	public void setUnlockedDifficulty(int level)
	{
		easyButton.setTexture(TextureCache.findTexture("medal_easy_disable"));
		easyButton.setTouchEnabled(false);
		hardButton.setTexture(TextureCache.findTexture("medal_hard_disable"));
		hardButton.setTouchEnabled(false);
		nightmareButton.setTexture(TextureCache.findTexture("medal_nightmare_disable"));
		nightmareButton.setTouchEnabled(false);
		
		// The checks are nested, so levels enable a prefix: 0 opens easy only, 1 opens easy and
		// hard, 2 or higher opens all three, and any negative level leaves all three locked.
		if(level>=0)
		{
			easyButton.setTexture(TextureCache.findTexture("medal_easy_enable"));
			easyButton.setTouchEnabled(true);
			
			if(level >= 1)
			{
				hardButton.setTexture(TextureCache.findTexture("medal_hard_enable"));
				hardButton.setTouchEnabled(true);
				
				if(level >= 2)
				{
					nightmareButton.setTexture(TextureCache.findTexture("medal_nightmare_enable"));	
					nightmareButton.setTouchEnabled(true);
				}
			}
		}
	}
}
