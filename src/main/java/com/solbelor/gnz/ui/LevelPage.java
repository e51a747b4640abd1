/*
 * Shows the six sub-levels of the current level as a 2×3 grid of tiles with their stored ranks,
 * lets the player pick one and starts loading the weapon page for it. `prepare` marks each tile
 * unlocked or locked from `LevelData.calUnlockSubLevelCount()` and then selects the last unlocked
 * tile through `selectLevel`, which moves the highlight and enables or disables the start button.
 * Leaving goes through `LoadingPage`: a load job is set up on `ResourcesManager`, run
 * asynchronously, and its callback swaps pages and hides the loading screen.
 */
package com.solbelor.gnz.ui;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FkeybackListener;
import com.solbelor.glengine3d.engine.ui.UI;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.text.TextSprite;
import com.solbelor.gnz.dao.LevelManager;
import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.loading.LoadingPage;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.util.Utils;
import com.solbelor.util.StringUtil;

import java.util.ArrayList;

public class LevelPage extends Sprite2D {
	private static final int TAG_LEVEL = 1;
	private static final int TAG_RANK = 2;
	private TextSprite _stageNumber;
	private Sprite2D _selectLight;
	private Sprite2D _startBtn;
	private int _subLevelIndex;
	/**
	 * Scratch list reused by `selectLevel` and `prepare`; each call clears it before collecting
	 * the tiles.
	 */
	private ArrayList<BaseNode2D> _temp = new ArrayList<BaseNode2D>();

	public LevelPage() {
		super(ResourcesManager.get("stage_background"));

		initTitle();
		initLevels();
		initStartBtn();
		initOthersBtn();

		setTouchable(true);
		// Back key behaves like the back button: it loads the stage page for the current zone and
		// removes this page when loading completes, returning true.
		registeKeybackListener(new FkeybackListener() {

			@Override
			public boolean onKeyBack() {
				LoadingPage.Show();
				ResourcesManager.setLevelDestroyInfo();
				ResourcesManager.setStagePageLoadInfo(
						NormalLevelManager.currentZoneIndex, new Runnable() {

							@Override
							public void run() {
								App.game.ui.showStagePage();
								App.game.ui.hideLevelPage();
								LoadingPage.Hide();
							}
						});
				ResourcesManager.excuteLoaderASync();
				return true;
			}
		});
	}

	private void initTitle() {
		Sprite2D title = new Sprite2D(ResourcesManager.get("level_title"));
		addChild(title);
		title.move(0, 200);

		Sprite2D stage = new Sprite2D(ResourcesManager.get("stage_text"));
		addChild(stage);
		stage.move(-50, 200);

		_stageNumber = Utils.createStageNumber();
		addChild(_stageNumber);
		_stageNumber.move(50, 200);
	}

	private void initStartBtn() {
		_startBtn = UI.createButton(ResourcesManager.get("common_next"),
				ResourcesManager.get("common_next_press"),
				new FClickListener() {

					@Override
					public void onClick(float x, float y) {
						goToWeaponPage();
					}
				});

		addChild(_startBtn);
		_startBtn.move(300, -200);
	}

	/**
	 * The chosen sub-level is stored in `NormalLevelManager` before loading starts, so the weapon
	 * page sees the selection; this page is removed only in the load callback.
	 */
	private void goToWeaponPage() {
		Audios.soundClick.play();
		LoadingPage.Show();
		NormalLevelManager.currentSubLevelIndex = _subLevelIndex;
		ResourcesManager.setBaseStationLoadInfo(true, new Runnable() {

			@Override
			public void run() {
				App.game.ui.showWeaponPage(true);
				App.game.ui.hideLevelPage();
				LoadingPage.Hide();
			}
		});
		ResourcesManager.setLevelDestroyInfo();
		ResourcesManager.excuteLoaderASync();
	}

	private void initOthersBtn() {
		Sprite2D back = UI.createButton(ResourcesManager.get("back"),
				ResourcesManager.get("back_press"), new FClickListener() {

					@Override
					public void onClick(float x, float y) {
						Audios.soundClick.play();
						LoadingPage.Show();
						ResourcesManager.setLevelDestroyInfo();
						ResourcesManager.setStagePageLoadInfo(
								NormalLevelManager.currentZoneIndex,
								new Runnable() {

									@Override
									public void run() {
										App.game.ui.showStagePage();
										App.game.ui.hideLevelPage();
										LoadingPage.Hide();
									}
								});
						ResourcesManager.excuteLoaderASync();
					}
				});

		Sprite2D help = UI.createButton(ResourcesManager.get("common_help"),
				ResourcesManager.get("common_help_press"),
				new FClickListener() {

					@Override
					public void onClick(float x, float y) {
						Audios.soundClick.play();
					}
				});
		// The help button is built and placed but kept hidden; its click only plays a sound.
		help.setVisible(false);

		Sprite2D setting = UI.createButton(
				ResourcesManager.get("common_setting"),
				ResourcesManager.get("common_setting_press"),
				new FClickListener() {

					@Override
					public void onClick(float x, float y) {
						Audios.soundClick.play();
						App.game.ui.showSettingPage(false);
					}
				});

		addChild(back);
		back.move(-370, 210);

		addChild(help);
		addChild(setting);
		help.move(310, 210);
		setting.move(380, 210);
	}

