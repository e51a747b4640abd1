/*
 * The end-of-round result screen. show() computes the percent from the game world's progress,
 * picks and saves a rank, adds bonus coins and first-clear diamonds, raises the highest sub-level
 * and saves everything. It then runs animateRewards, a chain of scale animations that reveals the
 * percent, rank, coins and diamonds in turn and shows the next and restart buttons last. Both
 * buttons unload zombie textures and reload a scene behind the loading overlay; the callback
 * restarts the game or shows the ending and then dismisses this screen.
 */
package com.solbelor.gnz.dialog;

import com.solbelor.glengine3d.scene.animation.AnimationListener;
import com.solbelor.glengine3d.scene.animation.AnimationManager;
import com.solbelor.glengine3d.scene.event.UpdateListener;
import com.solbelor.glengine3d.scene.event.listener.BackKeyListener;
import com.solbelor.glengine3d.scene.event.listener.ClickListener;
import com.solbelor.glengine3d.scene.graph.node.sprite.Sprite;
import com.solbelor.glengine3d.scene.graph.node.text.BitmapText;
import com.solbelor.glengine3d.scene.widget.ButtonFactory;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.config.GameConfig;
import com.solbelor.gnz.config.GameDifficulty;
import com.solbelor.gnz.data.LevelProgress;
import com.solbelor.gnz.data.RoundStats;
import com.solbelor.gnz.data.SaveData;
import com.solbelor.gnz.game.GuideSystem;
import com.solbelor.gnz.loading.LoadingOverlay;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.ui.SpriteUtil;
import com.solbelor.util.StringUtil;

public class WinLoseScreen extends Sprite {

	private Sprite rankLight;
	private Sprite rankIcon;
	private Sprite coinsIcon;
	private BitmapText percentText;
	private BitmapText coinsText;
	private BitmapText diamondText;
	private Sprite diamondIcon;
	private Sprite wallIcon;
	private Sprite nextButton;
	private Sprite restartButton;
	/**
	 * Passed to SaveData calls that persist ranks and totals.
	 */
	private GameActivity activity;

	public WinLoseScreen(GameActivity ga) {

		super(TextureCache.findTexture("win_lose_bg"));
		this.activity = ga;
		addTitle();
		addMonkey();
		addRewardItems();
		addButtons();
		setEnabled(true);

		// The back key is consumed and does nothing, so the result screen can only be left through
		// its buttons.
		this.setBackKeyListener(new BackKeyListener() {
			@Override
			public boolean onBackPressed() {
				return true;
			}
		});
	}

	/**
	 * Hides this screen through GuideSystem; the reload callbacks call it after the next scene is
	 * shown.
	 */
	public void dismiss() {
		GuideSystem.screens.hideWinLose();
	}

	private void addTitle() {
		Sprite title = new Sprite(TextureCache.findTexture("win_title"));
		this.addChild(title);
		title.moveTo(-10, 170);
	}

	private void addMonkey() {
		Sprite monkey = new Sprite(TextureCache.findTexture("win_monkey"));
		this.addChild(monkey);
		monkey.setScale(0.8f);
		monkey.moveTo(220, -10);
	}

	private void addRewardItems() {
		rankLight = new Sprite(TextureCache.findTexture("rank_light_c"));
		this.addChild(rankLight);
		rankLight.moveTo(0, 20);
		// Turns the light by 1 on every update call.
		rankLight.setUpdateListener(new UpdateListener() {

			@Override
			public void onUpdate() {
				rankLight.rotate(1);
			}
		});

		rankIcon = new Sprite(TextureCache.findTexture("rank_f"));
		this.addChild(rankIcon);
		rankIcon.moveTo(0, 20);
		rankIcon.setVisible(false);

		wallIcon = new Sprite(TextureCache.findTexture("ss_icon_wall"));
		// The percent text is a child of the wall icon, so its offset of 40 is relative to the
		// icon.
		percentText = SpriteUtil.createPercentText();
		percentText.setText("0%");
		wallIcon.addChild(percentText);
		this.addChild(wallIcon);
		wallIcon.moveTo(-250, 80);
		percentText.moveTo(40, 0);

		coinsIcon = new Sprite(TextureCache.findTexture("coins_win"));
		coinsText = SpriteUtil.createCoinText();
		coinsText.setText("0");
		// Coin and diamond values stay hidden until animateRewards reveals them.
		coinsText.setVisible(false);
		coinsIcon.addChild(coinsText);
		this.addChild(coinsIcon);
		coinsIcon.moveTo(-250, 30);
		coinsText.moveTo(40, 0);

		diamondIcon = new Sprite(TextureCache.findTexture("diamond"));
		diamondText = SpriteUtil.createDiamondText();
		diamondText.setText("0");
		diamondText.setVisible(false);
		diamondIcon.addChild(diamondText);
		this.addChild(diamondIcon);
		diamondIcon.moveTo(-250, -20);
		diamondText.moveTo(40, 0);

	}

