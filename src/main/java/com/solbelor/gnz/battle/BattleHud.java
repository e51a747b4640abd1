/*
 * Builds and drives the battle screen's heads-up display: a bottom bar with gold, movement arrows,
 * three guard anger bars and the weapon icon, and a top bar with level progress, pause, diamonds
 * and a health bar. Each call to update() reads static game state from SaveData, GuardManager and
 * GameSceneLauncher.gameScene.screenShaker and pushes it into the sprites and texts. Anger bars
 * fill on wall-clock time, and a bar that reaches its limit switches its guard to ONCE_MODE and
 * shows that guard's light. The speech bubbles and the floating diamond cost are driven by frame
 * listeners and Animator calls.
 */
package com.solbelor.gnz.battle;

import com.solbelor.glengine3d.graphics.texture.TextureRegion;
import com.solbelor.glengine3d.scene.animation.AnimationListener;
import com.solbelor.glengine3d.scene.animation.Animator;
import com.solbelor.glengine3d.scene.event.UpdateListener;
import com.solbelor.glengine3d.scene.event.touch.ClickListener;
import com.solbelor.glengine3d.scene.factory.ButtonFactory;
import com.solbelor.glengine3d.scene.node.ui.Node;
import com.solbelor.glengine3d.scene.node.ui.NodeGroup;
import com.solbelor.glengine3d.scene.node.ui.sprite.AnimatedSprite;
import com.solbelor.glengine3d.scene.node.ui.sprite.Sprite;
import com.solbelor.glengine3d.scene.node.ui.text.TextSprite;
import com.solbelor.gnz.data.AnimationData;
import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.data.SaveData;
import com.solbelor.gnz.effect.BloodPulse;
import com.solbelor.gnz.game.GameSceneLauncher;
import com.solbelor.gnz.guard.GuardManager;
import com.solbelor.gnz.guard.GuardSprite;
import com.solbelor.gnz.level.GameConfig;
import com.solbelor.gnz.level.GameDifficulty;
import com.solbelor.gnz.level.Mission;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.ui.SpriteUtil;
import com.solbelor.gnz.weapon.GunTurret;
import com.solbelor.gnz.weapon.TurretFactory;

public class BattleHud extends NodeGroup {
	private NodeGroup topBar;
	private NodeGroup bottomBar;

	private Sprite barBackground;
	private Sprite goldButton, leftArrowButton, rightArrowButton;
	private Sprite addBloodButton, bloodBar, angryBarOne, angryBarTwo,
			angryBarThree, characterIcon, guardSpeech, heroSpeech,
			missionFlag;
	public BubbleTimer bubbleTimer;

	private BloodPulse bloodPulse;

	private Sprite bloodFrame;
	private TextSprite bloodText, goldText, countryLabel, diamondText,
			smallDiamondText;
	private Sprite progressHead, progressFrameBar, progressBar,
			countryTitle, pauseButton, smallDiamond;
	private TextureRegion goldTexture, goldPressedTexture, leftArrowTexture,
			leftArrowPressTexture, rightArrowTexture, rightArrowPressTexture;
	private AnimatedSprite goldGlow;

	/**
	 * State for the guard bubble's pop cycle, read and written only by its update listener. The
	 * scale starts at 0, so the bubble has no size until the listener grows it.
	 */
	private boolean guardSpeechHold = false;
	private boolean guardSpeechRising = false;
	private float guardSpeechScale = 0;
	private int guardHoldFrames = 0;

	/**
	 * Starting at 0 makes the first updateGoldEffect call fire the glow at once, because the
	 * current time minus 0 is far above the 3000 ms interval.
	 */
	private long lastGoldEffectTime = 0;
	private long goldEffectInterval = 3000;

	/**
	 * Records which side of the 0.4 health threshold updateBloodState saw last, so its one-time
	 * actions run only when that side changes.
	 */
	private boolean bloodLow = false;

	/**
	 * Order matters: initBloodBar, run from initProgressHud, adds addBloodButton to bottomBar, so
	 * initBottomAndGold must run first. initCountry needs countryTitle and countryLabel, which
	 * initProgress creates.
	 */
	public BattleHud(NodeGroup parent) {
		initBottomAndGold();
		initProgressHud();
		initSpeeches();
		parent.addChild(this);

		initCountry();
	}

