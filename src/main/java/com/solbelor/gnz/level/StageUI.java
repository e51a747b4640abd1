/*
 * Builds and drives the in-level HUD: a bottom bar with the gun icon, countdown, gold button,
 * gun-switch arrows and three guard rage bars, and a top bar with level progress, pause, diamond
 * count and wall health. The constructor builds both bars and the speech bubbles, attaches itself
 * to the parent, then writes the zone title and level label. refreshUI reads static game state
 * (coins, diamonds, wall HP, GuardControl rage counters) and pushes it into the sprites. The rage
 * counters are also advanced inside refreshUI, so they grow only while it keeps being called.
 * Other game code calls the public say, clear, gun, progress and flag methods to react to events.
 */
package com.solbelor.gnz.level;

import com.solbelor.glengine3d.engine.animition.Animation;
import com.solbelor.glengine3d.engine.animition.AnimationEndListener;
import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.ui.UI;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.text.TextSprite;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;
import com.solbelor.gnz.dao.LevelManager;
import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.dao.Wave;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.dataanalysis.DataAnalysis;
import com.solbelor.gnz.effect.GradientEffect;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.guard.GuardAvatar;
import com.solbelor.gnz.guard.GuardControl;
import com.solbelor.gnz.gun.Gun;
import com.solbelor.gnz.gun.GunPool;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.util.Utils;

public class StageUI extends GameNode2D {
	private Sprite2D _currentGun;
	private Sprite2D _hellAngryBar, _ghostAngryBar, _nuclearAngryBar;
	/**
	 * Added to the bottom bar a few pixels from the current gun icon, so it sits over that icon.
	 */
	public CountDown countDown;
	private Sprite2D _leftArrow, _rightArrow, _gold;
	private Sprite2D _flag;
	private TextSprite _goldText, _level;
	/**
	 * Pulse on the add-blood button; it is created stopped and runs only while wall health is
	 * below 40%.
	 */
	private GradientEffect _effect;

	/**
	 * The bottom bar must be built before the top bar, because initBloodBar adds the add-blood
	 * button to _bottomBarWrapper. resetData must come last, because it uses _countryTitle and
	 * _level from initProgress. App.game.stage and LevelManager._normalLevel must already exist,
	 * since initBloodBar reads the wall's maxHP and updateFlagPos reads the current sub-level's
	 * waves.
	 */
	public StageUI(GameNode2D parent) {

		initBottomBar();
		initTopBar();
		initSay();

		parent.addChild(this);
		resetData();
	}

	/**
	 * State of the guard bubble's pop loop: _guardSayFlag is true while the bubble shrinks back,
	 * _isGuardSayTop is true while it holds at full size, and _guardSayCount counts the hold
	 * updates.
	 */
	private boolean _isGuardSayTop = false;
	private boolean _guardSayFlag = false;
	private float _guardSayScale = 0f;
	private int _guardSayCount = 0;
	private Sprite2D _guardSay, _heroSay;

	private void initSay() {
		_guardSay = new Sprite2D(ResourcesManager.get("guard_say_dragme"));
		this.addChild(_guardSay);
		_guardSay.moveBLTo(0, 70);
		_guardSay.setVisible(false);
		_guardSay.setScaleSelf(_guardSayScale);

		// Pops the guard bubble up past full size, settles it back, then holds it before restarting
		_guardSay.registeUpdate(new IUpdateHandler() {
			@Override
			public void onUpdate() {
				if (!_isGuardSayTop) {

					if (!_guardSayFlag) {
						// Grows by 0.1 per update, so reaching 1.2 from 0 takes about twelve
						// updates.
						_guardSayScale += 0.1f;
						_guardSay.setScaleSelf(_guardSayScale);
						if (_guardSayScale >= 1.2f) {
							_guardSayFlag = true;
						}
					} else {
						// Shrinks by 0.05 per update, so settling from 1.2 back to 1.0 takes about
						// four updates.
						_guardSayScale -= 0.05f;
						_guardSay.setScaleSelf(_guardSayScale);
						if (_guardSayScale <= 1f) {
							_guardSayFlag = false;
							_isGuardSayTop = true;
						}
					}
				} else {
					// Holds at full size for 24 updates, then drops the scale to 0 so the next
					// update starts a new pop.
					_guardSayCount++;
					if (_guardSayCount >= 24) {
						_isGuardSayTop = false;
						_guardSayScale = 0f;
						_guardSay.setScaleSelf(_guardSayScale);
						_guardSayCount = 0;
					}
				}
			}
		});

		_heroSay = new Sprite2D(ResourcesManager.get("hero_say_cool"));
		this.addChild(_heroSay);
		_heroSay.moveBLTo(227, 68);
		_heroSay.setVisible(false);

	}

