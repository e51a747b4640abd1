/*
 * Runs one battle screen. It stacks the backdrop, the touch grid, the boss or the regular music,
 * the wall gauge, the player cannon and full-screen overlays. Touches go to the cannon and to an
 * aim-and-release guard attack. Each collision pass tests player missiles against guards and the
 * boss, and enemy bullets against the wall. Damage to the wall lowers the gauge and pulses a blood
 * overlay, with a looping heartbeat once health falls below 30%. Most shared state lives in static
 * classes such as GameDifficulty, GuardManager, SaveData and GameConfig, so initialize() must run
 * before frames or touches arrive.
 */
package com.solbelor.gnz.battle;

import com.solbelor.glengine3d.config.EngineConfig;
import com.solbelor.glengine3d.core.audio.MusicPlayer;
import com.solbelor.glengine3d.core.event.UpdateCallback;
import com.solbelor.glengine3d.core.event.listener.BackListener;
import com.solbelor.glengine3d.core.event.listener.TouchListener;
import com.solbelor.glengine3d.core.graph.node.Node;
import com.solbelor.glengine3d.core.graph.node.Scene;
import com.solbelor.glengine3d.core.graph.node.sprite.AnimatedSprite;
import com.solbelor.glengine3d.core.graph.node.sprite.Sprite;
import com.solbelor.glengine3d.core.graph.node.sprite.frame.AnimationClip;
import com.solbelor.glengine3d.core.graph.node.sprite.frame.FrameTiming;
import com.solbelor.glengine3d.core.input.TouchEvent;
import com.solbelor.glengine3d.util.NodeGroup;
import com.solbelor.gnz.boss.Boss;
import com.solbelor.gnz.boss.Boss0;
import com.solbelor.gnz.boss.Boss1;
import com.solbelor.gnz.boss.Boss2;
import com.solbelor.gnz.bullet.BulletManager;
import com.solbelor.gnz.bullet.Missile;
import com.solbelor.gnz.cannon.Cannon;
import com.solbelor.gnz.data.BattleCounters;
import com.solbelor.gnz.data.SaveData;
import com.solbelor.gnz.effect.BlinkingGrid;
import com.solbelor.gnz.fx.BloodPulse;
import com.solbelor.gnz.fx.ParticleSpawner;
import com.solbelor.gnz.fx.TimedAction;
import com.solbelor.gnz.game.GameConfig;
import com.solbelor.gnz.game.GameDifficulty;
import com.solbelor.gnz.guard.GuardManager;
import com.solbelor.gnz.game.GuideSystem;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.ui.SpriteUtil;
import com.solbelor.gnz.wall.Wall;
import com.solbelor.gnz.wall.WallFactory;
import com.solbelor.gnz.zombie.HitChecker;

import java.util.ArrayList;

public class BattleScene extends Scene {

	public BattleHud battleLogic;

	public Cannon player;

	/**
	 * Time in epoch milliseconds when the wall-hit sound last played; update() uses it to play
	 * that sound at most once every 500 ms.
	 */
	private long lastWarnTime = 0;

	private AnimatedSprite alertEffect;
	private Sprite freezeEffect;
	private Sprite bloodScreen;

	private BlinkingGrid touchInput;

	public Wall gauge;
	/**
	 * Stays null outside boss mode, so the collision code checks it before use.
	 */
	private Boss weapon = null;
	private Sprite handHint, clickHint;

	private BloodPulse fadeController;

	public BattleScene() {
		super();

		this.setBackListener(new BackListener() {
			@Override
			public boolean onBack() {
				GuideSystem.instance.onBackPressed();
				return true;
			}
		});

		// battleLogic is only assigned in initialize(), so this callback relies on initialize()
		// having run first.
		this.setUpdateCallback(new UpdateCallback() {
			@Override
			public void onUpdate() {
				GameDifficulty.tick();
				battleLogic.onFrame();
			}
		});

		setVisible(false);
	}

	@Override
	public void refresh() {
		super.refresh();
	}

	public void reset() {
		setVisible(false);
		release();
	}

	public Boss getWeapon() {
		return weapon;
	}

	/**
	 * Steps depend on each other: the touch grid must be attached before bind(), BulletManager is
	 * set up before the BattleHud, and setupBattle() creates the player that the touch listener
	 * added just before it uses.
	 */
	public void initialize() {
		GameDifficulty.load();
		GuardManager.resetAll();

		initTouchInput();
		initBackdrop();
		touchInput.bind(this);

		initWeapon();
		initGauge();
		GiftBox.init(this);
		BulletManager.init(this);
		battleLogic = new BattleHud(this);
		addChild(ParticleSpawner.instance);
		initOverlays();

		setVisible(true);
		addTouchListener();
		setupBattle();

		// The bullet and zombie counters start each battle at zero.
		BattleCounters.bulletCount = 0;
		BattleCounters.zombieCount = 0;

	}