	private void initSpeeches() {
		guardSpeech = new Sprite(TextureCache.findTexture("guard_say_dragme"));
		addChild(guardSpeech);
		guardSpeech.moveTo(0, 70);
		guardSpeech.setVisible(false);
		guardSpeech.setScale(guardSpeechScale);

		// Pops the bubble up to 1.2x, settles back to 1x, then holds for 24
		// frames before starting over.
		guardSpeech.setUpdateListener(new UpdateListener() {

			@Override
			public void onUpdate() {
				if (!guardSpeechHold) {
					if (!guardSpeechRising) {
						// Growing by 0.1 per update takes about 12 updates to pass 1.2. Shrinking
						// by 0.05 then takes about 4 updates to return to 1.0.
						guardSpeechScale += 0.1F;
						guardSpeech.setScale(guardSpeechScale);

						if (guardSpeechScale >= 1.2F) {
							guardSpeechRising = true;
						}
					} else {
						guardSpeechScale -= 0.05F;
						guardSpeech.setScale(guardSpeechScale);

						if (guardSpeechScale <= 1.0F) {
							guardSpeechRising = false;
							guardSpeechHold = true;
						}
					}
				} else {
					// Ending the hold resets the scale to 0 so the pop starts again from nothing.
					// Visibility is never changed here; only showGuardSpeech and hideGuardSpeech
					// change it.
					guardHoldFrames++;
					if (guardHoldFrames >= 24) {
						guardSpeechHold = false;
						guardSpeechScale = 0;
						guardSpeech.setScale(guardSpeechScale);

						guardHoldFrames = 0;
					}
				}
			}
		});

		heroSpeech = new Sprite(TextureCache.findTexture("hero_say_cool"));
		addChild(heroSpeech);
		heroSpeech.moveTo(227, 68);
		heroSpeech.setVisible(false);

	}

	public void showHeroGoodJob() {
		heroSpeech.setTexture(TextureCache.findTexture("hero_say_goodjob"));
		playHeroSpeech();
	}

	public void showHeroCurse() {
		heroSpeech.setTexture(TextureCache.findTexture("hero_say_hollyshit"));
		playHeroSpeech();
	}

	public void showHeroPraise() {
		heroSpeech.setTexture(TextureCache.findTexture("hero_say_goodjob"));
		playHeroSpeech();
	}

	/**
	 * Runs from completeStage on tutorial step 2. It clears the screenShaker's guard before
	 * switching the bubble to the drag-me texture and showing it.
	 */
	public void onGuardDragMe() {
		GameSceneLauncher.gameScene.screenShaker.clearGuard();
		guardSpeech.setTexture(TextureCache.findTexture("guard_say_dragme"));
		showGuardSpeech();
	}

