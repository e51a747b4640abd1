/*
 * The game's concrete activity. As its own GameListener it configures the engine in initGame and
 * inflates its layout and billing in initViews. It loads a short set of resources on the GL
 * thread, loads the rest on the loading thread, and starts the game in initScene. It also credits
 * rewards reported by the payment SDK's callback according to the last started reward code,
 * credits offer-wall points as coins, shows banner ads, and runs a Handler that turns numbered
 * messages into dialogs or purchase requests on the main thread. The static instance is set in
 * initViews, so the static helpers need the activity created first.
 */
package com.solbelor.gnz;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import billingSDK.billingDemo.e;

import com.amazon.inapp.purchasing.PurchasingManager;
import com.solbelor.bannerad.BannerAd;
import com.solbelor.glengine3d.EngineConfig;
import com.solbelor.glengine3d.core.scene.SceneManager;
import com.solbelor.glengine3d.core.scene.SceneOptions;
import com.solbelor.glengine3d.debug.EngineLog;
import com.solbelor.glengine3d.framework.GameListener;
import com.solbelor.glengine3d.framework.view.ReplicaView;
import com.solbelor.glengine3d.graphics.texture.TextureOptions;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.dataanalysis.DataAnalysis;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.guard.GuardControl;
import com.solbelor.gnz.loading.FirstLoadingPage;
import com.solbelor.gnz.payment.amazon.MyPurchasingObserver;
import com.solbelor.gnz.payment.checkout.BillingService;
import com.solbelor.gnz.payment.checkout.CheckoutCallbackDispatcher;
import com.solbelor.gnz.payment.checkout.CheckoutConstants;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.ui.DailyTask;
import com.solbelor.gnz.ui.elements.UpgradeTreeControl;
import com.solbelor.offerwall.gl3d.FTOfferWallActivity;
import com.solbelor.pay.PayItem;
import com.solbelor.pay.PayManager;
import com.solbelor.util.VersionUtil;
import com.solbelor.util.preference.DefaultPreferenceUtil;

import javax.microedition.khronos.opengles.GL10;

public class GameActivity extends FTOfferWallActivity implements GameListener {

	static {
		// The native library is loaded when this class is first initialized, before any instance
		// exists.
		System.loadLibrary("felapp");
	}

	// pay
	public static PayManager paymentHelper;

	/** The item of the purchase that the bank or first-purchase page started last. */
	public static PayItem currentPayItem;

	/**
	 * Set in initViews; startReward, startBonusReward, checkFreedom and toastFreedom use it.
	 */
	public static GameActivity instance = null;
	public static String channelId = "examplechannel";

	public static String secretKey = "YOUR_SECRET_KEY";

	// ///////////////////////////////////////////////////////////////
	// sku
	// ///////////////////////////////////////////////////////////////
	private CheckoutListener checkoutListener;

	private BillingService billingService;

	private Handler messageHandler;

	private ProgressDialog loadingDialog = null;

	// ///////////////////////////////////////////////////////////////
	// Purchase
	// ///////////////////////////////////////////////////////////////
	private static boolean purchaseWarned = false;

	// ///////////////////////////////////////////////////////////////
	// Reward
	// ///////////////////////////////////////////////////////////////
	private static final int[] rewardLevels = { 0, 1, 2, 3 };

	/**
	 * Written by the start methods and read by the payment callback, so the reward started most
	 * recently decides what is credited.
	 */
	private static int currentReward = 0;

	/**
	 * Only the no-argument a() changes game state; the other three callbacks do nothing.
	 */
	public static e.e_2 paymentCallback = new e.e_2() {
		@Override
		public void b(String paramString) {
		}

		@Override
		public void b() {
		}

		@Override
		public void a(String paramString) {
		}

		@Override
		public void a() {

			// Slot 2 gives code 2, which adds 90 diamonds and marks the player as paid. Code 4
			// from startBonusReward adds 30000 coins and leaves the paid flag alone. Both money
			// and metadata are saved afterwards.
			if (currentReward == rewardLevels[0]) {
				GameStoreData.diamond += 20;
				GameStoreData.isPaidUser = true;
			} else if (currentReward == rewardLevels[1]) {
				GameStoreData.diamond += 55;
				GameStoreData.isPaidUser = true;
			} else if (currentReward == rewardLevels[2]) {
				GameStoreData.diamond += 90;
				GameStoreData.isPaidUser = true;
			} else if (currentReward == rewardLevels[3]) {
				GameStoreData.diamond += 140;
				GameStoreData.isPaidUser = true;
			} else if (currentReward == 4) {
				GameStoreData.coins += 30000;
			}

			GameStoreData.saveMetaData(instance);
			GameStoreData.saveMoney(instance);
		}
	}; 