	/**
	 * Acts only at difficulty level 0, and only when the guide still has a pending step for the
	 * current boss index and stage.
	 */
	public void tryFire() {
		if (GameDifficulty.difficultyLevel == 0) {
			int index = GameConfig.bossIndex;
			int stage = GameConfig.bossStage;
			if (GuideSystem.instance.isPending(index, stage)) {
				GuideSystem.instance.trigger(index, stage);
			}
		}
	}

	public void showTutorialHints() {
		handHint = new Sprite(TextureCache.findTexture("hand_1"));
		addChild(handHint);
		handHint.setVisible(false);
		// In tutorial step 2 the hand drifts right at 2 per update until its first turn, then
		// bounces between centre x 240 and 480 at speed 5; timer0 is set seven units below limit0.
		if (SaveData.tutorialStep == 2) {
			handHint.setVisible(true);
			GuardManager.timer0 = GuardManager.limit0 - 7f;
			handHint.setPosition(280f, 180f);
			handHint.setVelocity(2f, 0f);
            handHint.setUpdateCallback(new UpdateCallback() {

				@Override
				public void onUpdate() {
					if (handHint.getCenterX() > 480f) {
						handHint.setVelocity(-5f, 0f);
					}
					if (handHint.getCenterX() < 240f) {
						handHint.setVelocity(5f, 0f);
					}

				}

			});
		}

		// In tutorial step 4 the click hint sways between x 350 and 380 at speed 3.
		if (SaveData.tutorialStep == 4) {
			clickHint = new Sprite(TextureCache.findTexture("click_here"));
			addChild(clickHint);
			clickHint.setPosition(350, 0f);
			clickHint.setVelocity(3f, 0f);
            clickHint.setUpdateCallback(new UpdateCallback() {

				@Override
				public void onUpdate() {
					if (clickHint.getX() > 380f) {
						clickHint.setVelocity(-3f, 0f);
					}
					if (clickHint.getX() < 350f) {
						clickHint.setVelocity(3f, 0f);
					}

				}

			});

		}
	}

	public void hideClickHint() {
		if (clickHint != null) {
			clickHint.setVisible(false);
		}
	}

	/**
	 * Reuses the hand created in showTutorialHints() and replaces its update callback with a
	 * diagonal bounce between centre x 40 and 300 at speed 10 on both axes.
	 */
	public void showHandHint() {
		if (handHint != null) {
			handHint.setVisible(true);
			handHint.setCenter(40, 10f);
			handHint.setVelocity(10f, 10f);
            handHint.setUpdateCallback(new UpdateCallback() {

				@Override
				public void onUpdate() {
					if (handHint.getCenterX() > 300f) {
						handHint.setVelocity(-10f, -10f);
					}
					if (handHint.getCenterX() < 40f) {
						handHint.setVelocity(10f, 10f);
					}

				}

			});
		}
	}

	public void hideHandHint() {
		if (handHint != null) {
			handHint.setVisible(false);
		}
	}

	private void addTouchListener() {
		this.setTouchListener(new TouchListener() {
			@Override
			public boolean onTouch(TouchEvent event) {
				// In tutorial step 2, any touch hides the hand hint.
				if (SaveData.tutorialStep == 2 && handHint != null) {
					handHint.setVisible(false);
				}

				player.onTouchEvent(event);
				handleTouch(event);

				return false;
			}
		});

	}

	/**
	 * Pointer id that started a guard aim; -1 means no aim is in progress.
	 */
	private int touchId = -1;

	private void handleTouch(TouchEvent event) {
		switch (event.getAction()) {
		// down / pointer down
		case 0:
		case 5:

			// A pointer is claimed only while the guard is ready, and a later down event
			// overwrites the earlier one.
			if (GuardManager.isReady()) {
				touchId = event.getPointerId();
			}

			break;

		// up / pointer up
		case 1:
		case 6:

			// Only releasing the claimed pointer fires; the shot lands at the release point and
			// the tracked path is cleared. The claim is dropped even if the guard stopped being
			// ready.
			if (event.getPointerId() == touchId) {

				if (GuardManager.isReady()) {
					GuardManager.fireAt(this, event.getX(), event.getY());
					HitChecker.clear();
				}

				touchId = -1;

				if (alertEffect != null) {
					alertEffect.setVisible(false);
				}

			}
			break;

		// move
		case 2:

			for (int i = 0; i < event.getPointerCount(); i++) {
				// Moves of the claimed pointer with y of 75 or less are ignored; the others move
				// the alert effect and feed the path to HitChecker.
				if (event.getPointerId(i) == touchId && event.getY(i) > 75) {
					float x = event.getX(i);
					float y = event.getY(i);

					if (GuardManager.isReady()) {
						if (alertEffect != null) {
							alertEffect.setVisible(true);
							alertEffect.setCenter(x, y);
						}

						HitChecker.track(x, y);
					}
				}
			}

			break;

		default:
			break;
		}

	}