	private void playHeroSpeech() {
		heroSpeech.setVisible(true);

		// The listener is replaced on every call, so only the latest animation hides the bubble
		// when it ends.
		heroSpeech.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationEnd() {
				heroSpeech.setVisible(false);
			}
		});

		// Four scale keys with three step lengths: 0.1 to 1.2 over 14, 1.2 to 1 over 4, then 1
		// held for 50 before the end listener hides the bubble.
		Animator.getInstance().animateScale(heroSpeech, new int[] { 14, 4, 50 },
				new float[] { 0.1f, 1.2f, 1f, 1f });
	}

	private void showGuardSpeech() {
		guardSpeech.setVisible(true);
	}

	private void initCountry() {
		setCountryTitle(GameConfig.country);
		// world and level are zero-based, so world 0, level 2 shows as "1-3".
		countryLabel.setText((GameConfig.world + 1) + "-" + (GameConfig.level + 1));
	}

	private void initBottomAndGold() {
		initBottomHud();
		initGoldBar();
		initArrows();
		initAngryBars();
		initSmallDiamond();
	}

	public void refreshGold() {
		goldText.setText(SaveData.coins + "");
	}

	private void initBottomHud() {
		bottomBar = new NodeGroup();
		addChild(bottomBar);
		bottomBar.moveTo(0, 0);

		barBackground = bottomBar.addSprite(TextureCache.findTexture("bottom_bar"));
		barBackground.moveTo(0, 0);

		// The starting icon comes from the turret at TurretFactory.bonusLevel. Its gunType indexes
		// GunData.gunIconNames, as the index passed to setCharacterIcon does.
		GunTurret turret = TurretFactory
				.getTurret(TurretFactory.bonusLevel);
		characterIcon = bottomBar.addSprite(TextureCache
				.findTexture(GunData.gunIconNames[turret.gunType]));
		characterIcon.moveTo(545, 9);

		bubbleTimer = new BubbleTimer();
		bottomBar.addChild(bubbleTimer);
		bubbleTimer.moveTo(549, 5);
	}

	public void setCharacterIcon(int index) {
		characterIcon.setTexture(TextureCache
				.findTexture(GunData.gunIconNames[index]));
	}

	private void initGoldBar() {
		goldTexture = TextureCache.findTexture("gold");
		goldPressedTexture = TextureCache.findTexture("gold_pressed");

		goldGlow = SpriteUtil.createSpriteAnim(0, 4, "glod_light");
		goldGlow.setFrameDelay(4);

		goldButton = ButtonFactory.createButton(goldTexture, goldPressedTexture, new ClickListener() {

			@Override
			public void onClick(float x, float y) {
				SoundLoader.clickSound.play();
				// The start call is handed to guideSystem.post rather than run here, while stop
				// runs immediately in this handler.
				GameSceneLauncher.gameScene.guideSystem.post(new Runnable() {

					@Override
					public void run() {
						GameSceneLauncher.gameScene.screenShaker
								.start();
					}
				});
				GameSceneLauncher.gameScene.screenShaker.stop();
			}
		});

		bottomBar.addChild(goldButton);
		bottomBar.addChild(goldGlow);

		goldButton.moveTo(784, 10);
		goldGlow.moveTo(785, 14);

		goldText = SpriteUtil.createNumberFont();
		bottomBar.addChild(goldText);
		goldText.moveTo(637, 26);
		goldText.setText(SaveData.coins + "");
	}

	private void updateGoldEffect() {
		// The glow replays each time more than 3000 ms have passed since the last start. For
		// example, a start at t=10000 allows the next one from t=13001. Each glow is hidden once
		// its animation reports finished.
		if ((System.currentTimeMillis() - lastGoldEffectTime) > goldEffectInterval) {
			goldGlow.setVisible(true);
			goldGlow.play(AnimationData.playMode);
			lastGoldEffectTime = System.currentTimeMillis();
		}

		if (goldGlow.isFinished()) {
			goldGlow.setVisible(false);
		}
	}

	private void initArrows() {
		leftArrowTexture = TextureCache.findTexture("left_arrow");
		leftArrowPressTexture = TextureCache.findTexture("left_arrow_press");

		rightArrowTexture = TextureCache.findTexture("right_arrow");
		rightArrowPressTexture = TextureCache.findTexture("right_arrow_press");

		leftArrowButton = ButtonFactory.createButton(leftArrowTexture, leftArrowPressTexture,
				new ClickListener() {

					@Override
					public void onClick(float x, float y) {
						SoundLoader.clickSound.play();
						GameSceneLauncher.gameScene.screenShaker.player
								.moveLeft();
					}
				});
		leftArrowButton.setTouchEnabled(true);

		bottomBar.addChild(leftArrowButton);
		leftArrowButton.moveTo(319, 0);

		rightArrowButton = ButtonFactory.createButton(rightArrowTexture, rightArrowPressTexture,
				new ClickListener() {

					@Override
					public void onClick(float x, float y) {
						SoundLoader.clickSound.play();
						// The right arrow refreshes the screenShaker before moving the player. The
						// left arrow only moves the player.
						GameSceneLauncher.gameScene.screenShaker.refresh();
						GameSceneLauncher.gameScene.screenShaker.player
								.moveRight();
					}
				});
		rightArrowButton.setTouchEnabled(true);

		bottomBar.addChild(rightArrowButton);
		rightArrowButton.moveTo(461, 0);
	}

	private void initAngryBars() {
		angryBarOne = bottomBar.addSprite(TextureCache.findTexture("angry_bar"));
		angryBarOne.moveTo(14, 63);
		// The third clip argument is the fraction of width shown, as updateAngryBar passes its
		// ratio there, so every anger bar starts empty.
		angryBarOne.setClip(0, 0, 0, 1);

		angryBarTwo = bottomBar.addSprite(TextureCache.findTexture("angry_bar"));
		angryBarTwo.moveTo(114, 63);
		angryBarTwo.setClip(0, 0, 0, 1);

		angryBarThree = bottomBar.addSprite(TextureCache.findTexture("angry_bar"));
		angryBarThree.moveTo(214, 63);
		angryBarThree.setClip(0, 0, 0, 1);

	}

	private void initBloodBar() {
		bloodFrame = topBar.addSprite(TextureCache.findTexture("blood_frame"));
		bloodFrame.moveTo(0, 402);

		// Built with the top-bar parts but added to bottomBar further down, which is why bottomBar
		// must exist before initProgressHud runs.
		addBloodButton = new Sprite(TextureCache.findTexture("add_blood"));
		addBloodButton.setTouchEnabled(true);
		addBloodButton.setClickListener(new ClickListener() {

			@Override
			public void onClick(float x, float y) {
				SoundLoader.levelUpSound.play();
				// A refill costs 2 diamonds. With fewer than 2, only the sound plays. Otherwise it
				// stops the blood timer and floats a "-2" marker.
				if (SaveData.diamonds >= 2) {
					SaveData.addDiamonds(-2);
					GameSceneLauncher.gameScene.screenShaker.bloodTimer.stop();
					onBloodAdded();
				}
			}
		});

		// Created stopped. updateBloodState starts it when health drops below the threshold and
		// stops it again when health recovers.
		bloodPulse = new BloodPulse(addBloodButton, 0.5f, 1f, 0.08f);
		bloodPulse.stop();

		bottomBar.addChild(addBloodButton);
		addBloodButton.moveTo(196, 418);

		bloodBar = topBar.addSprite(TextureCache.findTexture("blood_bar"));
		bloodBar.moveTo(69, 427);

		bloodText = SpriteUtil.createSsNumberFont();
		topBar.addChild(bloodText);
		bloodText.setScale(0.9f);
		bloodText.moveTo(80, 441);

		// The cast truncates, so 9.7 shows as 9. Later updates show countdown too.
		bloodText.setText((int) GameSceneLauncher.gameScene.screenShaker.bloodTimer.countdown
				+ "");
	}

	protected void initSmallDiamond() {
		// Hidden until floatAndFade shows it. Its text is a child shifted 70 units left of the
		// diamond icon, so both move together.
		smallDiamond = new Sprite(TextureCache.findTexture("small_diamond"));
		smallDiamondText = SpriteUtil.createGoldenFont();
		smallDiamond.addChild(smallDiamondText);
		smallDiamondText.translate(-70, 0);
		addChild(smallDiamond);
		smallDiamond.setVisible(false);
	}

	private void onBloodAdded() {
		smallDiamondText.setText("-" + 2);
		floatAndFade(smallDiamond, 250, 450);
	}

	private void floatAndFade(final Node sprite, float x, float y) {
		// Stopping a running animation lets a second purchase restart the float from the start
		// point instead of piling onto the first.
		if (sprite.isAnimating()) {
			sprite.stopAnimation();
		}
		sprite.setVisible(true);
		sprite.setColor(1.0f, 1.0f, 1.0f, 1);
		sprite.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationEnd() {
				sprite.setVisible(false);
			}
		});

		// Move keys are start x, y, then end x, y+80. With (250, 450) the marker rises to (250,
		// 530) over 30 steps while its alpha goes from 1 to 0.
		float[] params = new float[] { x, y, x, 80 + y };
		Animator.getInstance().animateMove(sprite, new int[] { 30 }, params);

		Animator.getInstance().animateColor(
				sprite,
				new int[] { 30 },
				new float[][] { { 1.0f, 1.0f, 1.0f, 1.0f },
						{ 1.0f, 1.0f, 1.0f, 0.0f } });
	}

	public void update() {

		// The gold, diamond and blood readouts are rewritten on every call, so changes to SaveData
		// or the timer show up on the next update.
		refreshGold();
		updateAngryBars();
		updateGoldEffect();
		updateBloodState();
		diamondText.setText(SaveData.diamonds + "");
	}

	private void updateBloodState() {

		if (GameSceneLauncher.gameScene.screenShaker.getHpRatio() < 0.4f) {
			// For example, a ratio of 0.39 counts as low and 0.4 does not.
			// bloodLow makes the curse, the pulse start and the texture swap happen once per
			// crossing, not every frame.
			if (!bloodLow) {
				showHeroCurse();
				bloodPulse.start();
				addBloodButton.setTexture(TextureCache
						.findTexture("add_blood_low"));
				bloodLow = true;
			}

		} else {
			if (bloodLow) {
				bloodPulse.stop();
				addBloodButton.setTexture(TextureCache
						.findTexture("add_blood"));
				bloodLow = false;
			}
		}

		bloodText
				.setText((int) GameSceneLauncher.gameScene.screenShaker.bloodTimer.countdown
						+ "");
		// The health ratio sets the shown width, so a ratio of 0.25 shows the left quarter of the
		// bar.
		bloodBar.setClip(0, 0,
				GameSceneLauncher.gameScene.screenShaker.getHpRatio(), 1);
	}

	private void updateAngryBars() {
		// Only bars of unlocked guards advance. A locked guard's bar keeps its last clip.
		if (GuardManager.isUnlocked(0)) {
			updateAngryBarOne();
		}

		if (GuardManager.isUnlocked(1)) {
			updateAngryBarTwo();
		}

		if (GuardManager.isUnlocked(2)) {
			updateAngryBarThree();
		}
	}

	private void updateAngryBarOne() {
		updateAngryBar(0);
	}

	private void updateAngryBarTwo() {
		updateAngryBar(1);
	}

	private void updateAngryBarThree() {
		updateAngryBar(2);
	}

	// Each bar fills by 0.1 every 100 ms while its guard is idle; a full bar
	// releases the guard.
	private void updateAngryBar(int index) {
		float ratio;
		// Once timer0 reaches limit0 this block is skipped, so completeStage fires on the single
		// update that fills the bar and not again until timer0 drops. At most one 0.1 step is
		// added per call, so updates spaced more than 100 ms apart fill the bar more slowly. For
		// example, with a limit of 3, filling needs 30 steps, about 3 seconds. The clamp keeps
		// timer0 from passing limit0.
		if (index == 0 && GuardManager.timer0 < GuardManager.limit0) {
			if (((System.currentTimeMillis() - GuardManager.messengerTime) >= 100)
					&& !GuardManager.messengerActive) {
				GuardManager.timer0 += 0.1f;
				if (GuardManager.timer0 > GuardManager.limit0) {
					GuardManager.timer0 = GuardManager.limit0;
				}
				GuardManager.messengerTime = System.currentTimeMillis();
			}
			ratio = GuardManager.ratio(GuardManager.timer0,
					GuardManager.limit0);
			angryBarOne.setClip(0, 0, ratio, 1);

			if (ratio >= 1.0f) {
				completeStage(GuardManager.messengerSprite,
						GuardManager.leftLight);
			}
		}

		// Same scheme as the first bar, with its own timestamp. Filling pauses while guardActive
		// is true.
		if (index == 1 && GuardManager.timer1 < GuardManager.limit1) {
			if (((System.currentTimeMillis() - GuardManager.ghostKingTime) >= 100)
					&& !GuardManager.guardActive) {
				GuardManager.timer1 += 0.1f;
				if (GuardManager.timer1 > GuardManager.limit1) {
					GuardManager.timer1 = GuardManager.limit1;
				}
				GuardManager.ghostKingTime = System.currentTimeMillis();
			}
			ratio = GuardManager.ratio(GuardManager.timer1,
					GuardManager.limit1);
			angryBarTwo.setClip(0, 0, ratio, 1);

			if (ratio >= 1.0f) {
				completeStage(GuardManager.ghostKingSprite,
						GuardManager.midLight);
			}
		}

		// Same scheme again, with its own timestamp. Filling pauses while terminatorActive is
		// true.
		if (index == 2 && GuardManager.timer2 < GuardManager.limit2) {
			if (((System.currentTimeMillis() - GuardManager.terminatorTime) >= 100)
					&& !GuardManager.terminatorActive) {
				GuardManager.timer2 += 0.1f;
				if (GuardManager.timer2 > GuardManager.limit2) {
					GuardManager.timer2 = GuardManager.limit2;
				}
				GuardManager.terminatorTime = System.currentTimeMillis();
			}
			ratio = GuardManager.ratio(GuardManager.timer2,
					GuardManager.limit2);
			angryBarThree.setClip(0, 0, ratio, 1);

			if (ratio >= 1.0f) {
				completeStage(GuardManager.terminatorSprite,
						GuardManager.rightLight);
			}
		}
	}

	private void completeStage(GuardSprite guard, Sprite light) {
		// With a null guard nothing happens: no sound, no mode change and no light. On tutorial
		// step 2 the drag-me bubble is shown once and the step moves to 3.
		if (guard != null) {
			if (SaveData.tutorialStep == 2) {
				onGuardDragMe();
				SaveData.tutorialStep = 3;
			}
			SoundLoader.guardFullSound.play();
			guard.setMode(GuardSprite.ONCE_MODE);
			light.setVisible(true);
		}
	}

	/**
	 * Besides hiding the bubble, this empties the first anger bar's display. It does not change
	 * GuardManager.timer0.
	 */
	public void hideGuardSpeech() {
		if (guardSpeech != null) {
			guardSpeech.setVisible(false);
		}
		angryBarOne.setClip(0, 0, 0, 1);
	}

	public void resetAngryBarTwo() {
		angryBarTwo.setClip(0, 0, 0, 1);
	}

	public void resetAngryBarThree() {
		angryBarThree.setClip(0, 0, 0, 1);
	}

	private void initProgressHud() {
		// topBar is added after bottomBar, so it follows it in this group's child order.
		topBar = new NodeGroup();
		addChild(topBar);
		initProgress();
		initPauseButton();
		initDiamond();
		initBloodBar();
	}

	private void initProgress() {
		progressFrameBar = topBar
				.addSprite(TextureCache.findTexture("progress_frame_bar"));
		progressFrameBar.moveTo(274, 421);

		progressBar = topBar.addSprite(TextureCache.findTexture("progress_bar"));
		progressBar.moveTo(278, 442);

		countryTitle = topBar.addSprite(TextureCache.findTexture("country_title_usa"));

		countryLabel = SpriteUtil.createNumberFont();
		countryLabel.setScale(0.4f);
		topBar.addChild(countryLabel);

		progressHead = new Sprite(TextureCache.findTexture("progress_head"));
		topBar.addChild(progressHead);

		missionFlag = new Sprite(TextureCache.findTexture("mission_flag"));
		// The flag is a child of progressBar. refreshMissionFlag positions it from progressBar's
		// edges.
		progressBar.addChild(missionFlag);

		refreshMissionFlag();

	}

	private void initPauseButton() {
		// Pausing is delegated to guideSystem. setTouchIntercept is also set on this button below.
		pauseButton = ButtonFactory.createButton(TextureCache.findTexture("pause"),
				TextureCache.findTexture("pause_press"),
				new ClickListener() {

					@Override
					public void onClick(float arg0, float arg1) {
						SoundLoader.clickSound.play();
						GameSceneLauncher.gameScene.guideSystem.pauseGame();
					}
				});

		topBar.addChild(pauseButton);
		pauseButton.moveTo(779, 405);
		pauseButton.setTouchIntercept(true);
	}

	private void initDiamond() {
		Sprite diamondFrame = topBar.addSprite(TextureCache
				.findTexture("diamond_frame"));

		// The frame is kept only as a local, since nothing changes it after setup.
		diamondFrame.moveTo(625, 419);

		diamondText = SpriteUtil.createDiamondFont();
		topBar.addChild(diamondText);
		diamondText.moveTo(672, 442);
		diamondText.setText(SaveData.diamonds + "");
	}

	/**
	 * Indexes 0, 1 and 2 select the USA, Europe and Egypt titles. The label is then placed 2 units
	 * right and 6 up from the title's position.
	 */
	private void setCountryTitle(int index) {
		TextureRegion texture = null;

		switch (index) {
		case 0:
			texture = TextureCache.findTexture("country_title_usa");
			break;
		case 1:
			texture = TextureCache.findTexture("country_title_europe");
			break;
		case 2:
			texture = TextureCache.findTexture("country_title_egypt");
			break;
		}

		countryTitle.setTexture(texture);
		countryTitle.moveTo(360, 425);
		countryLabel.moveTo(countryTitle.x() + 2, countryTitle.y() + 6);
	}

	public void refreshMissionFlag() {
		// The flag sits at the first completed mission's slot: x = left + i * width / n. For
		// example, with 4 missions, width 200 and mission 1 completed first, x = left + 50. The
		// 1.0f forces float division. With no completed mission the flag is hidden.
		Mission[] missions = GameDifficulty.missionHolder.get().missions;
		missionFlag.setVisible(true);

		for (int i = 0; i < missions.length; i++) {
			if (missions[i].completed) {
				missionFlag
						.moveCenterTo(progressBar.left() + i * 1.0f * progressBar.width()
								/ missions.length, progressBar.centerY() + 20);
				return;
			}
		}

		missionFlag.setVisible(false);
	}

	public void selectLevel(int levelIndex) {
		// Only forwards the index to guideSystem.selectStage.
		GameSceneLauncher.gameScene.guideSystem.selectStage(levelIndex);
	}

	public void updateProgressHead(float ratio) {
		// ratio maps along the bar's width: 0 puts the head at the left edge, 0.5 at the middle
		// and 1 at the right edge.
		progressHead.moveCenterTo(progressBar.left() + progressBar.width() * ratio,
				progressBar.centerY());
	}
}
