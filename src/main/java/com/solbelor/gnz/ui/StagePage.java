/*
 * The stage-selection screen for the current zone. prepare builds a StageList of map thumbnails,
 * lays them out and snaps to the last unlocked stage. Stages below the unlock count get the
 * unlocked board, the rest get the locked board, and the last stage also carries a boss head. The
 * auto-layout listener records the selected index, highlights that stage's border and enables or
 * disables the next button, depending on whether the centred stage's border shows the unlocked
 * texture. Going next stores the index and queues an asynchronous level load behind the loading
 * page. Back and the back key return to the medal page and run the destroy loader synchronously.
 */
package com.solbelor.gnz.ui;

import com.solbelor.glengine3d.debug.Debug;
import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FDownListener;
import com.solbelor.glengine3d.engine.handler.lis.FkeybackListener;
import com.solbelor.glengine3d.engine.ui.UI;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.data.MapData;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.loading.LoadingPage;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;

public class StagePage extends Sprite2D {
	private StageList _list;

	private Sprite2D _startBtn;

	private int _stageIndex;

	public StagePage() {
		super(ResourcesManager.get("stage_background"));
		setTouchable(true);
		initTitle();
		initBackBtn();
		initSetting();
		initBtns();

		registeKeybackListener(new FkeybackListener() {

			@Override
			public boolean onKeyBack() {
				setTouchable(false);
				App.game.ui.showMedalPage();
				App.game.ui.hideStagePage();
				ResourcesManager.setStagePageDestroyInfo();
				ResourcesManager.excuteLoader();
				return true;
			}
		});
	}

	private void initTitle() {
		Sprite2D title = new Sprite2D(ResourcesManager.get("stage_title"));
		addChild(title);
		title.move(0, 200);
	}

	private void initBtns() {
		_startBtn = UI.createButton(ResourcesManager.get("common_next"),
				ResourcesManager.get("common_next_press"), new FClickListener() {

					@Override
					public void onClick(float x, float y) {
						goNext();
					}
				});
		addChild(_startBtn);
		_startBtn.move(300, -200);
	}

	private void goNext() {
		Audios.soundClick.play();
		LoadingPage.Show();
		// The level manager's current index is set before the loader is configured and started.
		NormalLevelManager.currentLevelIndex = _stageIndex;
		ResourcesManager.setStagePageDestroyInfo();
		// When the loader runs this, it shows the level page and hides both this page and the
		// loading page.
		ResourcesManager.setLevelLoadInfo(new Runnable() {

			@Override
			public void run() {
				App.game.ui.showLevelPage();
				App.game.ui.hideStagePage();
				LoadingPage.Hide();
			}
		});
		ResourcesManager.excuteLoaderASync();
	}

	private void initStageList(final int unlockCount) {
		_list = new StageList();
		Sprite2D map;
		Sprite2D boarder;
		Sprite2D bosshead;
		String[] stageNames = MapData.regionNames[NormalLevelManager.currentZoneIndex];
		for (int i = 0; i < stageNames.length; i++) {
			if (i < unlockCount) {
				boarder = new Sprite2D(
						ResourcesManager.get("stage_board_unlock"));
				boarder.setDefaultScaleRate(1, 1);
			} else {
				boarder = new Sprite2D(ResourcesManager.get("stage_boarder_lock"));
				boarder.setDefaultScaleRate(0.43f, 0.43f);

			}

			map = new Sprite2D(ResourcesManager.get(stageNames[i]));
			map.setDefaultScaleRate(0.24f, 0.24f);
			// The border must be the map's first child, because the auto-layout listener fetches
			// it with childByIndex(0); the boss head is added after it, so it never takes index 0.
			map.addChild(boarder);
			map.registeDownListener(new FDownListener() {

				@Override
				public void onDown(float x, float y) {
					Debug.err("down!");
				}
			});
			final int idx = i;
			map.registeClickListener(new FClickListener() {

				@Override
				public void onClick(float x, float y) {
					// A click on the already selected stage starts it only if it is unlocked; a
					// click on any other stage just snaps the list to it.
					if (_stageIndex == idx) {
						if (idx < unlockCount) {
							goNext();
						}
					} else {
						_list.autoLayoutTo(idx);
						Audios.soundClick.play();
					}
				}
			});

			if (i == stageNames.length - 1) {
				bosshead = new Sprite2D(ResourcesManager.get("boss_head"));
				bosshead.setDefaultScaleRate(0.5f, 0.5f);
				map.addChild(bosshead);
			}
			if (i == 0) {
				// Only the first map starts at the centre scale of 2, before updateLayoutScale
				// recomputes every scale.
				map.setScaleSelf(2);
			}
			_list.add(map);
		}

		addChild(_list);
		_list.registeAutoLayoutListener(new StageList.AutoLayoutListener() {
			private Sprite2D _lastRecoder = null;

			@Override
			public void autoLayoutTo(BaseNode2D item, int index) {
				// The previous highlight is restored to the unlocked texture first, so reselecting
				// the same stage compares equal again and stays highlighted.
				if (_lastRecoder != null) {
					_lastRecoder.setTextureRegion(ResourcesManager
							.get("stage_board_unlock"));
				}
				Sprite2D boarder = (Sprite2D) item.childByIndex(0);
				// This compares by identity against the region ResourcesManager returns, so only
				// unlocked borders get highlighted and enable the button.
				if (boarder.getTextureRegion() == ResourcesManager
						.get("stage_board_unlock")) {
					boarder.setTextureRegion(ResourcesManager
							.get("stage_boarder"));
					_lastRecoder = boarder;
					_startBtn.setTouchable(true);
					_startBtn.setTextureRegion(ResourcesManager
							.get("common_next"));
				} else {
					// A locked stage clears the highlight record and disables the next button, but
					// the index is still stored.
					_lastRecoder = null;
					_startBtn.setTouchable(false);
					_startBtn.setTextureRegion(ResourcesManager
							.get("common_next_disable"));
				}
				_stageIndex = index;
			}
		});
	}

	private void initBackBtn() {

		Sprite2D back = UI.createButton(ResourcesManager.get("back"),
				ResourcesManager.get("back_press"), new FClickListener() {

					@Override
					public void onClick(float x, float y) {
						Audios.soundClick.play();
						App.game.ui.showMedalPage();
						App.game.ui.hideStagePage();
						ResourcesManager.setStagePageDestroyInfo();
						ResourcesManager.excuteLoader();
					}
				});
		addChild(back);
		back.move(-377, 200);
	}

	private void initSetting() {
		Sprite2D setting = UI.createButton(ResourcesManager.get("common_setting"),
				ResourcesManager.get("common_setting_press"), new FClickListener() {
					@Override
					public void onClick(float x, float y) {
						Audios.soundClick.play();
						App.game.ui.showSettingPage(false);
					}
				});
		addChild(setting);
		setting.move(380, 210);
	}

	public void prepare() {
		// The index resets before the list is built, and the autoLayoutTo call below overwrites it
		// through the listener.
		_stageIndex = 0;
		int count = LevelData.calUnlockLevelCount();
		initStageList(count);
		// With count = 3, this starts at -320, so the maps sit at -320, 0, 320, and so on;
		// autoLayoutTo(2) then slides the third map to x = 427.
		_list.updateLayout((count - 2) * -320);
		_list.updateLayoutScale();
		_list.autoLayoutTo(count - 1);
	}

}