	/**
	 * slot must be 0 to 3; any other value throws on the array lookup before the SDK is called.
	 */
	public static void startReward(int slot) {
		currentReward = rewardLevels[slot];
		e.b().a(instance, currentReward, paymentCallback,
				true);
	}

	public static void startBonusReward() {
		// Code 4 lies outside rewardLevels, so the callback takes its coins branch.
		currentReward = 4;
		e.b().a(instance, currentReward, paymentCallback,
				true);
	}

	public void onPaymentInit(Activity activity) {

	}

	public void releaseResources() {
		// Ends the analytics session that loadGameData started.
		DataAnalysis.endSession();
	}

	// ///////////////////////////////////////////////////////////////
	// Ads, offer wall and purchase protection
	// ///////////////////////////////////////////////////////////////
	public void showAD() {
		BannerAd.show(this);
	}

	public void hideAD() {
		BannerAd.hide(this);
	}

	/**
	 * Free coins: opens the offer wall; the points it reports come back through addPoints.
	 */
	public static void showRewardAd(Activity activity) {
		offerWall.showOffers(activity);
	}

	/**
	 * Asks whether to quit; onConfirm runs only when the player says yes.
	 */
	public static void showExitDialog(final Activity activity,
			final Runnable onConfirm) {
		// The dialog is built on the UI thread, so callers on the GL or loading thread can use
		// this.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(activity)
						.setTitle("Exit")
						.setMessage("Do you want to quit the game?")
						.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										onConfirm.run();
									}
								}).setNegativeButton("No", null).show();
			}
		});
	}

	/**
	 * Purchase protection: true while the purchase-faking tool Freedom is installed, and then no
	 * purchase may start.
	 */
	public static boolean checkFreedom() {
		try {
			// getPackageInfo throws NameNotFoundException when the package is not installed, which
			// maps to false.
			instance.getPackageManager().getPackageInfo("cc.madkite.freedom", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static void toastFreedom() {
		// The toast is posted to the UI thread, so this can be called from the game threads.
		instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(instance,
						"Please uninstall Freedom to buy in this game.",
						Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * Offer-wall points are credited as coins. Points that follow a tap on the daily task's
	 * offer-wall row also complete that task.
	 */
	@Override
	public void addPoints(int amount) {
		// When the daily-task flag is set and the task has no progress yet, the task is completed,
		// take_reward_count goes up by one and the flag is cleared, so later points do not
		// complete it again.
		GameStoreData.calculateGoins(amount);
		DataAnalysis.getFreeCoins();
		if (DefaultPreferenceUtil.getBoolean(this, "isDailyTaskOffwall", false)
				&& GameStoreData.offwall_task_progress == 0) {
			GameStoreData.offwall_task_progress = DailyTask.OFFWALL_TASK;
			GameStoreData.take_reward_count++;
			DefaultPreferenceUtil.setBoolean(this, "isDailyTaskOffwall", false);
		}
		GameStoreData.saveMoney(this);
		GameStoreData.saveDailyTaskData(this);
	}

	@Override
	public String getPointsText() {
		return "Coins: " + GameStoreData.coins;
	}

	@Override
	public String formatPoints(float points) {
		// The fraction is truncated: 12.7 becomes "+12 coins".
		return "+" + (int) points + " coins";
	}

	@Override
	public void displayPoints(int currentPoints) {
		// The offer wall's balance is not shown apart: its points are coins, which the pages show.
	}

	@Override
	public String getAppId() {
		return Constant.SPONSOR_ID;
	}

	@Override
	public String getApiKey() {
		return Constant.SPONSOR_TOKEN;
	}

	// ///////////////////////////////////////////////////////////////
	// Override Function
	// ///////////////////////////////////////////////////////////////
	@Override
	public void initGame() {
		// Runs from the base onCreate after logging was switched on, so logging is turned off
		// again here. setGameListener(this) is required because the renderer calls the listener
		// without a null check.
		EngineLog.enabled = false;
		EngineLog.showFps = false;
		EngineConfig.extendedMode = false;
		SceneOptions.optimized = true;
		TextureOptions.highQuality = true;
		setGameListener(this);
		EngineConfig.setup(true);
	}

	@Override
	public void loadResources(GL10 gl) {
		// Load 2d Scene
		App.scene = SceneManager.getInstance().createScene("2d");

		// Set Pure Black Background
		SceneManager.getInstance().setBackgroundColor(0, 0, 0, 1f);

		ResourcesManager.shortLoad(gl, getApplicationContext());

		FirstLoadingPage.Show();
	}

	@Override
	public void onLoadingStarted() {
	}

	@Override
	public void loadGameData() {
		Context ctx = getApplicationContext();
		// Paired with DataAnalysis.endSession in releaseResources.
		DataAnalysis.startSession(this);
		// Atlases, sounds and ZombieData first; every step below reads textures.
		ResourcesManager.load(ctx);

		// The guards must exist before loadData sets their upgrade levels, and
		// UpgradeTreeControl.unlockStatus must still be empty when loadData fills it.
		GuardControl.init();
		GameStoreData.loadData(ctx);
		// The user group and the stored progress decide which guns GunData.init unlocks.
		GameStoreData.initUserGroup(ctx);
		GunData.init();
		UpgradeTreeControl.init(ctx);
		LevelData.init();
	}

	@Override
	public void initScene() {
		Log.e("==============>4", "这里挂了");
		App.start(this);
		Log.e("==============>5", "这里挂了");

		FirstLoadingPage.Hide();
		Log.e("==============>6", "这里挂了");

		ResourcesManager.destroyFirstLoadingPageResources();
		Log.e("==============>7", "这里挂了");

		Log.e("==============>8", "这里挂了");

		sendCheckMessage();
		sendExitMessage();
	}

	@Override
	public void exitGame() {
		// Called last by the base onDestroy, after all engine singletons are released; it ends the
		// process.
		System.exit(0);
	}

	// ///////////////////////////////////////////////////////////////
	// Override Function
	// ///////////////////////////////////////////////////////////////
	@Override
	public void initViews() {
		Log.e("==============>0", "0");
		instance = this;
		setContentView(R.layout.game_view);
		rootLayout = (RelativeLayout) findViewById(R.id.body);
		replicaView = (ReplicaView) findViewById(R.id.replica_view);

		createProgressDialog();
		Log.e("==============>2", "2");

		// Init SKU service
		initBilling();

		e.a(instance);

		// onPaymentInit is an empty hook in this class.
		onPaymentInit(this);
		Log.e("==============>3", "3了");

	}

	// ///////////////////////////////////////////////////////////////
	// Message
	// ///////////////////////////////////////////////////////////////
	public void sendCheckMessage() {
		// Nothing is sent for the full version.
		if (!VersionUtil.isFullVersion())
			messageHandler.sendEmptyMessage(7);
	}

	public void sendPurchaseMessage() {

		// Full-version or paid players get code 4, and everyone else gets code 3, which sets
		// purchaseWarned once. Nothing is sent while messageHandler is still null.
		if (VersionUtil.isFullVersion() || GameStoreData.isPaidUser) {
			if (messageHandler != null)
				messageHandler.sendEmptyMessage(4);
		} else {
			if (messageHandler == null) {
				return;
			}

			messageHandler.sendEmptyMessage(3);
		}

	}

	public void sendPaymentRetry() {

		if (!VersionUtil.isFullVersion()) {
			if (messageHandler != null)
				messageHandler.sendEmptyMessage(4);
		}

	}

	public void sendExitMessage() {
		if (!VersionUtil.isFullVersion())
			messageHandler.sendEmptyMessage(5);
	}

	public void sendDataMessage() {
		// Code 8 makes the handler call Wall.requestPurchase on the main thread.
		messageHandler.sendEmptyMessage(8);
	}

	// ///////////////////////////////////////////////////////////////
	// Base Function
	// ///////////////////////////////////////////////////////////////
	@Override
	public void onStart() {

		super.onStart();
		// A new purchasing observer is registered on every onStart.
		PurchasingManager.registerObserver(new MyPurchasingObserver(this));
	}

	@Override
	public void onStop() {

		super.onStop();

	}

	@Override
	public void onDestroy() {
		// Runs before super.onDestroy, because the base class ends the process through exitGame.
		releaseResources();
		super.onDestroy();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Search and menu are always consumed; back and every other key go to the base handling,
		// which offers back to the scene.
		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			return true;
		}

		if (keyCode == KeyEvent.KEYCODE_MENU) {
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	// ///////////////
	// //////////////////////////////////////////////////////
	// Billing Function
	// ///////////////
	// ////////////////////////////////////////////////////////
	public void initBilling() {
		// Order matters: the checkout listener and billing service are set up first, and
		// createHandler runs last, so messageHandler stays null until it does.
		GameActivity.this.checkoutListener = new GameActivity.CheckoutListener(
				new Handler());
		Object localObject = new BillingService();
		this.billingService = ((BillingService) localObject);
		localObject = this.billingService;
		((BillingService) localObject).setContext(this);
		createHandler();
	}

	private void createHandler() {
		// new Handler() binds to the looper of the thread running initViews (the main thread,
		// during onCreate). Messages sent from the GL or loading thread therefore run here, where
		// dialogs can be shown.
		messageHandler = new Handler() {
			@Override
			public void handleMessage(Message paramAnonymousMessage) {
				// Codes 1 and 2 show error dialogs, 3 sets purchaseWarned, 8 requests a purchase
				// and 9 repeats the SDK initialization; any other code reaches default and does
				// nothing.
				switch (paramAnonymousMessage.what) {

				case 1:
					GameActivity.this.showDialogById(GameActivity.this,
							R.string.felpay_billing_not_supported_message);
					break;
				case 2:
					GameActivity.this.showDialogById(GameActivity.this,
							R.string.felpay_billing_fail);
					break;

				case 3:
					if (!purchaseWarned) {
						purchaseWarned = true;
					}
					break;

				case 9:
					e.a(instance);
					break;

				// Pay Function
				case 8:
					com.solbelor.gnz.wall.Wall.requestPurchase();
					break;

				default:
					break;
				}
			}
		};
	}

	private void showDialogById(Context context, int resId) {
		// Resolves the string resource and shows it in the plain OK dialog.
		showDialog(context, getString(resId));
	}

	private void showDialog(Context context, String message) {
		// Must run on the UI thread; the message handler provides that.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setIcon(R.drawable.icon);
		builder.setTitle("info");
		builder.setMessage(message);
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

		builder.show();
	}

	private void createProgressDialog() {
		// Built only once: an indeterminate progress dialog whose content is the inflated layout
		// view.
		if (loadingDialog == null) {
			loadingDialog = new ProgressDialog(this);

			loadingDialog.setIndeterminate(true);
			View view = getLayoutInflater().inflate(R.layout.layout, null);
			loadingDialog.setView(view);

		}
	}

	/**
	 * Receives checkout purchase callbacks. It is built in initBilling with a Handler bound to the
	 * thread that ran initViews.
	 */
	protected class CheckoutListener extends CheckoutCallbackDispatcher {

		public CheckoutListener(Handler handler) {
			super(GameActivity.this, handler);
		}

		@Override
		public void onPurchaseStateChanged(
				CheckoutConstants.PurchaseState state, String signedData,
				int responseCode, long requestId, String signature) {

			try {
				if (state != CheckoutConstants.PurchaseState.PURCHASED) {
					CheckoutConstants.PurchaseState canceled = CheckoutConstants.PurchaseState.CANCELED;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

}
