/*
 * Shows the end-of-stage victory panel: the wall's remaining health as a percentage, a rank badge
 * with a spinning light behind it, and the coins and diamonds earned, followed by next and retry
 * buttons. The constructor only builds hidden or zeroed widgets. updateData works out the results,
 * grants rewards, unlocks progress and saves, then starts a chain of animation callbacks that
 * reveals each value in turn. The buttons become visible only at the end of that chain. Each
 * button shows the loading page and hands ResourcesManager a Runnable that switches pages and ends
 * the game.
 */
package com.solbelor.gnz.ui;

import com.solbelor.glengine3d.engine.animition.Animation;
import com.solbelor.glengine3d.engine.animition.AnimationEndListener;
import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FkeybackListener;
import com.solbelor.glengine3d.engine.ui.UI;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.text.TextSprite;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.dao.LevelManager;
import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.dataanalysis.DataAnalysis;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.loading.LoadingPage;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.util.Utils;
import com.solbelor.util.StringUtil;

public class WinPage extends Sprite2D {

	private Sprite2D _wallIcon;
	private TextSprite _wallTxt;
	private Sprite2D _goldIcon;
	private TextSprite _goldTxt;

	private Sprite2D _diamondIcon;
	private TextSprite _diamondTxt;

	private Sprite2D _nextButton;
	private Sprite2D _retryButton;

	/**
	 * Light and badge share the same offset so the badge sits centred on the rotating light; their
	 * textures are swapped by setRankSection.
	 */
	private Sprite2D _rankLight;
	private Sprite2D _rank;

	private GameActivity _activity;

	public WinPage(final GameActivity activity) {
		super(ResourcesManager.get("win_lose_bg"));

		_activity = activity;

		initTitles();
		initImage();
		initResultData();
		initBtns();

		setTouchable(true);
		registeKeybackListener(new FkeybackListener() {

			@Override
			public boolean onKeyBack() {
				return true;
			}
		});
	}

	public void hide() {
		App.game.ui.hideWinPage();
	}

	private void initTitles() {
		Sprite2D title = new Sprite2D(ResourcesManager.get("win_title"));
		addChild(title);
		title.move(-10f, 170f);
	}

	private void initImage() {
		Sprite2D heroImage = new Sprite2D(ResourcesManager.get("win_monkey"));
		addChild(heroImage);
		heroImage.setScaleSelf(0.8f);
		heroImage.move(220f, -10f);
	}

	private void initResultData() {
		_rankLight = new Sprite2D(ResourcesManager.get("rank_light_c"));
		addChild(_rankLight);
		_rankLight.move(0, 20f);

		// Turns the light by 1 on every update tick, so it keeps spinning for as long as the page
		// is in the scene.
		_rankLight.registeUpdate(new IUpdateHandler() {

			@Override
			public void onUpdate() {
				_rankLight.rotateSelf(1f);
			}
		});

		// Starts with the lowest-rank texture and hidden; the real badge texture is set before the
		// reveal animation shows it.
		_rank = new Sprite2D(ResourcesManager.get("rank_f"));
		addChild(_rank);
		_rank.move(0, 20f);
		_rank.setVisible(false);

		_wallIcon = new Sprite2D(ResourcesManager.get("ss_icon_wall"));
		_wallTxt = Utils.createSSNumSprite();
		_wallTxt.setText("0%");
		_wallIcon.addChild(_wallTxt);
		addChild(_wallIcon);

		_wallIcon.move(-250, 80f);

		_wallTxt.move(40f, 0);

		_goldIcon = new Sprite2D(ResourcesManager.get("coins_win"));
		_goldTxt = Utils.createNumberSprite();
		_goldTxt.setText("0");
		// Coin and diamond numbers start hidden so the reveal chain can show them one after
		// another.
		_goldTxt.setVisible(false);
		_goldIcon.addChild(_goldTxt);

		addChild(_goldIcon);

		_goldIcon.move(-250, 30f);

		_goldTxt.move(40f, 0);

		_diamondIcon = new Sprite2D(ResourcesManager.get("diamond"));
		_diamondTxt = Utils.createDiamondNumberSprite();
		_diamondTxt.setText("0");
		_diamondTxt.setVisible(false);
		_diamondIcon.addChild(_diamondTxt);
		addChild(_diamondIcon);
		_diamondIcon.move(-250, -20f);
		_diamondTxt.move(40f, 0);
	}

