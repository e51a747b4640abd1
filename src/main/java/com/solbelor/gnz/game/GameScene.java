package com.solbelor.gnz.game;

import android.content.Context;

import com.solbelor.glengine3d.engine.animation.Animator;
import com.solbelor.glengine3d.engine.event.UpdateListener;
import com.solbelor.glengine3d.engine.event.touch.ClickListener;
import com.solbelor.glengine3d.engine.event.touch.TouchDownListener;
import com.solbelor.glengine3d.engine.event.touch.TouchUpListener;
import com.solbelor.glengine3d.engine.node.graphics2d.Group;
import com.solbelor.glengine3d.engine.node.graphics2d.sprite.Sprite;
import com.solbelor.glengine3d.engine.scene.Scene2D;
import com.solbelor.glengine3d.engine.ui.ButtonFactory;
import com.solbelor.glengine3d.tracking.EventTracker;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.battle.BattleScene;
import com.solbelor.gnz.bullet.BulletManager;
import com.solbelor.gnz.config.GameConfig;
import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.data.LevelProgress;
import com.solbelor.gnz.data.LevelSession;
import com.solbelor.gnz.data.SaveData;
import com.solbelor.gnz.effect.ParticleSpawner;
import com.solbelor.gnz.guard.GuardManager;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.dialog.StageController;
import com.solbelor.gnz.scene.popup.Upgrades;
import com.solbelor.gnz.weapon.TurretFactory;
import com.solbelor.gnz.zombie.HitChecker;

/**
 * Owns the 2D root, the stage controller and at most one BattleScene. currentGame is null outside
 * a battle.
 */
public class GameScene
{
	private Context context;

	public Group root;

	public StageController battle;

	public BattleScene currentGame = null;

	public Sprite dailyTaskBoard;
	public Sprite takeRewardButton;
	public Sprite slotButton;

	public GameScene(Scene2D glScene, final Context context)
	{
		this.context = context;

		root = glScene.getRoot();
		root.setVisible(true);
		root.setTouchBounds(0, 0, 1000, 1000);
		root.setTouchDownListener(new TouchDownListener()
		{

			@Override
			public void onTouchDown(float x, float y)
			{
			}
		});
		root.setTouchUpListener(new TouchUpListener()
		{

			@Override
			public void onTouchUp(float x, float y)
			{
			}
		});

		// These loaders all run before StageController is constructed below.
		Upgrades.load(context);
		GuardManager.init();
		LevelProgress.init();
		SaveData.loadAll(context);
		GunData.init();

		// The context must be a GameActivity, or this cast throws ClassCastException.
		battle = new StageController(root, (GameActivity) context);

		initDailyTask();
		initSlotButton();

		root.setUpdateListener(new UpdateListener()
		{
			@Override
			public void onUpdate()
			{
				// Runs every frame. Collisions are checked only while a started battle reports
				// itself active.
				if (currentGame != null && currentGame.isActive())
				{
					currentGame.checkCollisions();
				}
			}
		});

	}

	private void initDailyTask()
	{
		dailyTaskBoard = new Sprite(TextureCache.findTexture("daily_task_board"));
		Sprite checkButton = ButtonFactory.createButton(
				TextureCache.findTexture("check"),
				TextureCache.findTexture("check_pressed"),
				new ClickListener()
				{
					@Override
					public void onClick(float x, float y)
					{
						SoundLoader.clickSound.play();
						// GameSceneLauncher.gameScene is assigned only after this constructor
						// returns. The handler runs later, on a click.
						GameSceneLauncher.gameScene.battle.showWarningLayer();
					}
				});
		takeRewardButton = new Sprite(TextureCache.findTexture("take_reward"));

		dailyTaskBoard.addChild(takeRewardButton);
		dailyTaskBoard.addChild(checkButton);

		takeRewardButton.setOffset(60, 90);
		checkButton.setOffset(0, -85);

		// Added to the shared 2D scene rather than to root. bringToFront places it above nodes
		// added earlier, and it starts hidden.
		GameSceneLauncher.glScene.addNode(dailyTaskBoard);
		dailyTaskBoard.bringToFront();
		dailyTaskBoard.setPosition(2, 160);
		dailyTaskBoard.setVisible(false);
		dailyTaskBoard.setBlockTouch(true);

		dailyTaskBoard.setUpdateListener(new UpdateListener()
		{
			@Override
			public void onUpdate()
			{
				// Checked every frame, so the button's visibility follows
				// SaveData.takeRewardCount.
				if (SaveData.takeRewardCount > 0)
				{
					takeRewardButton.setVisible(true);
					// The pulse runs 500 ms up and 500 ms back: scale 1 to 1.1 and back to 1.
					Animator.getInstance().scaleRepeat(
							takeRewardButton,
							new int[]
							{ 500, 500 }, new float[]
							{ 1, 1.1f, 1 });
				}
				else
				{
					takeRewardButton.setVisible(false);
				}
			}
		});
	}

	private void initSlotButton()
	{
		slotButton = ButtonFactory.createButton(
				TextureCache.findTexture("slot_button"),
				TextureCache.findTexture("slot_button_pressed"),
				new ClickListener()
				{
					@Override
					public void onClick(float x, float y)
					{
						SoundLoader.clickSound.play();
						GameSceneLauncher.gameScene.battle.showResultLayer();
					}
				});

		GameSceneLauncher.glScene.addNode(slotButton);
		slotButton.bringToFront();
		slotButton.setPosition(0, 80);
		slotButton.setVisible(false);

	}

	public void startGame(int level)
	{
		// Progress is saved before any battle state is reset.
		SaveData.saveAll(context);
		EventTracker.trackEvent("startGame");

		// Only level is set here. stage is whatever GameConfig.stage already holds.
		GameConfig.level = level;

		int stage = GameConfig.stage;

		if (GameConfig.isBossStage())
		{
			// Boss textures load only on boss stages, but endGame unloads them every time.
			TextureCache.loadBoss(stage);
		}

		LevelSession.begin(stage);

		TurretFactory.initTurrets();
		HitChecker.load(stage);
		ParticleSpawner.reset();

		// The BattleScene is attached to root before initialize runs.
		currentGame = new BattleScene();
		root.addChild(currentGame);
		currentGame.initialize();

		Scene2D.menuActive = false;
	}

	/**
	 * Requires a started battle: currentGame must be non-null when destroy is called.
	 */
	public void endGame()
	{
		SaveData.saveAll(context);

		SoundLoader.gamingMusic.stop();
		SoundLoader.bossMusic.stop();
		SoundLoader.menuMusic.start();

		EventTracker.trackEvent("endGame");

		battle.setVisible(true);
		currentGame.destroy();
		// Clearing it stops the per-frame collision check.
		currentGame = null;

		BulletManager.release();

		LevelSession.end(GameConfig.stage);

		TextureCache.unloadBoss();
		HitChecker.unload();
	}
}
