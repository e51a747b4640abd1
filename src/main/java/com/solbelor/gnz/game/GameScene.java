package com.solbelor.gnz.game;

import android.content.Context;

import com.solbelor.glengine3d.engine.animition.Animation;
import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.scene.Scene2D;
import com.solbelor.glengine3d.engine.ui.UI;
import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.bullet.BulletPool;
import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.data.ZombieData;
import com.solbelor.gnz.dataanalysis.DataAnalysis;
import com.solbelor.gnz.effect.EffectManager;
import com.solbelor.gnz.gun.GunPool;
import com.solbelor.gnz.level.Stage;
import com.solbelor.gnz.map.ZombieSpot;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.ui.GameUI;
import com.solbelor.gnz.zombie.ZombiePool;

/**
 * Owns the 2D root, the game UI and the Stage. The Stage is attached to root only between
 * startGame and endGame.
 */
public class GameScene
{
	private Context context;

	public GameNode2D root;

	public GameUI ui;

	public Stage stage;

	public Sprite2D dialyTaskBoard;
	public Sprite2D takeRewardButton;
	public Sprite2D slotsButton;

	/**
	 * Zone of the running battle; endGame releases its zombie regions even after the Win page
	 * has moved the level indices on.
	 */
	private int _zone;

	public GameScene(Scene2D glScene, final Context context)
	{
		this.context = context;

		root = new GameNode2D();
		glScene.addChild(root);
		root.setVisible(true);

		stage = new Stage();

		// The data loaders have run in GameActivity.loadGameData. The context must be a
		// GameActivity, or this cast throws ClassCastException. GameUI shows the menu.
		ui = new GameUI(root, (GameActivity) context);

		initDailyTask();
		initSlotButton();

		root.registeUpdate(new IUpdateHandler()
		{
			@Override
			public void onUpdate()
			{
				// Runs every frame. Collisions are checked only while a started battle shows its
				// stage.
				if (stage.isVisible())
				{
					stage.checkCollision();
				}
			}
		});

	}

	private void initDailyTask()
	{
		dialyTaskBoard = new Sprite2D(ResourcesManager.get("daily_task_board"));
		Sprite2D checkButton = UI.createButton(
				ResourcesManager.get("check"),
				ResourcesManager.get("check_pressed"),
				new FClickListener()
				{
					@Override
					public void onClick(float x, float y)
					{
						Audios.soundClick.play();
						// App.game is assigned only after this constructor returns. The handler
						// runs later, on a click.
						App.game.ui.showDailyTask();
					}
				});
		takeRewardButton = new Sprite2D(ResourcesManager.get("take_reward"));

		dialyTaskBoard.addChild(takeRewardButton);
		dialyTaskBoard.addChild(checkButton);

		takeRewardButton.move(60, 90);
		checkButton.move(0, -85);

		// Added to the shared 2D scene rather than to root, so it is drawn above root, and it
		// starts hidden.
		App.scene.addChild(dialyTaskBoard);
		dialyTaskBoard.moveBLTo(2, 160);
		dialyTaskBoard.setVisible(false);
		dialyTaskBoard.setIntercept(true);

		dialyTaskBoard.registeUpdate(new IUpdateHandler()
		{
			@Override
			public void onUpdate()
			{
				// Checked every frame, so the button's visibility follows
				// GameStoreData.take_reward_count.
				if (GameStoreData.take_reward_count > 0)
				{
					takeRewardButton.setVisible(true);
					// The pulse runs about 500 ms up and 500 ms back: scale 1 to 1.1 and back to 1.
					if (takeRewardButton.getAnimation() == null)
					{
						Animation.getInstance().executeScale(
								takeRewardButton,
								new int[]
								{ 30, 30 }, new float[]
								{ 1, 1.1f, 1 });
					}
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
		slotsButton = UI.createButton(
				ResourcesManager.get("slot_button"),
				ResourcesManager.get("slot_button_pressed"),
				new FClickListener()
				{
					@Override
					public void onClick(float x, float y)
					{
						Audios.soundClick.play();
						App.game.ui.showSlotsPage();
					}
				});

		App.scene.addChild(slotsButton);
		slotsButton.moveBLTo(0, 80);
		slotsButton.setVisible(false);

	}

	/**
	 * Runs once the gameplay atlases are loaded (WeaponPage's start button).
	 */
	public void startGame(int level)
	{
		// Progress is saved before any battle state is reset.
		GameStoreData.saveData(context);
		DataAnalysis.startGame();

		// Only the sub-level is set here. Zone and level are whatever NormalLevelManager holds.
		NormalLevelManager.currentSubLevelIndex = level;

		_zone = NormalLevelManager.currentZoneIndex;

		if (NormalLevelManager.hasBoss())
		{
			// Boss textures load only on boss stages, but endGame unloads them every time.
			ResourcesManager.loadBossResources(_zone);
		}

		ZombieData.initZombiesRegions(_zone);

		GunPool.init();
		ZombiePool.init(_zone);
		ZombieSpot.init();
		EffectManager.initAttackSmoke();

		// The Stage is attached to root before prepareGame runs, below the UI.
		root.addChild(stage);
		ui.moveTop();
		stage.prepareGame();
	}

	/**
	 * Requires a started battle: the stage must have been prepared by startGame.
	 */
	public void endGame()
	{
		GameStoreData.saveData(context);

		Audios.musicGaming.pause();
		Audios.musicBoss.pause();
		Audios.musicHeart.pause();
		Audios.musicMenu.play();

		stage.stopGame();
		// A fresh Stage waits for the next battle.
		stage = new Stage();

		BulletPool.destroy();
		EffectManager.destroy();
		ZombiePool.destroy();

		ZombieData.destroyZombiesRegions(_zone);

		ResourcesManager.destroyBossResources();
	}
}