	/**
	 * Resets visibility and then nests the steps so each starts only from the previous one's end
	 * callback: wall text, then light and badge, then coins, then diamonds, then both buttons. The
	 * wall text is not hidden here, so it is always the first thing animated.
	 */
	private void showAnimationedResult() {
		_rankLight.setVisible(false);
		_rank.setVisible(false);
		_goldTxt.setVisible(false);
		_diamondTxt.setVisible(false);
		Animation.getInstance().executeScale(_wallTxt, new int[] { 8, 4 },
				new float[] { 0.5f, 1.5f, 1f });
		_wallTxt.whenAnimationEnd(new AnimationEndListener() {

			@Override
			public void onAnimationEnd() {
				Audios.soundRollPage.play();

				_rankLight.setVisible(true);
				_rank.setVisible(true);
				Animation.getInstance().executeScale(_rank,
						new int[] { 10, 4 }, new float[] { 0.5f, 2f, 1f });
				_rank.whenAnimationEnd(new AnimationEndListener() {

					@Override
					public void onAnimationEnd() {
						Audios.soundRollPage.play();

						_goldTxt.setVisible(true);
						Animation.getInstance().executeScale(_goldTxt,
								new int[] { 8, 4 },
								new float[] { 0.5f, 1.5f, 1f });
						_goldTxt.whenAnimationEnd(new AnimationEndListener() {

							@Override
							public void onAnimationEnd() {
								Audios.soundRollPage.play();

								_diamondTxt.setVisible(true);
								Animation.getInstance().executeScale(
										_diamondTxt, new int[] { 8, 4 },
										new float[] { 0.5f, 1.5f, 1f });
								_diamondTxt
										.whenAnimationEnd(new AnimationEndListener() {

											@Override
											public void onAnimationEnd() {
												_nextButton.setVisible(true);
												_retryButton.setVisible(true);
											}
										});

							}
						});
					}
				});
			}
		});
	}

	/**
	 * Both buttons start hidden and can only be pressed after showAnimationedResult finishes.
	 */
	private void initBtns() {
		_nextButton = UI.createButton(ResourcesManager.get("win_next"),
				ResourcesManager.get("win_next_press"), new FClickListener() {

					@Override
					public void onClick(float x, float y) {
						// The loading page is shown first, and the page switch, hide and endGame
						// all happen inside the Runnable given to ResourcesManager.
						LoadingPage.Show();
						ResourcesManager.setGamingDestroyInfo();
						// Level index 6 with sub-level 5 takes the player back to the world map;
						// any other level leads to the weapon page.
						if (NormalLevelManager.currentLevelIndex == 6
								&& NormalLevelManager.currentSubLevelIndex == 5) {
							ResourcesManager
									.setWorldPageLoadInfo(new Runnable() {

										@Override
										public void run() {
											App.game.ui.showWorldPage();
											hide();
											App.game.endGame();
											LoadingPage.Hide();
										}
									});
						} else {

							ResourcesManager.setBaseStationLoadInfo(true,
									new Runnable() {

										@Override
										public void run() {
											App.game.ui.showWeaponPage(true);
											hide();
											App.game.endGame();
											LoadingPage.Hide();

										}
									});
						}
						// The level is advanced right after the load target is chosen and before
						// the asynchronous load starts.
						NormalLevelManager.nextLevel();
						ResourcesManager.excuteLoaderASync();

					}
				});

		addChild(_nextButton);
		_nextButton.move(150f, -120f);
		_nextButton.setVisible(false);

		// Retry uses the same load path as Next but does not call NormalLevelManager.nextLevel, so
		// the same level is played again.
		_retryButton = UI.createButton(ResourcesManager.get("win_restart"),
				ResourcesManager.get("win_restart_press"),
				new FClickListener() {

					@Override
					public void onClick(float x, float y) {
						LoadingPage.Show();
						ResourcesManager.setGamingDestroyInfo();
						ResourcesManager.setBaseStationLoadInfo(true,
								new Runnable() {

									@Override
									public void run() {
										App.game.ui.showWeaponPage(true);
										hide();
										App.game.endGame();
										LoadingPage.Hide();

									}
								});
						ResourcesManager.excuteLoaderASync();

					}
				});

		addChild(_retryButton);
		_retryButton.move(-150f, -120f);
		_retryButton.setVisible(false);
	}

