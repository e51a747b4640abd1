/*
 * Builds every overlay page once, attaches itself to the main game node and then owns what is
 * shown on top of the game: the menu, the world, stage, level and weapon pages, the modal dialogs
 * and the one-shot effects. World, stage, level and weapon pages are created fresh on each show
 * and dropped on hide, while the dialogs and effects are reused instances that are re-added as
 * children each time. Modal dialogs share the one `_blackMask`, added before the dialog so the
 * dialog sits above it, and their hide methods remove both. Showing a page also toggles the ad
 * banner and the slots button and daily-task board held on `App.game`.
 */
package com.solbelor.gnz.ui;

import com.solbelor.glengine3d.engine.animition.Animation;
import com.solbelor.glengine3d.engine.animition.AnimationEndListener;
import com.solbelor.glengine3d.engine.scene.Scene2D;
import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.dataanalysis.DataAnalysis;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.ui.elements.BlackMask;
import com.solbelor.gnz.ui.elements.ConsecutiveKillEff;
import com.solbelor.gnz.ui.elements.GameOverEff;
import com.solbelor.gnz.ui.elements.NewGunEff;
import com.solbelor.gnz.ui.elements.VictoryEff;
import com.solbelor.gnz.util.TutorialMask;

public class GameUI extends GameNode2D {
	public LevelPage levelPage;
	public StagePage stagePage;
	public WeaponPage weaponPage;
	public WorldPage worldPage;

	private GameActivity _activity;
	public final MenuPage menuPage;
	public final PausePage pausePage;
	public final WinPage winPage;
	public final LosePage losePage;
	public final MedalPage medalPage;
	public final SettingPage settingPage;
	public final BankPage bankPage;
	public final FirstPurchasePage firstPurchase;
	public final WaveTip waveTip;
	public final CommonDialog commonDialog;
	public final Conversation conversation;
	public final ProducerInfoPage producerInfo;
	public final SlotPage slotPage;
	public final DailyTask dailyTask;

	public final TutorialMask mask;

	private ConsecutiveKillEff _consecutive;
	private VictoryEff _victoryEff;
	private GameOverEff _gameoverEff;
	private NewGunEff _newGunEff;
	private BlackMask _blackMask;

	/**
	 * Construction order matters: `DailyTask.refresh()` runs before the `DailyTask` instance is
	 * built, and `showMenu()` runs before the tutorial mask and effects exist, so it can only rely
	 * on `menuPage` and `_activity`.
	 */
	public GameUI(GameNode2D mainGameNode, GameActivity activity) {
		_activity = activity;

		menuPage = new MenuPage(activity);
		pausePage = new PausePage();
		winPage = new WinPage(activity);
		losePage = new LosePage(activity);
		medalPage = new MedalPage();
		settingPage = new SettingPage();
		bankPage = new BankPage(activity);
		firstPurchase = new FirstPurchasePage(activity);
		waveTip = new WaveTip();
		commonDialog = new CommonDialog(activity);
		conversation = new Conversation();
		producerInfo = new ProducerInfoPage();
		slotPage = new SlotPage(activity);

		DailyTask.refresh();
		dailyTask = new DailyTask(activity);

		mainGameNode.addChild(this);

		showMenu();

		mask = new TutorialMask();
		_consecutive = new ConsecutiveKillEff();
		_victoryEff = new VictoryEff();
		_gameoverEff = new GameOverEff();
		_newGunEff = new NewGunEff();
		_blackMask = new BlackMask();
	}

	public void showProducerInfo() {
		_activity.hideAD();
		addChild(producerInfo);
		producerInfo.moveTo(427, 240);
		moveTop();
	}

	public void showVictoryEff() {
		addChild(_victoryEff);
		_victoryEff.prepareShow();
		_victoryEff.moveTo(427, 240);
		moveTop();
	}

	public void showGameOverEff() {
		addChild(_gameoverEff);
		_gameoverEff.prepareShow();
		_gameoverEff.moveTo(427, 240);
		moveTop();
		DataAnalysis.failedAt(LevelData.getCurrentGSubLevel());
	}