	/**
	 * Each hero line swaps the bubble texture and replays the same pop-and-hide animation, so a
	 * new line cuts off one still showing.
	 */
	public void heroSayGoodJob() {
		_heroSay.setTextureRegion(ResourcesManager.get("hero_say_goodjob"));
		heroSay();
	}

	public void heroSayHollyShit() {
		_heroSay.setTextureRegion(ResourcesManager.get("hero_say_hollyshit"));
		heroSay();
	}

	public void heroSayCool() {
		_heroSay.setTextureRegion(ResourcesManager.get("hero_say_cool"));
		heroSay();
	}

	/**
	 * Besides showing the bubble, moves the stage's pointing hand to the guard.
	 */
	public void guardSayDragMe() {
		App.game.stage.moveHandToGuard();
		_guardSay.setTextureRegion(ResourcesManager.get("guard_say_dragme"));
		guardSay();
	}

	public void guardSayHitMe() {
		_guardSay.setTextureRegion(ResourcesManager.get("guard_say_hitme"));
		guardSay();
	}

	private void heroSay() {
		_heroSay.setVisible(true);
		// The end listener is registered before the animation starts, so the bubble hides once the
		// animation finishes.
		_heroSay.whenAnimationEnd(new AnimationEndListener() {

			@Override
			public void onAnimationEnd() {
				_heroSay.setVisible(false);
			}
		});
		// Three segment lengths paired with four scale keys: 0.1 up to 1.2, back to 1.0, then a
		// long hold at 1.0.
		Animation.getInstance().executeScale(_heroSay, new int[] { 14, 4, 50 },
				new float[] { 0.1f, 1.2f, 1.0f, 1.0f });
	}

	/**
	 * Only makes the bubble visible; the looping scale is driven by the update handler registered
	 * in initSay.
	 */
	private void guardSay() {
		_guardSay.setVisible(true);
	}

	private void resetData() {
		setLevelTitle(NormalLevelManager.currentZoneIndex);

		// Indices are zero-based, so level index 0 with sub-level index 2 reads "1-3".
		_level.setText((NormalLevelManager.currentLevelIndex + 1) + "-"
				+ (NormalLevelManager.currentSubLevelIndex + 1));
	}

	private GameNode2D _bottomBarWrapper;
	private TextureRegion _txGold, _txGoldPressed, _txLeftArrow,
			_txLeftArrowPressed, _txRightArrow, _txRightArrowPressed;

	/**
	 * initBottom runs first because it creates _bottomBarWrapper, which the later steps attach to.
	 */
	private void initBottomBar() {
		initBottom();
		initGoldButton();
		initArrow();
		initAngrySection();
		initDiamondUse();
	}

	public void updateCoins() {
		_goldText.setText(GameStoreData.coins + "");
	}

	private Sprite2D _bottomBar;

	private void initBottom() {
		_bottomBarWrapper = new GameNode2D();
		addChild(_bottomBarWrapper);
		_bottomBarWrapper.moveBLTo(0, 0);

		_bottomBar = _bottomBarWrapper.createSprite(ResourcesManager
				.get("bottom_bar"));
		_bottomBar.moveBLTo(0, 0);

		// The icon starts as the gun type currently selected in GunPool; setCurrentGun swaps it
		// later.
		Gun gun = GunPool.get(GunPool.currentGunType);
		_currentGun = _bottomBarWrapper.createSprite(ResourcesManager
				.get(GunData.GUN_ICON_TEXTURES_NAMES[gun.type]));
		_currentGun.moveBLTo(545, 9);

		countDown = new CountDown();
		_bottomBarWrapper.addChild(countDown);
		countDown.moveBLTo(549, 5);

	}

