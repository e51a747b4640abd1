/*
 * Lose screen shown over the game, with a title, an image, a kill counter and three buttons; the
 * back key is consumed, so only the buttons leave. Restart unloads the zombie textures, reloads
 * the zombie scene, and in the load callback starts the game, hides this layer through guideSystem
 * and resets the scene. Select stage stops the screen shaker, unloads the zombie textures, loads
 * the level UI, and then shows level select before the same hide and reset. The bank button opens
 * the bank without closing this screen.
 */
package com.solbelor.gnz.dialog;

import com.solbelor.glengine3d.framework.event.listener.BackKeyListener;
import com.solbelor.glengine3d.framework.event.listener.ClickListener;
import com.solbelor.glengine3d.framework.scene.ui.sprite.Sprite;
import com.solbelor.glengine3d.framework.scene.ui.text.TextSprite;
import com.solbelor.glengine3d.framework.util.ButtonFactory;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.data.PlayerData;
import com.solbelor.gnz.game.GameNavigator;
import com.solbelor.gnz.loading.LoadingOverlay;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.ui.SpriteUtil;

public class WinLoseLayer extends Sprite
{ 
	private TextSprite	killsLabel;
	private GameActivity activity;
	public WinLoseLayer(GameActivity activity)
	{
		super(TextureCache.findTexture("win_lose_bg"));
		this.activity=activity;
		addTitle();
		addLoseImage();
		addKillCounter();
		addMenuButtons();
		setTouchEnabled(true);
		// Swallow the back key while this screen is shown.
		setBackKeyListener(new BackKeyListener()
		{
			public boolean onBackKey()
			{
				return true;
			}
		});
	}

	/**
	 * Does not start a game itself; it asks guideSystem to hide the lose layer, and the restart
	 * path calls it only after startGame.
	 */
	public void restart()
	{
		GameNavigator.guideSystem.hideLoseLayer();
	}
	
	private void addTitle()
	{
		Sprite loseTitle = new Sprite(TextureCache.findTexture("lose_title"));
		addChild(loseTitle);
		loseTitle.move(-10, 170);
	}
	
	private void addLoseImage()
	{
		Sprite loseImage = new Sprite(TextureCache.findTexture("lose_image"));
		addChild(loseImage);
		loseImage.move(220, 0);
	}

	private void addKillCounter()
	{
		Sprite killIcon = new Sprite(TextureCache.findTexture("win_icon_kill"));
		Sprite killsTitle = new Sprite(TextureCache.findTexture("win_kills"));
		
		// The kills title and number label are attached to the icon rather than to this layer.
		killIcon.addChild(killsTitle);
		killsTitle.move(70, 0);
		
		killsLabel = SpriteUtil.createSsNumberFont();
		// Shows "0" until refreshKills is called.
		killsLabel.setText("0");
		killIcon.addChild(killsLabel);
		killsLabel.move(160, 0);
		
		addChild(killIcon);
		killIcon.move(-250, 70);
	}
	
	private void addMenuButtons()
	{
		Sprite restartButton = ButtonFactory.createButton(TextureCache.findTexture("win_restart"),
				TextureCache.findTexture("win_restart_press"), new ClickListener()
				{
					public void onClick(float f, float f1)
					{
						SoundLoader.clickSound.play();
						LoadingOverlay.show();
						// The zombie textures are unloaded before loadZombieScene is asked to load
						// them again.
						TextureCache.unloadZombies();
						TextureCache.loadZombieScene(true, new Runnable()
						{
							public void run()
							{
								// Inside the callback, the game is started before this layer is
								// hidden and the scene is reset, and the overlay is hidden last.
								GameNavigator.guideSystem.startGame(true);
								restart();
								GameNavigator.resetScene();
								LoadingOverlay.hide();
							}
						});
						// Started after the completion callback has been registered, as on the
						// other screens.
						TextureCache.loadLoadingTexturesAsync();
					}
				});
		
		addChild(restartButton);
		restartButton.move(-220, -120);
		
		Sprite selectStageButton = ButtonFactory.createButton(TextureCache.findTexture("win_select_stage"),
				TextureCache.findTexture("win_select_stage_press"), new ClickListener()
				{
					public void onClick(float f, float f1)
					{
						SoundLoader.clickSound.play();
						// This path shows no loading overlay, unlike restart, and stops the screen
						// shake before unloading.
						GameNavigator.screenShaker.stop();
						TextureCache.unloadZombies();
						TextureCache.loadLevelUi(new Runnable()
						{
							public void run()
							{
								GameNavigator.guideSystem.showLevelSelect();
								restart();
								GameNavigator.resetScene();
							}
						});
						TextureCache.loadLoadingTexturesAsync();
					}
				});
		
		addChild(selectStageButton);
		selectStageButton.move(0, -120);
		
		Sprite bankButton = ButtonFactory.createButton(TextureCache.findTexture("btn_bank"),
				TextureCache.findTexture("btn_bank_press"), new ClickListener()
				{
					public void onClick(float f, float f1)
					{
						SoundLoader.clickSound.play();
						GameNavigator.guideSystem.showBank((Runnable) null);
					}
				});
		
		addChild(bankButton);
		bankButton.move(220, -120);
	}
	
	public void refreshKills()
	{
		// Writes PlayerData.level as decimal text; for example, a level of 7 shows as "7".
		killsLabel.setText(new StringBuilder(String.valueOf(PlayerData.level)).toString());
    }
}