	public void showNewGunEff(int gunType) {
		addChild(_newGunEff);
		_newGunEff.prepareShow(gunType);
		_newGunEff.moveTo(427, 240);
		moveTop();
	}

	/**
	 * Unlike the other effects, the kill-streak effect is attached to `App.scene` rather than to
	 * this node.
	 */
	public void showConsecutiveKill(int type) {
		App.scene.addChild(_consecutive);
		_consecutive.prepareShow(type);
	}

	public void showMenu() {
		_activity.hideAD();
		addChild(menuPage);
		menuPage.moveTo(427, 240);
		menuPage.setVisible(true);
		menuPage.setTouchable(true);

		Audios.musicMenu.play();
	}

	public void showWorldPage() {
		_activity.showAD();
		worldPage = new WorldPage(_activity);
		addChild(worldPage);
		worldPage.moveTo(0, 0);
		worldPage.setVisible(true);
		worldPage.setTouchable(true);

		showSlotsButton();
		showDialyTaskBoard();
	}

	/**
	 * Board and slots button are only touched for users that are not new; the hide variants also
	 * skip a null board or button on `App.game`, while the show variants do not check.
	 */
	private void showDialyTaskBoard() {
		if (!GameStoreData.isNewUser(_activity)) {
			App.game.dialyTaskBoard.setVisible(true);
		}
	}

	private void hideDialyTaskBoard() {
		if (!GameStoreData.isNewUser(_activity))
			if (App.game.dialyTaskBoard != null)
				App.game.dialyTaskBoard.setVisible(false);
	}

	private void showSlotsButton() {
		if (!GameStoreData.isNewUser(_activity)) {
			App.game.slotsButton.setVisible(true);
		}
	}

	private void hideSlotsButton() {
		if (!GameStoreData.isNewUser(_activity))
			if (App.game.slotsButton != null)
				App.game.slotsButton.setVisible(false);
	}

	/**
	 * Shared setup for every common-dialog variant; callers pick the dialog content right after
	 * this returns, and `hideCommonPage` undoes it.
	 */
	private void showCommonDialog() {
		addChild(_blackMask);
		_blackMask.prepare();
		addChild(commonDialog);
		commonDialog.moveTo(427, 240);
		commonDialog.setTouchable(true);
		commonDialog.setVisible(true);
		// Pop-in animation shared by the modal pages, using the scale values 0.1, 1.1 and 1.
		Animation.getInstance().executeScale(commonDialog, new int[] { 5, 3 },
				new float[] { 0.1f, 1.1f, 1f });

		moveTop();
	}

	public void showNotEnoughCoins() {
		showCommonDialog();
		commonDialog.showAsNotEnoughCoins();
	}

	public void showNotEnoughDiamond() {
		showCommonDialog();
		commonDialog.showAsNotEnoughDiamond();
	}

	public void showRateIt() {
		showCommonDialog();
		commonDialog.showAsRateIt();
	}

	public void showBuyGunConfirm(CommonDialogEvent event) {
		showCommonDialog();
		commonDialog.showBuyGunConfirm(event);
	}

	/**
	 * The stage is paused before the conversation is shown so the game does not run underneath it.
	 */
	public void showConversationDialog(int zone, int level) {
		App.game.stage.pause();
		addChild(conversation);
		conversation.moveBLTo(0, 0);
		conversation.setVisible(true);
		setTouchable(true);

		moveTop();
		conversation.show(zone, level);
	}

	public boolean shouldShow(int zone, int level) {
		return conversation.shouldShow(zone, level);
	}

	/**
	 * Tolerates being called when no world page exists; the slot button and task board are hidden
	 * in either case.
	 */
	public void hideWorldPage() {
		if (worldPage != null) {
			worldPage.removeSelf();
			worldPage = null;
		}

		hideSlotsButton();
		hideDialyTaskBoard();
	}

	public void showStagePage() {
		_activity.showAD();
		stagePage = new StagePage();
		addChild(stagePage);
		stagePage.moveTo(427, 240);
		stagePage.setVisible(true);
		stagePage.prepare();
		stagePage.setTouchable(true);

		showSlotsButton();
		showDialyTaskBoard();
	}

