/*
 * Shows a daily-task dialog with three task rows and lets the player claim a reward once a row's
 * counter reaches its target. Each TaskItem picks its textures and labels by type, and row 1 also
 * depends on SaveData.item2Task. Its panel's update listener reads the matching SaveData counter
 * every frame, switches between progress bar, claim button and finished mark, and rebinds the
 * claim button. Claiming adds the reward and sets the counter to -1, which later updates show as
 * finished. resetDailyTasksIfNewDay zeroes every counter once the stored date is passed and picks
 * a new row-1 task at random.
 */
package com.solbelor.gnz.dialog;

import com.solbelor.glengine3d.core.event.UpdateListener;
import com.solbelor.glengine3d.core.event.touch.ClickListener;
import com.solbelor.glengine3d.core.event.touch.TouchDownListener;
import com.solbelor.glengine3d.core.scene.node.sprite.Sprite;
import com.solbelor.glengine3d.core.scene.node.text.TextNode;
import com.solbelor.glengine3d.core.widget.ButtonFactory;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.data.SaveData;
import com.solbelor.gnz.game.GameSceneLauncher;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.ui.SpriteUtil;
import com.solbelor.util.storage.PreferenceStore;

import java.util.Date;
import java.util.Random;

public class DailyTaskDialog extends Sprite {
	/**
	 * Indexed by task type: the click handler adds entries 0 and 1 to diamonds and entry 2 to
	 * coins, and each row also shows its entry as text.
	 */
	public static final int[] rewardAmounts = { 2, 2, 3000 };
	private static Random random = new Random();

	private GameActivity activity;

	public static boolean initialized = false;
	/**
	 * Set by resetDailyTasksIfNewDay when the stored date moves forward, and cleared again in the
	 * same call after the counters are reset.
	 */
	public static boolean dateChanged = false;

	private TaskItem firstTask;
	private TaskItem secondTask;
	private TaskItem thirdTask;

	public class TaskItem {
		public Sprite itemPanel = new Sprite();
		/**
		 * Row kind, 0, 1 or 2; it picks the textures, the SaveData counter, the target and the
		 * rewardAmounts entry.
		 */
		private int taskType;

		public TaskItem(int type) {
			random = new Random();
			progressBar = new Sprite(
					TextureCache.findTexture("progress"));
			takeRewardButton = new Sprite(
					TextureCache.findTexture("btn_take_reward"));
			finishedMark = new Sprite(
					TextureCache.findTexture("task_finish"));
			rewardCountText = SpriteUtil.createGoldenFont();
			progressText = SpriteUtil.createGoldenFont();
			rewardAmountText = SpriteUtil.createGoldenFont();

			itemPanel.addChild(progressBar);
			itemPanel.addChild(takeRewardButton);
			itemPanel.addChild(finishedMark);
			itemPanel.addChild(rewardCountText);
			itemPanel.addChild(progressText);
			itemPanel.addChild(rewardAmountText);

			// The progress bar, claim button and finished mark share one offset, so updateProgress
			// swaps between them only by visibility.
			progressBar.move(165.0F, 20);
			takeRewardButton.move(165.0F, 20);
			takeRewardButton.setVisible(false);
			finishedMark.move(165.0F, 20);
			finishedMark.setVisible(false);
			rewardCountText.setScale(0.6f);
			progressText.setScale(0.6f);
			rewardAmountText.setScale(0.8f);

			taskType = type;

			// Reward label taken from rewardAmounts, so row 2 shows "3000" and rows 0 and 1 show
			// "2".
			rewardAmountText.setText(new StringBuilder(String
					.valueOf(rewardAmounts[taskType])).toString());

			switch (taskType) {
			case 0:
				diamondIcon = new Sprite(
						TextureCache.findTexture("reword_diamond"));
				descriptionSprite = new Sprite(
						TextureCache.findTexture("des_kill_zombies"));
				titleSprite = new Sprite(
						TextureCache.findTexture("title_kill_zombies"));

				// Target label; it must match the 1500 passed to updateProgress in onUpdate.
				rewardCountText.setText("1500");
				itemPanel.addChild(diamondIcon);
				diamondIcon.move(155, 57);
				rewardAmountText.move(215 - 50, 60 - 6);
				rewardCountText.setLeftBottom(-180, -7);
				progressText.move(122.0F, 20);

				break;
			case 1:
				diamondIcon = new Sprite(
						TextureCache.findTexture("reword_diamond"));
				// The row-1 variant follows item2Task; the labels 40, 100 and 50 match the targets
				// onUpdate uses for the same task string.
				if (SaveData.item2Task.equals("KILL_DOCTOR_TASK")) {
					descriptionSprite = new Sprite(
							TextureCache.findTexture("des_kill_doctor"));
					titleSprite = new Sprite(
							TextureCache.findTexture("title_kill_doctor"));
					rewardCountText.setText("40");
				}

				if (SaveData.item2Task.equals("KILL_DOG_TASK")) {
					descriptionSprite = new Sprite(
							TextureCache.findTexture("des_kill_dog"));
					titleSprite = new Sprite(
							TextureCache.findTexture("title_kill_dog"));
					rewardCountText.setText("100");
				}

				if (SaveData.item2Task.equals("KILL_FAT_TASK")) {
					descriptionSprite = new Sprite(
							TextureCache.findTexture("des_kill_fat"));
					titleSprite = new Sprite(
							TextureCache.findTexture("title_kill_fat"));
					rewardCountText.setText("50");
				}

				itemPanel.addChild(diamondIcon);
				diamondIcon.move(155, 57);
				rewardAmountText.move(215 - 50, 60 - 6);
				rewardCountText.setLeftBottom(-175, -7);
				progressText.move(142.0F, 20);
				break;
			case 2:
				coinIcon = new Sprite(
						TextureCache.findTexture("reword_coins"));
				descriptionSprite = new Sprite(
						TextureCache.findTexture("des_free_diamond"));
				titleSprite = new Sprite(
						TextureCache.findTexture("title_kill_free_diamond"));
				itemPanel.addChild(coinIcon);
				coinIcon.move(140, 57);
				rewardCountText.setVisible(false);
				rewardAmountText.move(238 / 2 - 1, 60 - 6);
				progressText.move(142.0F, 20);
				// On the free row, tapping the progress bar stores the "isDailyTaskOffwall"
				// preference flag against the activity.
				progressBar.setClickListener(new ClickListener() {

					@Override
					public void onClick(float x, float y) {
						PreferenceStore.putBoolean(activity, "isDailyTaskOffwall", true);
					}
				});

			default:
				break;
			}

			// Description and title are added after the switch because every case assigns them.
			itemPanel.addChild(descriptionSprite);
			itemPanel.addChild(titleSprite);
			descriptionSprite.setLeftBottom(-222.0F, -18);
			titleSprite.setLeftBottom(-222.0F, 42);
			itemPanel.setTouchable(true);

			bindUpdate();
		}

