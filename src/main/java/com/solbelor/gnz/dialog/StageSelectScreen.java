/*
 * Shows the stage-selection screen for the current world: a snapping scroll board of stage
 * thumbnails, plus title, back, settings and next buttons. refresh() must run before the board
 * exists; it reads the unlocked level, rebuilds the board through addStageButtons, lays it out and
 * snaps to the newest unlocked stage. The snap listener tracks selectedStage and enables the next
 * button only for unlocked stages. Both the next button and a second tap on the selected thumbnail
 * go through startSelectedStage, which stores the stage in GameConfig and loads the level UI
 * behind the loading overlay.
 */
package com.solbelor.gnz.dialog;

import com.solbelor.glengine3d.log.EngineLog;
import com.solbelor.glengine3d.scene.event.listener.BackKeyListener;
import com.solbelor.glengine3d.scene.event.listener.ClickListener;
import com.solbelor.glengine3d.scene.event.listener.TouchDownListener;
import com.solbelor.glengine3d.scene.graph.node.Node;
import com.solbelor.glengine3d.scene.graph.node.sprite.Sprite;
import com.solbelor.glengine3d.scene.widget.ButtonFactory;
import com.solbelor.gnz.config.GameConfig;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.data.LevelProgress;
import com.solbelor.gnz.dialog.SnapScrollView.OnItemSnapListener;
import com.solbelor.gnz.game.GuideSystem;
import com.solbelor.gnz.loading.LoadingOverlay;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;

public class StageSelectScreen extends Sprite {
	/**
	 * Rebuilt on every refresh() and null until the first one, so the snap and click callbacks
	 * depend on refresh() having run.
	 */
	private SnapScrollView stageBoard;
	private Sprite nextButton;
	/**
	 * Index of the last snapped item in the current world's map list; refresh() resets it to 0 and
	 * otherwise only the snap listener sets it.
	 */
	private int selectedStage;

	public StageSelectScreen() {
		super(TextureCache.findTexture("stage_background"));
		this.setEnabled(true);

		addTitle();
		addBackButton();
		addSettingButton();
		addNextButton();

		// Returns true so the back key is consumed. It leaves the screen the same way the back
		// button does, but without the click sound, and disables it until refresh() shows it again.
		this.setBackKeyListener(new BackKeyListener() {
			@Override
			public boolean onBackPressed() {
				setEnabled(false);
				GuideSystem.screens.hideGuides();
				GuideSystem.screens.showStageSelect();
				TextureCache.unloadMaps();
				TextureCache.loadLoadingTextures();
				return true;
			}
		});

	}

	private void addTitle() {
		Sprite title = new Sprite(TextureCache.findTexture("stage_title"));
		this.addChild(title);
		title.moveTo(0, 200);
	}

	private void addNextButton() {
		nextButton = ButtonFactory.createButton(TextureCache.findTexture("common_next"),
				TextureCache.findTexture("common_next_press"),
				new ClickListener() {
					@Override
					public void onClick(float x, float y) {
						startSelectedStage();
					}
				});
		this.addChild(nextButton);
		nextButton.moveTo(300, -200);
	}
	
	/**
	 * Writes selectedStage to GameConfig.stage and unloads map textures before any loading starts;
	 * the overlay stays up until loadLevelUi runs its callback, which switches screens and hides
	 * it.
	 */
	private void startSelectedStage() {
		SoundLoader.clickSound.play();
		LoadingOverlay.show();
		GameConfig.stage = selectedStage; 
		TextureCache.unloadMaps();
		TextureCache.loadLevelUi(new Runnable() {
			@Override
			public void run() {
				GuideSystem.screens.showGame();
				GuideSystem.screens.showStageSelect();
				LoadingOverlay.hide();
			}
		});
		TextureCache.loadLoadingTexturesAsync();
	}