	/**
	 * type indexes GunData.GUN_ICON_TEXTURES_NAMES, so it must lie inside that array.
	 */
	public void setCurrentGun(int type) {
		_currentGun.setTextureRegion(ResourcesManager
				.get(GunData.GUN_ICON_TEXTURES_NAMES[type]));
	}

	private void initGoldButton() {
		_txGold = ResourcesManager.get("gold");
		_txGoldPressed = ResourcesManager.get("gold_pressed");

		_goldLight = Utils.createSimpleAnimited(0, 4, "glod_light");
		_goldLight.setFrameFrequent(4);
		_gold = UI.createButton(_txGold, _txGoldPressed, new FClickListener() {
			@Override
			public void onClick(float x, float y) {
				Audios.soundClick.play();
				// Opens the bank and pauses the stage; the Runnable handed to the bank resumes the
				// stage when it is called.
				App.game.ui.showBankPage(new Runnable() {
					@Override
					public void run() {
						App.game.stage.resume();
					}
				});
				DataAnalysis.showBank(2);
				App.game.stage.pause();
			}
		});

		_bottomBarWrapper.addChild(_gold);
		_bottomBarWrapper.addChild(_goldLight);

		_gold.moveBLTo(784, 10);
		_goldLight.moveBLTo(785, 14);

		_goldText = Utils.createNumberSprite();
		_bottomBarWrapper.addChild(_goldText);
		_goldText.moveBLTo(637, 26);

		_goldText.setText(GameStoreData.coins + "");
	}

	/**
	 * The start time begins at 0, so the first refresh plays the glint at once.
	 */
	private long _goldLightStartTime = 0, _goldLightduration = 3000;

	private AnimitedSprite2D _goldLight;

	/**
	 * Restarts the glint once more than 3000 ms have passed since its last start, and hides it on
	 * its last frame, so it flashes about once every three seconds. It only runs while refreshUI
	 * is called.
	 */
	private void updateGoldLight() {
		if (System.currentTimeMillis() - _goldLightStartTime > _goldLightduration) {
			_goldLight.setVisible(true);
			_goldLight.setAction(GameData.SIMPLE_ACTION);
			_goldLightStartTime = System.currentTimeMillis();
		}
		if (_goldLight.isLastFrame()) {
			_goldLight.setVisible(false);
		}

	}

	private void initArrow() {
		_txLeftArrow = ResourcesManager.get("left_arrow");
		_txLeftArrowPressed = ResourcesManager.get("left_arrow_press");
		_txRightArrow = ResourcesManager.get("right_arrow");
		_txRightArrowPressed = ResourcesManager.get("right_arrow_press");

		_leftArrow = UI.createButton(_txLeftArrow, _txLeftArrowPressed,
				new FClickListener() {
					@Override
					public void onClick(float x, float y) {
						Audios.soundClick.play();
						App.game.stage.hero.prevGun();
					}
				});
		_leftArrow.setMulTouch(true);
		_bottomBarWrapper.addChild(_leftArrow);
		_leftArrow.moveBLTo(319, 0);

		_rightArrow = UI.createButton(_txRightArrow, _txRightArrowPressed,
				new FClickListener() {
					@Override
					public void onClick(float x, float y) {
						Audios.soundClick.play();
						// The right arrow also hides the stage's arrow hint before switching gun;
						// the left arrow does not.
						App.game.stage.hideArrow();
						App.game.stage.hero.nextGun();
					}
				});
		_rightArrow.setMulTouch(true);
		_bottomBarWrapper.addChild(_rightArrow);
		_rightArrow.moveBLTo(461, 0);
	}