	/**
	 * The wall value is scaled to a whole percentage and cut off, not rounded. For example 0.874
	 * becomes 87, which is rank a.
	 */
	public void updateData() {
		int wallLife = (int) (App.game.stage.getWallBloodValue() * 100);
		_wallTxt.setText(wallLife + "%");

		setRankSection(wallLife);
		setRankCoins(wallLife);
		// Must run before gotoNextLevel: diamonds depend on the current sub-level still equalling
		// highestSubLevel, and gotoNextLevel raises highestSubLevel in exactly that case.
		setDiamondSection();

		gotoNextLevel();
		// Saves after the rank, coins, diamonds and unlock have all been written, so everything is
		// stored together.
		GameStoreData.saveData(_activity);
		showAnimationedResult();

	}

	/**
	 * Only clearing the highest unlocked sub-level unlocks a new one; replaying an earlier level
	 * changes nothing.
	 */
	private void gotoNextLevel() {
		int currentLevel = LevelData.getCurrentGSubLevel();
		if (currentLevel == LevelData.highestSubLevel) {
			LevelData.highestSubLevel++;
			DataAnalysis.unlockLevel(LevelData.highestSubLevel);
		}
	}

	/**
	 * Diamonds are given only on the first clear of the highest sub-level, as zone index plus 1
	 * plus difficulty index. For example zone 1 at difficulty 0 gives 2, or 10 with a real boss. A
	 * replay gives 0, and multiplying by 5 leaves it 0.
	 */
	private void setDiamondSection() {
		int diamond = 0;
		if (LevelData.getCurrentGSubLevel() == LevelData.highestSubLevel) {
			diamond = NormalLevelManager.currentZoneIndex + 1 + LevelManager.currentHardIndex;
		}
		if (NormalLevelManager.hasRealBoss()) {
			diamond = diamond * 5;
		}
		_diamondTxt.setText(diamond + "");
		GameStoreData.calculateDiamond(diamond);
	}

	/**
	 * Thresholds are strict "greater than", so 96 gives a and 15 gives f. Each band picks a light
	 * texture, a badge texture and the rank letter stored for the current sub-level.
	 */
	private void setRankSection(int wallLife) {
		String rankLightName = "";
		String rankName = "";
		char rank = ' ';
		if (wallLife > 96) {
			rankLightName = "rank_light_a";
			rankName = "rank_s";
			rank = 's';
		} else if (wallLife > 85) {
			rankLightName = "rank_light_a";
			rankName = "rank_a";
			rank = 'a';
		} else if (wallLife > 75) {
			rankLightName = "rank_light_b";
			rankName = "rank_b";
			rank = 'b';
		} else if (wallLife > 55) {
			rankLightName = "rank_light_b";
			rankName = "rank_c";
			rank = 'c';
		} else if (wallLife > 35) {
			rankLightName = "rank_light_c";
			rankName = "rank_d";
			rank = 'd';
		} else if (wallLife > 15) {
			rankLightName = "rank_light_c";
			rankName = "rank_e";
			rank = 'e';
		} else {
			rankLightName = "rank_light_c";
			rankName = "rank_f";
			rank = 'f';
		}

		if (StringUtil.isNotEmpty(rankLightName)
				&& StringUtil.isNotEmpty(rankName)) {
			GameStoreData
					.setRank(LevelData.getCurrentGSubLevel(), rank, _activity);
			_rankLight.setTextureRegion(ResourcesManager.get(rankLightName));
			_rank.setTextureRegion(ResourcesManager.get(rankName));
		}
	}

	/**
	 * Nothing is awarded or shown when no zombies were killed, and the coin text stays at 0 and
	 * hidden.
	 */
	private void setRankCoins(int wallLife) {
		int killCount = GameData.zombieKilledInStage;

		if (killCount >= 1) {
			int coins;

			// half a coin per killed zombie, scaled by the rank
			if (wallLife > 96) {
				// The product is cut off to a whole number: 30 kills at 87% gives 30 × 0.5 × 1.5 =
				// 22.5, stored as 22.
				coins = (int) (killCount * 0.5f * 2f);
			} else if (wallLife > 85) {
				coins = (int) (killCount * 0.5f * 1.5f);
			} else if (wallLife > 75) {
				coins = (int) (killCount * 0.5f * 1.3f);
			} else if (wallLife > 55) {
				coins = (int) (killCount * 0.5f * 1.1f);
			} else if (wallLife > 35) {
				coins = (int) (killCount * 0.5f * 0.8f);
			} else if (wallLife > 15) {
				coins = (int) (killCount * 0.5f * 0.5f);
			} else {
				coins = (int) (killCount * 0.5f * 0.2f);
			}
			_goldTxt.setText(coins + "");
			GameStoreData.calculateGoins(coins);
		}
	}

}