		private TextNode rewardCountText;
		private TextNode progressText;
		private TextNode rewardAmountText;

		private Sprite progressBar;
		private Sprite takeRewardButton;
		private Sprite finishedMark;

		private Sprite diamondIcon;
		private Sprite coinIcon;
		private Sprite descriptionSprite;
		private Sprite titleSprite;

		private void bindUpdate() {
			itemPanel.setUpdateListener(new UpdateListener() {

				@Override
				public void onUpdate() {
					// Runs every frame, so the row always reflects the current SaveData counter
					// for its type.
					switch (taskType) {
					case 0:
						updateProgress(SaveData.zombiesKilled, 1500, taskType);
						break;
					case 1:
						if (SaveData.item2Task.equals("KILL_DOCTOR_TASK")) {
							updateProgress(SaveData.doctorsKilled, 40, taskType);
						}
						if (SaveData.item2Task.equals("KILL_DOG_TASK")) {
							updateProgress(SaveData.dogsKilled, 100, taskType);
						}
						if (SaveData.item2Task.equals("KILL_FAT_TASK")) {
							updateProgress(SaveData.fatsKilled, 50, taskType);
						}
						break;
					case 2:
						// Target 1: a single completion of this counter makes the reward
						// claimable.
						updateProgress(SaveData.offwallProgress, 1, taskType);
						break;
					default:
						break;
					}

					// Called after updateProgress so the listeners are attached only once the
					// claim button has been made visible.
					bindTakeReward();
				}
			});
		}

		/**
		 * The result depends on the counter. At the target, the claim button replaces the bar. At
		 * -1, the finished mark shows. At or below the target, the text reads "cur/max"; for
		 * example, 700 zombies gives "700/1500". Above the target, nothing changes and the text
		 * keeps its last value.
		 */
		private void updateProgress(int curProgress, int maxProgress,
				int taskType) {
			if (curProgress == maxProgress) {
				progressBar.setVisible(false);
				takeRewardButton.setVisible(true);
				progressText.setVisible(false);
			}
			// -1 is the claimed marker written by the claim click handler.
			if (curProgress == -1) {
				finishedMark.setVisible(true);
				progressBar.setVisible(false);
				progressText.setVisible(false);
			}
			if (curProgress <= maxProgress)
				progressText.setText(new StringBuilder(String.valueOf(curProgress))
						.append("/").append(maxProgress).toString());
		}