	private void initAngrySection() {
		_hellAngryBar = _bottomBarWrapper.createSprite(ResourcesManager
				.get("angry_bar"));
		_hellAngryBar.moveBLTo(14, 63);
		// Third argument is the width fraction, so the bar starts empty; updateAngryBar later
		// fills it.
		_hellAngryBar.setPart(0, 0, 0, 1f);

		_ghostAngryBar = _bottomBarWrapper.createSprite(ResourcesManager
				.get("angry_bar"));
		_ghostAngryBar.moveBLTo(114, 63);
		_ghostAngryBar.setPart(0, 0, 0, 1f);

		_nuclearAngryBar = _bottomBarWrapper.createSprite(ResourcesManager
				.get("angry_bar"));
		_nuclearAngryBar.moveBLTo(214, 63);
		_nuclearAngryBar.setPart(0, 0, 0, 1f);
	}

	private Sprite2D _bloodBar, _bloodFrame, _addBlood;
	private TextSprite _bloodTxt;

	/**
	 * The add-blood button costs 2 diamonds and heals the wall. With fewer than 2 diamonds only
	 * the sound plays and nothing else changes. The button goes on the bottom wrapper, while the
	 * frame, bar and text go on the top wrapper.
	 */
	private void initBloodBar() {
		_bloodFrame = _topBarWrapper.createSprite(ResourcesManager
				.get("blood_frame"));
		_bloodFrame.moveBLTo(0, 402);

		_addBlood = new Sprite2D(ResourcesManager.get("add_blood"));
		_addBlood.setMulTouch(true);
		_addBlood.registeClickListener(new FClickListener() {

			@Override
			public void onClick(float x, float y) {
				Audios.soundLevelUp.play();
				if (GameStoreData.diamond >= 2) {
					GameStoreData.calculateDiamond(-2);
					App.game.stage.wall.addHP();
					showDiamonUseText();
					DataAnalysis.recoverBloodAt(LevelData.getCurrentGSubLevel());
				}
			}
		});
		_effect = new GradientEffect(_addBlood, 0.5f, 1.0f, 0.08f);
		_effect.stop();

		_bottomBarWrapper.addChild(_addBlood);
		_addBlood.moveBLTo(196, 418);

		_bloodBar = _topBarWrapper.createSprite(ResourcesManager
				.get("blood_bar"));
		_bloodBar.moveBLTo(69, 427);

		_bloodTxt = Utils.createSSNumSprite();
		_topBarWrapper.addChild(_bloodTxt);
		_bloodTxt.setScaleSelf(0.9f);
		_bloodTxt.moveBLTo(80, 441);

		// The label starts at the wall's maximum HP; updateBloodBar later shows the current HP.
		_bloodTxt.setText((int) App.game.stage.wall.maxHP + "");
	}

	private Sprite2D _diamondSprite;
	private TextSprite _useDiamondSprite;

	/**
	 * The "-2" label sits 70 units left of the small diamond icon and hides with it until
	 * showEvent plays.
	 */
	protected void initDiamondUse() {
		_diamondSprite = new Sprite2D(ResourcesManager.get("small_diamond"));
		_useDiamondSprite = Utils.createGoldenNumSprite();
		_diamondSprite.addChild(_useDiamondSprite);
		_useDiamondSprite.move(-70, 0);
		addChild(_diamondSprite);
		_diamondSprite.setVisible(false);
	}

	private void showDiamonUseText() {
		_useDiamondSprite.setText("-2");
		showEvent(_diamondSprite, 250, 450);
	}