	private void initTouchInput() {
		touchInput = GameDifficulty.getTouchGrid();
		touchInput.attach(this);
	}

	/**
	 * The duration is widened to long before being passed to the touch grid.
	 */
	public void setTouchDuration(int id, int duration) {
		touchInput.start(id, (long) duration);
	}

	private void initOverlays() {
		initFreezeEffect();
		initBloodScreen();
	}

	private void initFreezeEffect() {
		freezeEffect = new Sprite(TextureCache
				.findTexture("guard_effect_freezing"));
		addChild(freezeEffect);
		freezeEffect.setPosition(0f, 0f);
		freezeEffect.setVisible(false);
	}

	private void initBloodScreen() {
		bloodScreen = new Sprite();
		addChild(bloodScreen);
		bloodScreen.setPosition(0f, 0f);

		Sprite bloodLeft = new Sprite(
				TextureCache.findTexture("blood_screen_left"));
		Sprite bloodRight = new Sprite(
				TextureCache.findTexture("blood_screen_right"));

		bloodScreen.addChild(bloodLeft);
		bloodLeft.setPosition(0f, 0f);

		bloodScreen.addChild(bloodRight);
		// The right half is placed against x 854, the same screen width the bullet checks use.
		bloodRight.setPositionFromRight(854, 0f);

		bloodScreen.setVisible(false);

		fadeController = new BloodPulse(bloodScreen, 0.6f, 1f, 0.06f);
	}

	/**
	 * Starts a 1000 ms timed pulse only when none is active, so repeated hits keep the current
	 * pulse instead of restarting it; each call advances it by one tick.
	 */
	public void showBloodFlash() {
		if (fadeController.getAction() == null) {
			fadeController.play(new TimedAction(1000, null), true);
		}

		fadeController.tick();
		bloodScreen.setVisible(true);
	}

	/**
	 * Plays the pulse with no timed action and loops the heartbeat until stopBloodFlash().
	 */
	public void startBloodFlash() {
		fadeController.play(null, true);
		fadeController.tick();
		bloodScreen.setVisible(true);

		SoundLoader.heartMusic.play(true);
	}

	public void stopBloodFlash() {
		bloodScreen.setVisible(false);

		SoundLoader.heartMusic.stop();
	}

	public void showFreezeEffect() {
		freezeEffect.setVisible(true);
	}

	public void hideFreezeEffect() {
		freezeEffect.setVisible(false);
	}

	private void initBackdrop() {
		addChild(GameDifficulty.getBackdrop());
		GameDifficulty.getBackdrop().setPosition(0f, 0f);
	}

	private void initGauge() {
		gauge = WallFactory.create(this);
	}

	public void showAlertEffect() {
		GuardManager.prepare(this);
		alertEffect = createAnimatedSprite(new AnimationClip[] { new AnimationClip(
				SpriteUtil.loadNamedSpriteRange(0, 0, "guard_effect_alert"),
				new FrameTiming(0)) });

		alertEffect.setAlpha(0.7f);
		alertEffect.setVisible(false);
	}

	public float getGaugeValue() {
		return gauge.getHealthRatio();
	}

	/**
	 * Example: hits at 0, 200 and 600 ms play the sound at 0 and 600 only. wasVisible is read
	 * before showBloodFlash() makes the overlay visible, so the heartbeat starts only on the hit
	 * that first reveals it.
	 */
	public void update(float dmg) {
		if ((System.currentTimeMillis() - lastWarnTime) > 500) {
			SoundLoader.wallHitSound.play();
			lastWarnTime = System.currentTimeMillis();
		}
		gauge.updateHealth(dmg);

		boolean wasVisible = bloodScreen.isVisible();
		showBloodFlash();

		// With a health ratio of 0.25 and the overlay hidden, the heartbeat starts; the next hit
		// sees the overlay visible and skips this.
		if (getGaugeValue() < 0.3f && wasVisible == false) {
			startBloodFlash();
		}
	}

	private void initPlayer() {
		player = new Cannon(this);
		player.setPosition(341f, 8f);
	}

	/**
	 * The index mapping is not in numeric order: 0 gives Boss0, 2 gives Boss1 and 1 gives Boss2.
	 * Music is paused straight after it starts when sound is disabled.
	 */
	private void initWeapon() {
		int index = GameConfig.bossIndex;
		if (GameConfig.isBossMode()) {
			if (index == 0) {
				weapon = new Boss0();
			} else if (index == 2) {
				weapon = new Boss1();
			} else if (index == 1) {
				weapon = new Boss2();
			}

			SoundLoader.bossMusic.start();

			if (EngineConfig.soundDisabled) {
				MusicPlayer.getInstance().pause();
			}
			addChild(weapon);
			// x 427 is half of the 854 width used elsewhere.
			weapon.setCenter(427f, 240f);

		} else {
			SoundLoader.gamingMusic.start();
			if (EngineConfig.soundDisabled) {
				MusicPlayer.getInstance().pause();
			}

		}
	}