	/**
	 * Each step starts in the previous step's animation-end listener: percent, then the rank light
	 * and icon, then coins, then diamonds, then the two buttons. Scale goes from 0.5 up to 1.5 or
	 * 2 and back to 1 over segments such as 8 and 4. Everything revealed along the way is hidden
	 * first.
	 */
	private void animateRewards() {
		rankLight.setVisible(false);
		rankIcon.setVisible(false);
		coinsText.setVisible(false);
		diamondText.setVisible(false);

		AnimationManager.getInstance().animateScale(percentText, new int[] { 8, 4 },
				new float[] { 0.5f, 1.5f, 1 });
		percentText.setAnimationListener(new AnimationListener() {
			@Override
			public void onAnimationEnd() {
				SoundLoader.rollPageSound.play();
				rankLight.setVisible(true);
				rankIcon.setVisible(true);
				AnimationManager.getInstance().animateScale(rankIcon, new int[] { 10, 4 },
						new float[] { 0.5f, 2, 1 });
				rankIcon.setAnimationListener(new AnimationListener() {
					@Override
					public void onAnimationEnd() {
						SoundLoader.rollPageSound.play();
						coinsText.setVisible(true);
						AnimationManager.getInstance().animateScale(coinsText, new int[] { 8, 4 },
								new float[] { 0.5f, 1.5f, 1 });
						coinsText.setAnimationListener(new AnimationListener() {
							@Override
							public void onAnimationEnd() {
								SoundLoader.rollPageSound.play();

								diamondText.setVisible(true);
								AnimationManager.getInstance().animateScale(diamondText,
										new int[] { 8, 4 },
										new float[] { 0.5f, 1.5f, 1 });

								diamondText.setAnimationListener(new AnimationListener() {
									@Override
									public void onAnimationEnd() {
										nextButton.setVisible(true);
										restartButton.setVisible(true);
									}
								});
							}
						});
					}
				});
			}
		});
	}

	private void addButtons() {

		nextButton = ButtonFactory.createButton(
				TextureCache.findTexture("win_next"),
				TextureCache.findTexture("win_next_press"),
				new ClickListener() {

					@Override
					public void onClick(float x, float y) {
						// Stage 6, sub-stage 5 leads to the ending once the world map loads; any
						// other stage reloads the zombie scene and restarts. advanceStage runs
						// right after the load is started, not in its callback.
						LoadingOverlay.show();
						TextureCache.unloadZombies();
						// check if ending
						if (GameConfig.stage == 6 && GameConfig.subStage == 5) {
							TextureCache.loadWorldMap(new Runnable() {
								@Override
								public void run() {
									GuideSystem.screens.showEnding();
									dismiss();
									GuideSystem.closeScene();
									LoadingOverlay.hide();
								}
							});
						} else {
							TextureCache.loadZombieScene(true, new Runnable() {
								@Override
								public void run() {
									GuideSystem.screens.restartGame(true);
									dismiss();
									GuideSystem.closeScene();
									LoadingOverlay.hide();
								}
							});
						}
						GameConfig.advanceStage();
						TextureCache.loadLoadingTexturesAsync();
					}

				});
		this.addChild(nextButton);
		nextButton.moveTo(150, -120);
		nextButton.setVisible(false);

		// Does the same reload as the next button but without advanceStage, so the same stage is
		// played again.
		restartButton = ButtonFactory.createButton(
				TextureCache.findTexture("win_restart"),
				TextureCache.findTexture("win_restart_press"), new ClickListener() {

					@Override
					public void onClick(float x, float y) {
						LoadingOverlay.show();
						TextureCache.unloadZombies();
						TextureCache.loadZombieScene(true, new Runnable() {

							@Override
							public void run() {
								GuideSystem.screens.restartGame(true);
								dismiss();
								GuideSystem.closeScene();
								LoadingOverlay.hide();
							}
						});
						TextureCache.loadLoadingTexturesAsync();
					}
				});

		this.addChild(restartButton);
		restartButton.moveTo(-150, -120);
		restartButton.setVisible(false);
	}