	/**
	 * Unflips the sprite and restores full opacity before each run, so a previous fade cannot
	 * leave it invisible. Over 30 steps it rises 80 units while alpha falls from 1 to 0, and it
	 * hides at the end; from (250, 450) it ends at (250, 530).
	 */
	private void showEvent(final BaseNode2D sprite, float startX, float startY) {
		if (sprite.isFlipX()) {
			sprite.flipXSelf();
		}
		sprite.setVisible(true);
		sprite.setRGBA(1.0f, 1.0f, 1.0f, 1.0f);
		sprite.whenAnimationEnd(new AnimationEndListener() {

			@Override
			public void onAnimationEnd() {
				sprite.setVisible(false);
			}
		});
		Animation.getInstance().executeMove(sprite, new int[] { 30 },
				new float[] { startX, startY, startX, startY + 80 });
		Animation.getInstance().executeColor(
				sprite,
				new int[] { 30 },
				new float[][] { { 1.0f, 1.0f, 1.0f, 1.0f },
						{ 1.0f, 1.0f, 1.0f, 0.0f } });
	}

	/**
	 * Per-refresh entry point; besides redrawing values, it advances the gold glint timer and the
	 * guard rage counters.
	 */
	public void refreshUI() {
		updateCoins();
		updateGuardAngryBar();
		updateGoldLight();
		updateBloodBar();
		_diamondCount.setText(GameStoreData.diamond + "");
	}

	private boolean isSwitched = false;

	private void updateBloodBar() {
		// The wall health value is used as a 0 to 1 fraction. Below 0.4, low-health mode turns on:
		// the hero's cry, the pulsing effect and the warning texture on the add-blood button.
		if (App.game.stage.getWallBloodValue() < 0.4f) {
			// isSwitched keeps the hero's cry, the texture swap and the effect start or stop to
			// the moment the threshold is crossed, instead of repeating them on every refresh.
			if (!isSwitched) {
				heroSayHollyShit();
				_effect.start();
				_addBlood.setTextureRegion(ResourcesManager
						.get("add_blood_low"));
				isSwitched = true;
			}
		} else {
			if (isSwitched) {
				_effect.stop();
				_addBlood.setTextureRegion(ResourcesManager.get("add_blood"));
				isSwitched = false;
			}
		}
		_bloodTxt.setText((int) App.game.stage.wall.hp + "");
		// The bar width is the same fraction, so half health shows half the bar.
		_bloodBar.setPart(0, 0, App.game.stage.getWallBloodValue(), 1f);
	}

	/**
	 * Guard indices 0, 1 and 2 drive the hell, ghost and nuclear bars; locked guards' bars neither
	 * fill nor change.
	 */
	private void updateGuardAngryBar() {

		if (GuardControl.isGuardUnlocked(0)) {
			updateHellAngryBar();
		}

		if (GuardControl.isGuardUnlocked(1)) {
			updateGhostAngryBar();
		}

		if (GuardControl.isGuardUnlocked(2)) {
			updateNuclearAngryBar();
		}
	}

	private void updateHellAngryBar() {

		updateAngryBar(0);
	}

	private void updateGhostAngryBar() {
		updateAngryBar(1);
	}

	private void updateNuclearAngryBar() {
		updateAngryBar(2);
	}