	/**
	 * Any exception from either check is swallowed and ends this pass early.
	 */
	public void checkCollisions() {
		try {
			if (GuardManager.enabled) {

				checkEnemyHits();

			}

			if (weapon != null) {

				checkBulletHits();

			}

		} catch (Exception e) {

			return;
		}
	}

	/**
	 * Each list is walked from the end so removing a bullet does not skip the next one. A bullet
	 * whose centre is inside the wall deals the boss's score as damage, so this must only run with
	 * a non-null weapon.
	 */
	private void checkBulletHits() {
		for (int g = 0; g < BulletManager.bulletGroups.size(); g++) {
			NodeGroup bGroup = BulletManager.bulletGroups.get(g);
			ArrayList bullets = bGroup.getItems();
			for (int b = bullets.size() - 1; b >= 0; b--) {
				Node bullet = (Node) bullets.get(b);
				if (gauge.containsPoint(bullet.getCenterX(), bullet.getCenterY())) {
					update((float) weapon.getScore());
					bGroup.remove(bullet);
					bullet.release();
					ParticleSpawner.spawn(1, bullet.getCenterX(), bullet.getCenterY());
				} else if (bullet.getLeft() < 0f
						|| bullet.getBottom() < 0f
						|| bullet.getLeft() > 854f) {
					// off screen
					bGroup.remove(bullet);
					bullet.release();
				}
			}
		}
	}

	/**
	 * Each active missile is tested in order: a HitChecker hit, then overlap with the boss, then
	 * absorption by the difficulty setup, then BulletManager's own hit test; only the first branch
	 * that applies runs.
	 */
	private void checkEnemyHits() {

		ArrayList<Missile> missiles = BulletManager.getPool().getItems();
		if (missiles != null) {
			for (int i = 0; i < missiles.size(); i++) {
				Missile m = missiles.get(i);
				if (m.isActive()) {
					if (HitChecker.hits(m, player.getPower(),
							player.getPowerBonus(), player.getRange())) {
						SoundLoader.zombieHitSound.play();
					} else if (weapon != null && SpriteUtil.overlaps(m, weapon)) {
						// The missile is used up on overlap even when the boss is in state 3 and
						// takes no damage.
						if (weapon.getState() != 3) {
							weapon.takeDamage(player.getPower());
						}
						m.deactivate();
					} else if (!GameDifficulty.absorbBullet(m) && weapon != null) {
						BulletManager.checkHit(m, player.getPower(),
								player.getRange());
					}
				}
			}
		}
	}

	/**
	 * Each of these three clear methods resets one guard timer and its HUD element, then hides the
	 * alert effect.
	 */
	public void clearMessengerStatus() {
		battleLogic.hideGuardSpeech();
		GuardManager.resetTimer0();
		hideAlertEffect();
	}

	public void clearGhostKingStatus() {
		battleLogic.resetAngryBarTwo();
		GuardManager.resetTimer1();
		hideAlertEffect();
	}

	public void clearTerminatorStatus() {
		battleLogic.resetAngryBarThree();
		GuardManager.resetTimer2();
		hideAlertEffect();
	}

	private void hideAlertEffect() {
		if (alertEffect != null) {
			alertEffect.setVisible(false);
		}
	}

	/**
	 * pow may be negative. Example: 5 coins plus a pow of -8 gives -3, so the coins are reset and
	 * the cannon loses its weapon.
	 */
	public void onHit(int pow) {
		SaveData.addCoins(pow);

		if (SaveData.coins < 0) {
			SaveData.resetCoins();
			player.resetWeapon();
		}

	}

	public void updateStage(float s) {
		battleLogic.updateProgressHead(s);
	}

	public void onStageEvent(int n) {
		battleLogic.selectLevel(n);
	}

	public void setupBattle() {

		// Plays the click sound, then builds the alert effect, the player and the tutorial hints,
		// and finally resets the guard times.
		SoundLoader.clickSound.play();

		showAlertEffect();
		initPlayer();
		showTutorialHints();
		GuardManager.resetTimes();
	}

	public void onResume() {
		// Resuming moves tutorial step 2 on to step 3.
		if (SaveData.tutorialStep == 2) {
			SaveData.tutorialStep = 3;
		}

		GuardManager.resetAllAndStage();
		battleLogic.gaugeView.reset();
	}

}