		/**
		 * Rebinds the three listeners on every frame while the button is visible, replacing the
		 * previous ones each time.
		 */
		private void bindTakeReward() {
			if (takeRewardButton.isVisible()) {
				// Pressing swaps in the pressed texture; the update listener below restores the
				// normal texture on the next frame, so the pressed look is brief.
				takeRewardButton.setTouchDownListener(new TouchDownListener() {
					@Override
					public void onTouchDown(float x, float y) {
						takeRewardButton.setTexture(TextureCache
								.findTexture("btn_take_reward_pressed"));
					}
				});
				takeRewardButton.setUpdateListener(new UpdateListener() {

					@Override
					public void onUpdate() {
						takeRewardButton.setTexture(TextureCache
								.findTexture("btn_take_reward"));
					}
				});
				takeRewardButton.setClickListener(new ClickListener() {

					@Override
					public void onClick(float x, float y) {
						// Hiding the button stops further rebinding. The next update then sees the
						// counter at -1 and shows the finished mark.
						takeRewardButton.setVisible(false);
						// Lowered once per claim; resetDailyTasksIfNewDay sets it back to 0.
						SaveData.takeRewardCount -= 1;

						switch (taskType) {
						case 0:
							SaveData.diamonds += rewardAmounts[taskType];
							SaveData.zombiesKilled = -1;
							break;
						case 1:
							SaveData.diamonds += rewardAmounts[taskType];

							if (SaveData.item2Task.equals("KILL_DOCTOR_TASK")) {
								SaveData.doctorsKilled = -1;
							}
							if (SaveData.item2Task.equals("KILL_DOG_TASK")) {
								SaveData.dogsKilled = -1;
							}
							if (SaveData.item2Task.equals("KILL_FAT_TASK")) {
								SaveData.fatsKilled = -1;
							}
							break;
						case 2:
							SaveData.coins += rewardAmounts[taskType];
							SaveData.offwallProgress = -1;
							break;
						default:
							break;
						}
					}
				});
			}
		}

	}

	/**
	 * Builds the three rows and the close button, then installs an update listener that does
	 * nothing for the dialog itself.
	 */
	public DailyTaskDialog(GameActivity activity) {
		super(TextureCache.findTexture("daily_task_bg"));
		this.activity = activity;

		buildTasks();
		bindEmptyAction();
	}

	private void buildTasks() {
		firstTask = new TaskItem(0);
		secondTask = new TaskItem(1);
		thirdTask = new TaskItem(2);

		addChild(firstTask.itemPanel);
		addChild(secondTask.itemPanel);
		addChild(thirdTask.itemPanel);

		// Rows are stacked top to bottom with the same horizontal offset.
		firstTask.itemPanel.move(-14f / 2, 124 / 2 - 1);
		secondTask.itemPanel.move(-14f / 2, -40);
		thirdTask.itemPanel.move(-14f / 2, -142);

		Sprite closeButton = ButtonFactory.createButton(
				TextureCache.findTexture("close"),
				TextureCache.findTexture("close_press"),
				new ClickListener() {

					@Override
					public void onClick(float x, float y) {
						// Closing restarts the menu music, plays the click and asks the guide
						// system to hide the dialog.
						SoundLoader.menuMusic.start();
						SoundLoader.clickSound.play();
						GameSceneLauncher.gameScene.guideSystem
								.hideDailyTaskDialog();
					}
				});
		addChild(closeButton);
		closeButton.move(198.0F, 157.0F);

		// A 1000 by 1000 touch area together with setTouchable makes the dialog take touches well
		// beyond its texture.
		setTouchArea(1000, 1000); 
		setTouchable(true);
	}

	private void bindEmptyAction() {
		setUpdateListener(new UpdateListener() {

			@Override
			public void onUpdate() {
			}
		});
	}

	public void updateLayout() {
		reset();
	}

	/**
	 * Compares the current year, month and day with the stored ones in that order and resets only
	 * when the date has moved forward. For example, stored month 5 day 30 and current month 6 day
	 * 1 takes the month branch. An earlier clock never triggers a reset. The deprecated Date
	 * getters are compared only against values stored from the same getters, so their offsets
	 * cancel.
	 */
	public static void resetDailyTasksIfNewDay() {
		Date curDate = new Date(System.currentTimeMillis());

		if (curDate.getYear() > SaveData.preYear) {
			SaveData.preYear = curDate.getYear();
			SaveData.preMonth = curDate.getMonth();
			SaveData.preDate = curDate.getDate();
			dateChanged = true;
		} else if (curDate.getYear() == SaveData.preYear) {
			if (curDate.getMonth() > SaveData.preMonth) {
				SaveData.preMonth = curDate.getMonth();
				SaveData.preDate = curDate.getDate();
				dateChanged = true;
			} else if (curDate.getMonth() == SaveData.preMonth) {
				if (curDate.getDate() > SaveData.preDate) {
					SaveData.preDate = curDate.getDate();
					dateChanged = true;
				}
			}
		}

		if (dateChanged) {
			SaveData.doctorsKilled = 0;
			SaveData.dogsKilled = 0;
			SaveData.fatsKilled = 0;
			SaveData.zombiesKilled = 0;
			SaveData.offwallProgress = 0;
			SaveData.takeRewardCount = 0;

			SaveData.dailyItem1Done = false;
			SaveData.dailyItem2Done = false;
			SaveData.dailyItem3Done = false;

			// 0 to 32 gives the doctor task, 33 to 65 the dog task and 66 to 99 the fat task, so
			// the three tasks get 33, 33 and 34 of the 100 values.
			int randomNumber = random.nextInt(100);
			if (randomNumber < 33) {
				SaveData.item2Task = "KILL_DOCTOR_TASK";
			} else if (randomNumber < 66) {
				SaveData.item2Task = "KILL_DOG_TASK";
			} else {
				SaveData.item2Task = "KILL_FAT_TASK";
			}
			// Cleared so that a second call on the same day does not reset the progress again.
			dateChanged = false;
		}
	}
}