	/**
	 * Must follow `showStagePage`; otherwise `stagePage` is null here.
	 */
	public void hideStagePage() {
		stagePage.removeSelf();
		stagePage = null;
	}

	public void showLevelPage() {
		_activity.showAD();
		levelPage = new LevelPage();
		addChild(levelPage);
		levelPage.moveTo(427, 240);
		levelPage.setVisible(true);
		levelPage.prepare();
		levelPage.setTouchable(true);

		showSlotsButton();
		showDialyTaskBoard();
	}

	public void hideLevelPage() {
		levelPage.removeSelf();
		levelPage = null;
	}

	/**
	 * Turns off `Scene2D.interceptTouch` while the weapon page is up; `hideWeaponPage` turns it
	 * back on, so the two calls must stay paired.
	 */
	public void showWeaponPage(boolean hasStartBtn) {
		_activity.hideAD();
		weaponPage = new WeaponPage(_activity);
		addChild(weaponPage);
		weaponPage.moveTo(427, 240);
		weaponPage.prepareShow();
		weaponPage.setVisible(true);
		weaponPage.setTouchable(true);
		Scene2D.interceptTouch = false;

		hideDialyTaskBoard();
		hideSlotsButton();
		hideDialyTaskBoard();
	}

	public void hideWeaponPage() {
		weaponPage.removeSelf();
		weaponPage = null;
		Scene2D.interceptTouch = true;
	}

	/**
	 * Pauses the stage first; `hidePause` removes the page and the mask but does not resume the
	 * stage.
	 */
	public void showPause() {
		App.game.stage.pause();
		addChild(_blackMask);
		_blackMask.prepare();
		addChild(pausePage);
		pausePage.moveTo(427, 240);
		Animation.getInstance().executeScale(pausePage, new int[] { 5, 3 },
				new float[] { 0.1f, 1.1f, 1f });

		moveTop();
	}

	public void hidePause() {
		pausePage.removeSelf();
		_blackMask.removeSelf();
	}

	public void hideLosePage() {
		losePage.removeSelf();
		_blackMask.removeSelf();
	}

	public void hideWinPage() {
		winPage.removeSelf();
		_blackMask.removeSelf();
	}

	/**
	 * Switches music from gameplay to the victory track, pauses the stage and pops up the win page
	 * with fresh data.
	 */
	public void showWin() {
		_activity.showAD();
		Audios.musicVictor.play(false);
		Audios.musicGaming.pause();
		Audios.musicHeart.pause();
		App.game.stage.pause();
		addChild(_blackMask);
		_blackMask.prepare();
		addChild(winPage);
		winPage.moveTo(427, 240);
		Animation.getInstance().executeScale(winPage, new int[] { 5, 3 },
				new float[] { 0.1f, 1.1f, 1f });
		winPage.updateData();

		moveTop();
		Audios.soundDialogShow.play();

		// Every fifth win while the game is not rated resets the counter and stacks the rate
		// dialog over the win page; e.g. wins 1 to 4 only count up, win 5 shows the dialog and
		// sets the count back to 0.
		GameData.winCount++;
		if (GameData.winCount >= 5 && !GameStoreData.isRated) {
			GameData.winCount = 0;
			this.showRateIt();
		}
	}

	/**
	 * The stage is ended before it is paused, and the lose page is filled with data before its
	 * pop-in starts.
	 */
	public void showLose() {
		App.game.stage.end();
		Audios.musicLose.play(false);
		Audios.musicGaming.pause();
		Audios.musicHeart.pause();
		App.game.stage.pause();
		addChild(_blackMask);
		_blackMask.prepare();
		addChild(losePage);
		losePage.moveTo(427, 240);
		losePage.updateData();
		Animation.getInstance().executeScale(losePage, new int[] { 5, 3 },
				new float[] { 0.1f, 1.1f, 1f });
		moveTop();
	}