	/**
	 * For each type, the branch runs only while that rage counter is below its maximum. It adds
	 * 0.1 at most once per 100 ms, and only while that guard is not working, clamped to the
	 * maximum. At one step per 100 ms, rage grows by 1.0 per second. Because the gap is measured
	 * from the last step, slower refreshes give one step per refresh. When getAngryValue reports a
	 * full bar, angry fires; once the counter hits its maximum, later calls skip the branch, so
	 * angry fires once per fill.
	 */
	private void updateAngryBar(int type) {
		if (type == 0
				&& GuardControl.hellAngry < GuardControl.MAX_ANGREY_VALUE_HM) {
			long now = System.currentTimeMillis();
			long duration = now - GuardControl.lastHellAngryCheckTime;
			if (duration >= 100 && !GuardControl.isHellGuardWorking) {
				GuardControl.hellAngry += 0.1f;
				if (GuardControl.hellAngry > GuardControl.MAX_ANGREY_VALUE_HM) {
					GuardControl.hellAngry = GuardControl.MAX_ANGREY_VALUE_HM;
				}
				GuardControl.lastHellAngryCheckTime = System
						.currentTimeMillis();
			}
			float value = GuardControl.getAngryValue(GuardControl.hellAngry,
					GuardControl.MAX_ANGREY_VALUE_HM);
			_hellAngryBar.setPart(0, 0, value, 1);

			if (value >= 1) {
				angry(GuardControl.hellGuard, GuardControl.hellGuardLight);
			}
		}
		if (type == 1
				&& GuardControl.ghostAngry < GuardControl.MAX_ANGREY_VALUE_GK) {
			long now = System.currentTimeMillis();
			long duration = now - GuardControl.lastGhostAngryCheckTime;
			if (duration >= 100 && !GuardControl.isGhostGuardWorking) {
				GuardControl.ghostAngry += 0.1f;
				if (GuardControl.ghostAngry > GuardControl.MAX_ANGREY_VALUE_GK) {
					GuardControl.ghostAngry = GuardControl.MAX_ANGREY_VALUE_GK;
				}
				GuardControl.lastGhostAngryCheckTime = System
						.currentTimeMillis();
			}
			float value = GuardControl.getAngryValue(GuardControl.ghostAngry,
					GuardControl.MAX_ANGREY_VALUE_GK);
			_ghostAngryBar.setPart(0, 0, value, 1);

			if (value >= 1) {
				angry(GuardControl.ghostGuard, GuardControl.ghostGuardLight);
			}
		}
		if (type == 2
				&& GuardControl.nuclearAngry < GuardControl.MAX_ANGREY_VALUE_NT) {
			long now = System.currentTimeMillis();
			long duration = now - GuardControl.lastNuclearAngryCheckTime;
			if (duration >= 100 && !GuardControl.isNuclearGuardWorking) {
				GuardControl.nuclearAngry += 0.1f;
				if (GuardControl.nuclearAngry > GuardControl.MAX_ANGREY_VALUE_NT) {
					GuardControl.nuclearAngry = GuardControl.MAX_ANGREY_VALUE_NT;
				}
				GuardControl.lastNuclearAngryCheckTime = System
						.currentTimeMillis();
			}
			float value = GuardControl.getAngryValue(GuardControl.nuclearAngry,
					GuardControl.MAX_ANGREY_VALUE_NT);
			_nuclearAngryBar.setPart(0, 0, value, 1);

			if (value >= 1) {

				angry(GuardControl.nuclearGuard, GuardControl.nuclearGuardLight);
			}
		}
	}

	/**
	 * A null avatar means no guard to enrage, so nothing plays. Tutorial step 2 shows the drag-me
	 * hint and moves to step 3, so the hint appears only once.
	 */
	private void angry(final GuardAvatar avatar, Sprite2D guardLight) {
		if (avatar != null) {
			if (GameStoreData.tutorialStep == 2) {
				guardSayDragMe();
				GameStoreData.tutorialStep = 3;
			}
			Audios.soundGuardPowerFull.play();

			avatar.setAction(GuardAvatar.ACTION_ANGRY);
			guardLight.setVisible(true);
		}
	}

	/**
	 * Empties only the bar display; the hell guard also hides the guard bubble shown by the
	 * drag-me hint.
	 */
	public void clearHellAngryStatus() {
		if (_guardSay != null) {
			_guardSay.setVisible(false);
		}
		_hellAngryBar.setPart(0, 0, 0, 1);
	}

	public void clearGhostAngryStatus() {
		_ghostAngryBar.setPart(0, 0, 0, 1);
	}

	public void clearNuclearAngryStatus() {
		_nuclearAngryBar.setPart(0, 0, 0, 1);
	}

	private Sprite2D _countryTitle;
	private Sprite2D _pause;
	private TextSprite _diamondCount;

	private GameNode2D _topBarWrapper;

	/**
	 * initProgress must run before resetData, which positions _countryTitle and _level.
	 * initBloodBar runs last and needs _bottomBarWrapper to already exist.
	 */
	private void initTopBar() {
		_topBarWrapper = new GameNode2D();
		addChild(_topBarWrapper);

		initProgress();
		initPause();
		initDiamondCount();
		initBloodBar();
	}