	private void initLevels() {
		Sprite2D bg = new Sprite2D(ResourcesManager.get("level_back"));
		addChild(bg);

		_selectLight = new Sprite2D(ResourcesManager.get("level_select_light"));
		addChild(_selectLight);

		// Column x = i % 3 - 1 gives -1, 0, 1 and row y = 0.5 - i / 3 uses integer division,
		// giving 0.5 for tiles 0–2 and -0.5 for 3–5; e.g. tile 4 lands at (0, -65).
		for (int i = 0; i < 6; i++) {
			final int idx = i;
			int x = i % 3 - 1;
			float y = 0.5f - i / 3;
			Sprite2D level = new Sprite2D(
					ResourcesManager.get("level_unselected"));
			addChild(level, TAG_LEVEL);

			Sprite2D rank = new Sprite2D(ResourcesManager.get("rank_f"));
			rank.setScaleSelf(0.45f);
			level.addChild(rank, TAG_RANK);
			rank.setVisible(false);
			rank.move(0, 25);

			level.move(x * 150, 130f * y);
			level.registeClickListener(new FClickListener() {

				@Override
				public void onClick(float x, float y) {

					// A second tap on the selected tile starts the level only if it is unlocked; a
					// tap on any other tile, locked or not, just selects it.
					if (idx == _subLevelIndex) {
						int unlockCount = LevelData.calUnlockSubLevelCount();
						if (idx < unlockCount) {
							goToWeaponPage();
						}
					} else {
						Audios.soundUpgradeClick.play();
						selectLevel(idx);
					}
				}
			});

			TextSprite num = Utils.createSSNumSprite();
			num.setAlign(2);
			num.setText((i + 1) + "");

			level.addChild(num);
			num.move(0, -30);
		}
	}

	/**
	 * Selection state is read from tile textures by reference comparison, so it depends on
	 * `ResourcesManager.get` returning the same region object for a given name.
	 */
	public void selectLevel(int idx) {
		_subLevelIndex = idx;

		ArrayList<BaseNode2D> levels = _temp;
		levels.clear();
		childrenByTag(TAG_LEVEL, levels);
		for (int i = 0; i < levels.size(); i++) {
			final Sprite2D level = (Sprite2D) levels.get(i);
			if (level.getTextureRegion() == ResourcesManager
					.get("level_selected")) {
				level.setTextureRegion(ResourcesManager.get("level_unselected"));
			}

			if (i == idx) {
				// A locked tile can be selected but gets no highlight, and the start button is
				// disabled and shown greyed out.
				if (level.getTextureRegion() != ResourcesManager
						.get("level_lock")) {
					level.setTextureRegion(ResourcesManager
							.get("level_selected"));
					_startBtn.setTouchable(true);
					_startBtn.setTextureRegion(ResourcesManager
							.get("common_next"));
					_selectLight.setVisible(true);
					_selectLight.moveTo(level.centerX(), level.top());
					// The light drifts down 2 units per update and jumps back to 10 below the
					// tile's top once its centre falls within 20 of the tile's bottom, giving a
					// looping sweep.
					_selectLight.registeUpdate(new IUpdateHandler() {

						@Override
						public void onUpdate() {
							_selectLight.move(0, -2);
							if (_selectLight.centerY() < level.bottom() + 20) {
								_selectLight.moveTo(level.centerX(),
										level.top() - 10);
							}
						}
					});

				} else {
					_selectLight.setVisible(false);
					_startBtn.setTouchable(false);
					_startBtn.setTextureRegion(ResourcesManager
							.get("common_next_disable"));
				}
			}
		}
	}

	public void prepare() {
		// Level index is zero-based, so it is shown plus one.
		_stageNumber.setText(NormalLevelManager.currentLevelIndex + 1 + "");

		int count = LevelData.calUnlockSubLevelCount();

		ArrayList<BaseNode2D> levels = _temp;
		levels.clear();
		childrenByTag(TAG_LEVEL, levels);
		for (int i = 0; i < levels.size(); i++) {
			Sprite2D level = (Sprite2D) levels.get(i);
			// Tiles below the unlock count get their stored rank; the rest are locked and their
			// rank hidden.
			if (i < count) {
				level.setTextureRegion(ResourcesManager.get("level_unselected"));
				int gSubLevel = LevelData.convertGSubLevel(
						LevelManager.currentHardIndex,
						NormalLevelManager.currentZoneIndex,
						NormalLevelManager.currentLevelIndex, i);
				char rankChar = GameStoreData.getRank(gSubLevel);

				Sprite2D rank = (Sprite2D) level.childByTag(TAG_RANK);
				setRank(rankChar, rank);
			} else {
				level.setTextureRegion(ResourcesManager.get("level_lock"));
				((Sprite2D) level.childByTag(TAG_RANK)).setVisible(false);
			}
		}

		// Runs after the textures are set because `selectLevel` checks for the lock texture; with
		// a count of 0 the index is -1, no tile matches and none is selected.
		selectLevel(count - 1);
	}

	/**
	 * Letters 's' to 'f' pick a rank texture and show it, 'x' hides the rank, and any other
	 * character leaves the sprite unchanged.
	 */
	private void setRank(char rankChar, Sprite2D rank) {
		String rankName = "";
		switch (rankChar) {
			case 's':
				rankName = "rank_s";
				break;
			case 'a':
				rankName = "rank_a";
				break;
			case 'b':
				rankName = "rank_b";
				break;
			case 'c':
				rankName = "rank_c";
				break;
			case 'd':
				rankName = "rank_d";
				break;
			case 'e':
				rankName = "rank_e";
				break;
			case 'f':
				rankName = "rank_f";
				break;
			case 'x':
				rank.setVisible(false);
				break;
			default:
				break;
		}
		if (StringUtil.isNotEmpty(rankName)) {
			rank.setTextureRegion(ResourcesManager.get(rankName));
			rank.setVisible(true);
		}
	}
}