	/**
	 * The bank page only opens while no animation is attached to it, so repeated taps during its
	 * animation add nothing; `closeEvent` is handed to the page to run on close.
	 */
	public void showBankPage(Runnable closeEvent) {
		if (bankPage.getAnimation() == null) {
			addChild(_blackMask);
			_blackMask.prepare();
			addChild(bankPage);
			bankPage.moveTo(427, 240);
			bankPage.prepareShow(closeEvent);
			Animation.getInstance().executeScale(bankPage, new int[] { 5, 3 },
					new float[] { 0.1f, 1.1f, 1f });

			moveTop();
		}
	}

	public void showFirstPurchasePage() {
		if (firstPurchase.getAnimation() == null) {
			addChild(_blackMask);
			_blackMask.prepare();
			addChild(firstPurchase);
			firstPurchase.moveTo(427, 240);
			Animation.getInstance().executeScale(firstPurchase,
					new int[] { 5, 3 }, new float[] { 0.1f, 1.1f, 1f });

			moveTop();
			DataAnalysis.showFirstPay();
		}

	}

	/**
	 * The daily-task panel slides in instead of scaling: it starts at x -200 and moves through x
	 * 354, 380 and back to 354 at y 229, one point for each of the three values in the int array.
	 */
	public void showDailyTask() {
		if (dailyTask.getAnimation() == null) {
			addChild(_blackMask);
			_blackMask.prepare();
			_blackMask.setIntercept(true);
			addChild(dailyTask);
			dailyTask.moveBLTo(-200, 229);
			Animation.getInstance().executeMove(
					dailyTask,
					new int[] { 5, 2, 2 },
					new float[] { -200, 229, 354, 229, 380, 229, 354, 229 });

			moveTop();
		}
	}

	public void showSlotsPage() {
		if (slotPage.getAnimation() == null) {
			addChild(_blackMask);
			_blackMask.prepare();
			addChild(slotPage);
			slotPage.prepareShow();
			slotPage.moveTo(427, 240);
			Animation.getInstance().executeScale(slotPage, new int[] { 5, 3 },
					new float[] { 0.1f, 1.1f, 1f });

			moveTop();
		}
	}

	public void hideFirstPurchasePage() {
		_blackMask.removeSelf();
		firstPurchase.close();
	}

	public void hideBankPage() {
		_blackMask.removeSelf();
		bankPage.close();
	}

	/**
	 * The mask goes away at once, but the panel is closed only after its slide out to x -300
	 * finishes.
	 */
	public void hideDailyTask() {
		_blackMask.removeSelf();
		Animation.getInstance().executeMove(dailyTask, new int[] { 5 },
				new float[] { 354, 229, -300, 229 });
		dailyTask.whenAnimationEnd(new AnimationEndListener() {

			@Override
			public void onAnimationEnd() {
				dailyTask.close();
			}
		});
	}

	public void hideSlotPage() {
		_blackMask.removeSelf();
		slotPage.close();
	}

	public void showMedalPage() {
		medalPage.setTouchable(true);
		addChild(medalPage);
		medalPage.moveTo(427, 240);
		// A difficulty opens in this zone once its first sub-level there is reached.
		medalPage.updateData(LevelData.getHardLevel(LevelData.highestSubLevel
				- LevelData.SUBLEVEL_AMOUNT_PER_ZONE * NormalLevelManager.currentZoneIndex));

		showSlotsButton();
		showDialyTaskBoard();
	}

	public void showSettingPage(boolean showBtns) {
		addChild(_blackMask);
		_blackMask.prepare();
		addChild(settingPage);
		settingPage.moveTo(427, 240);
		settingPage.stopAnimation();
		Animation.getInstance().executeScale(settingPage, new int[] { 5, 3 },
				new float[] { 0.1f, 1.1f, 1f });

		moveTop();
	}

	public void hideSettingPage() {
		settingPage.removeSelf();
		_blackMask.removeSelf();
	}

	public void hideCommonPage() {
		commonDialog.removeSelf();
		_blackMask.removeSelf();
	}

	/**
	 * The tip is prepared with the wave count before it is attached.
	 */
	public void showWaveTip(int waveCount) {
		waveTip.prepareShow(waveCount);
		addChild(waveTip);
		moveTop();
	}
}