	private Sprite2D _progressFrameBar, _progressBar, _progressHead;

	private void initProgress() {
		_progressFrameBar = _topBarWrapper.createSprite(ResourcesManager
				.get("progress_frame_bar"));
		_progressFrameBar.moveBLTo(274, 421);

		_progressBar = _topBarWrapper.createSprite(ResourcesManager
				.get("progress_bar"));
		_progressBar.moveBLTo(278, 442);

		_countryTitle = _topBarWrapper.createSprite(ResourcesManager
				.get("country_title_usa"));

		_level = Utils.createNumberSprite();
		_level.setScaleSelf(0.4f);
		_topBarWrapper.addChild(_level);

		_progressHead = new Sprite2D(ResourcesManager.get("progress_head"));
		_topBarWrapper.addChild(_progressHead);

		_flag = new Sprite2D(ResourcesManager.get("mission_flag"));
		// The flag is a child of the progress bar, and updateFlagPos positions it from the bar's
		// left edge and width.
		_progressBar.addChild(_flag);

		updateFlagPos();
	}

	private void initPause() {
		_pause = UI.createButton(ResourcesManager.get("pause"),
				ResourcesManager.get("pause_press"), new FClickListener() {
					@Override
					public void onClick(float x, float y) {
						Audios.soundClick.play();
						App.game.ui.showPause();
					}
				});
		_topBarWrapper.addChild(_pause);
		_pause.moveBLTo(779, 405);
		_pause.setIntercept(true);
	}

	private void initDiamondCount() {
		_topBarWrapper.createSprite(ResourcesManager.get("diamond_frame"))
				.moveBLTo(625, 419);
		_diamondCount = Utils.createDiamondNumberSprite();
		_topBarWrapper.addChild(_diamondCount);
		_diamondCount.moveBLTo(672, 442);

		_diamondCount.setText(GameStoreData.diamond + "");
	}

	/**
	 * Zones 0, 1 and 2 pick their title textures; any other zone passes a null region. The level
	 * label then sits 2 units right of the title and 6 above its bottom edge.
	 */
	private void setLevelTitle(int zone) {
		TextureRegion countryTextRegion = null;
		switch (zone) {
		case 0:
			countryTextRegion = ResourcesManager.get("country_title_usa");
			break;
		case 1:
			countryTextRegion = ResourcesManager.get("country_title_europe");
			break;
		case 2:
			countryTextRegion = ResourcesManager.get("country_title_egypt");
			break;
		default:
			break;
		}
		_countryTitle.setTextureRegion(countryTextRegion);

		_countryTitle.moveBLTo(360, 425);
		_level.moveBLTo(_countryTitle.right() + 2, _countryTitle.bottom() + 6);
	}

	/**
	 * Places the flag at the first key wave, in proportion to that wave's index. For example, with
	 * 10 waves, the key wave at index 3 and a 200-wide bar, x = left + 60. Multiplying by 1.0f
	 * keeps the division in floating point. With no key wave the flag stays hidden.
	 */
	public void updateFlagPos() {
		Wave waves[] = LevelManager._normalLevel.getCurrentSubLevel().waves;
		_flag.setVisible(true);
		for (int i = 0; i < waves.length; i++) {
			if (waves[i].isKeyWave) {
				_flag.moveTo(_progressBar.left() + i * 1.0f
						* _progressBar.width() / waves.length,
						_progressBar.centerY() + 20);
				return;
			}
		}
		_flag.setVisible(false);
	}

	/**
	 * Only forwards the kill type to the game UI's consecutive-kill display.
	 */
	public void updateKilledZombie(int type) {
		App.game.ui.showConsecutiveKill(type);
	}

	/**
	 * percent is a 0 to 1 fraction of the bar width; 0.5 puts the head at the bar's middle,
	 * vertically centred on it.
	 */
	public void updateProcess(float percent) {
		_progressHead.moveTo(_progressBar.left() + _progressBar.width()
				* percent, _progressBar.centerY());
	}
}