	/**
	 * Items with an index below unlocked get the unlock board at full scale and the rest get the
	 * lock board at 0.43; for example, unlocked = 3 makes items 0, 1 and 2 playable. Each board is
	 * the first child of its thumbnail, which the snap listener relies on.
	 */
	private void addStageButtons(final int unlocked) {
		// A second refresh replaces the board instead of stacking a new one over it.
		if (stageBoard != null) {
			stageBoard.removeFromParent();
		}
		stageBoard = new SnapScrollView();
		final String[] imageNames = LevelData.mapNames[GameConfig.world];
		for (int i = 0; i < imageNames.length; i++) {
			final int index = i;
			Sprite board;
			if (i < unlocked) {
				board = new Sprite(
						TextureCache.findTexture("stage_board_unlock"));
				board.scale(1f, 1f);
			} else {
				board = new Sprite(
						TextureCache.findTexture("stage_boarder_lock"));
				board.scale(0.43f, 0.43f);
			}

			Sprite stageSprite = new Sprite(
					TextureCache.findTexture(imageNames[i]));
			stageSprite.scale(0.24f, 0.24f);
			stageSprite.addChild(board);
			stageSprite.setTouchDownListener(new TouchDownListener() {
				
				@Override
				public void onTouchDown(float arg0, float arg1) {
					EngineLog.debug("down!");
				}
			});
			stageSprite.setClickListener(new ClickListener() {

				@Override
				public void onClick(float x, float y) {
					// a second tap on the selected stage starts it if it is unlocked
					if (selectedStage == index) {
						if (index < unlocked) {
							startSelectedStage();
						}
					} else {
						stageBoard.snapToItem(index);
						SoundLoader.clickSound.play();
					}
				}
			});
			// The last map of the world carries a boss head as an extra child, added after the
			// board.
			if (i == imageNames.length - 1) {
				Sprite bossHead = new Sprite(
						TextureCache.findTexture("boss_head"));
				bossHead.scale(0.5f, 0.5f);
				stageSprite.addChild(bossHead);
			}

			if (i == 0) {
				stageSprite.setScale(2.0f);
			}
			
			stageBoard.addItem(stageSprite);
			
		}
		
		this.addChild(stageBoard);

		// Recognises an unlocked item by its board still having the unlock texture; the previously
		// highlighted board is restored first, so only one board shows the highlight. Locked items
		// clear previousSelected and disable the next button, but selectedStage is still updated.
		stageBoard.setSnapListener(new OnItemSnapListener() {
			private Sprite previousSelected = null;
			@Override
			public void onItemSnapped(Node item, int index) {
				if (previousSelected != null) {
					
					previousSelected.setTexture(TextureCache.findTexture("stage_board_unlock"));
				}
				// Child 0 is the board added in the loop, including on the boss item, whose head
				// is the second child.
				Sprite stage = (Sprite) item
						.getChild(0);
				if (stage.getTexture() == TextureCache.findTexture("stage_board_unlock")) {
					stage.setTexture(TextureCache.findTexture("stage_boarder"));
					previousSelected = stage;
					nextButton.setEnabled(true);
					nextButton.setTexture(TextureCache.findTexture("common_next"));
				} else {
					previousSelected = null;
					nextButton.setEnabled(false);
					nextButton.setTexture(TextureCache.findTexture("common_next_disable"));
				}
				
				selectedStage = index;
			}
		});
	}

	private void addBackButton() {
		Sprite backButton = ButtonFactory.createButton(
				TextureCache.findTexture("back"),
				TextureCache.findTexture("back_press"),
				new ClickListener() {

					@Override
					public void onClick(float x, float y) {
						SoundLoader.clickSound.play();

						GuideSystem.screens.hideGuides();
						GuideSystem.screens.showStageSelect();
						TextureCache.unloadMaps();
						TextureCache.loadLoadingTextures();

					}
				});
		
		this.addChild(backButton);
		backButton.moveTo(-377, 200);
	}

	private void addSettingButton() {
		Sprite settingButton = ButtonFactory.createButton(TextureCache.findTexture("common_setting"),
				TextureCache.findTexture("common_setting_press"), new ClickListener() {

					@Override
					public void onClick(float x, float y) {
						SoundLoader.clickSound.play();
						GuideSystem.screens.showSettings(false);
					}
				});
		this.addChild(settingButton);
		settingButton.moveTo(380, 210);
	}
	
	/**
	 * The unlocked count comes from LevelProgress.getCurrentLevel(); for example, unlock = 4 lays
	 * items out from offset -320 * 2 = -640 and snaps to item 3, the newest unlocked stage, which
	 * fires the snap listener and sets selectedStage.
	 */
	public void refresh() {
		setEnabled(true);
		selectedStage = 0;
		int unlock = LevelProgress.getCurrentLevel();
		this.addStageButtons(unlock);
		stageBoard.layoutItems( -320.0f * (unlock - 2));
		stageBoard.scaleItems();
		stageBoard.snapToItem(unlock - 1);
	}
}