	public void show() {
		// Progress is truncated to a whole percent, so 0.873 gives 87.
		int progress = (int) ((GuideSystem.gameWorld.getProgress()) * 100);
		percentText.setText(new StringBuilder().append(progress)
				.append("%").toString());

		// addFirstPurchaseImage has to run before advanceProgress, because both compare the
		// current sub-level with highestSubLevel and the first-clear check would fail after the
		// increment.
		showRank(progress);
		showCoins(progress);
		addFirstPurchaseImage();

		advanceProgress();

		// Saves after the coins and diamonds are added and advanceProgress has raised
		// highestSubLevel, so the unlocked level is kept.
		SaveData.saveAll(activity);

		animateRewards();
	}

	/**
	 * Raises highestSubLevel only when the level just cleared is the highest reached, so replaying
	 * an older level changes nothing.
	 */
	private void advanceProgress() {
		if (LevelProgress.getCurrentSubLevel() == LevelProgress.highestSubLevel) {
			LevelProgress.highestSubLevel++;
		}
	}

	private void addFirstPurchaseImage() {
		int diamond = 0;
		// diamonds are only awarded the first time a level is cleared
		if (LevelProgress.getCurrentSubLevel() == LevelProgress.highestSubLevel) {
			// For example, world 1 with a difficultyBonus of 0 gives 2 diamonds, and hard mode
			// multiplies that to 10. A replay gives 0 in either mode but still calls addDiamonds
			// and shows "0".
			diamond = (GameConfig.world + 1) + GameDifficulty.difficultyBonus;
		}
		
		if (GameConfig.isHardMode()) {
			diamond *= 5;
		}

		diamondText.setText(new StringBuilder().append(diamond)
				.toString());
		SaveData.addDiamonds(diamond);
	}

	/**
	 * Thresholds are strict: 96 gives a and 97 gives s; 87 gives a with light a, 60 gives c with
	 * light b, and 15 or less gives f. The rank letter is saved for the current sub-level as a
	 * char.
	 */
	private void showRank(int progress) {
		String rankName;
		String iconName;
		int rankInt;
		if (progress > 96) {
			rankName = "rank_light_a";
			iconName = "rank_s";
			rankInt = (int) 's';
		} else if (progress > 85) {
			rankName = "rank_light_a";
			iconName = "rank_a";
			rankInt = (int) 'a';
		} else if (progress > 75) {
			rankName = "rank_light_b";
			iconName = "rank_b";
			rankInt = (int) 'b';
		} else if (progress > 55) {
			rankName = "rank_light_b";
			iconName = "rank_c";
			rankInt = (int) 'c';
		} else if (progress > 35) {
			rankName = "rank_light_c";
			iconName = "rank_d";
			rankInt = (int) 'd';
		} else if (progress > 15) {
			rankName = "rank_light_c";
			iconName = "rank_e";
			rankInt = (int) 'e';
		} else {
			rankName = "rank_light_c";
			iconName = "rank_f";
			rankInt = (int) 'f';
		}

		if (StringUtil.isNotEmpty(rankName) && StringUtil.isNotEmpty(iconName)) {
			SaveData.updateRankChar(LevelProgress.getCurrentSubLevel(),
					(char) rankInt, activity);
			rankLight.setTexture(TextureCache.findTexture(rankName));
			rankIcon.setTexture(TextureCache.findTexture(iconName));
		}
	}

	/**
	 * The bonus is half the round's coins times a rank factor, truncated; for example, 40 coins at
	 * 87% give (int)(40 * 0.5 * 1.5) = 30. With no coins nothing is saved and the text keeps its
	 * previous value.
	 */
	private void showCoins(int progress) {
		int coins = RoundStats.coins;
		if (coins >= 1) {
			int bonusCoins;

			if (progress > 96) {
				bonusCoins = (int) (coins * 0.5f * 2);
			} else if (progress > 85) {
				bonusCoins = (int) (coins * 0.5f * 1.5f);
			} else if (progress > 75) {
				bonusCoins = (int) (coins * 0.5f * 1.3f);
			} else if (progress > 55) {
				bonusCoins = (int) (coins * 0.5f * 1.1f);
			} else if (progress > 35) {
				bonusCoins = (int) (coins * 0.5f * 0.8f);
			} else if (progress > 15) {
				bonusCoins = (int) (coins * 0.5f * 0.5f);
			} else {
				bonusCoins = (int) (coins * 0.5f * 0.2f);
			}

			coinsText.setText(new StringBuilder().append(
					bonusCoins).toString());
			SaveData.addCoins(bonusCoins);
		}
	}
}
