package com.solbelor.gnz;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import billingSDK.billingDemo.e;

import com.solbelor.glengine3d.EngineConfig;
import com.solbelor.glengine3d.core.scene.SceneManager;
import com.solbelor.glengine3d.core.scene.SceneOptions;
import com.solbelor.glengine3d.debug.EngineLog;
import com.solbelor.glengine3d.framework.GLGameActivity;
import com.solbelor.glengine3d.framework.GameListener;
import com.solbelor.glengine3d.framework.view.ReplicaView;
import com.solbelor.glengine3d.graphics.texture.TextureOptions;
import com.solbelor.gnz.data.SaveData;
import com.solbelor.gnz.game.GameSceneLauncher;
import com.solbelor.gnz.loading.LevelManager;
import com.solbelor.gnz.payment.checkout.BillingService;
import com.solbelor.gnz.payment.checkout.CheckoutCallbackDispatcher;
import com.solbelor.gnz.payment.checkout.CheckoutConsts;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.wall.Wall;
import com.solbelor.pay.PayManager;
import com.solbelor.util.VersionUtil;

import javax.microedition.khronos.opengles.GL10;

public class GameActivity extends GLGameActivity implements GameListener {

	static {
		System.loadLibrary("felapp");
	}

	// pay
	public static PayManager paymentHelper;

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

	private static int currentReward = 0;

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

			if (currentReward == rewardLevels[0]) {
				SaveData.diamonds += 20;
				SaveData.isPaidUser = true;
			} else if (currentReward == rewardLevels[1]) {
				SaveData.diamonds += 55;
				SaveData.isPaidUser = true;
			} else if (currentReward == rewardLevels[2]) {
				SaveData.diamonds += 90;
				SaveData.isPaidUser = true;
			} else if (currentReward == rewardLevels[3]) {
				SaveData.diamonds += 140;
				SaveData.isPaidUser = true;
			} else if (currentReward == 4) {
				SaveData.coins += 30000;
			}

			SaveData.savePurchaseState(instance);
		}
	}; 

	public static void startReward(int slot) {
		currentReward = rewardLevels[slot];
		e.b().a(instance, currentReward, paymentCallback,
				true);
	}

	public static void startBonusReward() {
		currentReward = 4;
		e.b().a(instance, currentReward, paymentCallback,
				true);
	}

	public void onPaymentInit(Activity activity) {

	}

	public void releaseResources() {

	}

	// ///////////////////////////////////////////////////////////////
	// Override Function
	// ///////////////////////////////////////////////////////////////
	@Override
	public void initGame() {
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
		GameSceneLauncher.glScene = SceneManager.getInstance().createScene("2d");

		// Set Pure Black Background
		SceneManager.getInstance().setBackgroundColor(0, 0, 0, 1f);

		TextureCache.loadFirstLoading(gl, getApplicationContext());

		com.solbelor.gnz.loading.LevelManager.preload();
	}

	@Override
	public void onLoadingStarted() {
	}

	@Override
	public void loadGameData() {
		com.solbelor.gnz.resources.TextureCache
				.initTextures(getApplicationContext());

	}

	@Override
	public void initScene() {
		Log.e("==============>4", "这里挂了");
		GameSceneLauncher.start(this);
		Log.e("==============>5", "这里挂了");

		com.solbelor.gnz.loading.LevelManager.initialize();
		Log.e("==============>6", "这里挂了");

		com.solbelor.gnz.resources.TextureCache.releaseFirstLoading();
		Log.e("==============>7", "这里挂了");

		Log.e("==============>8", "这里挂了");

		sendCheckMessage();
		sendExitMessage();
	}

	@Override
	public void exitGame() {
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

		onPaymentInit(this);
		Log.e("==============>3", "3了");

	}

	// ///////////////////////////////////////////////////////////////
	// Message
	// ///////////////////////////////////////////////////////////////
	public void sendCheckMessage() {
		if (!VersionUtil.isFullVersion())
			messageHandler.sendEmptyMessage(7);
	}

	public void sendPurchaseMessage() {

		if (VersionUtil.isFullVersion() || SaveData.isPaidUser) {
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
		messageHandler.sendEmptyMessage(8);
	}

	// ///////////////////////////////////////////////////////////////
	// Base Function
	// ///////////////////////////////////////////////////////////////
	@Override
	public void onStart() {

		super.onStart();

	}

	@Override
	public void onStop() {

		super.onStop();

	}

	@Override
	public void onDestroy() {
		releaseResources();
		super.onDestroy();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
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
		GameActivity.this.checkoutListener = new GameActivity.CheckoutListener(
				new Handler());
		Object localObject = new BillingService();
		this.billingService = ((BillingService) localObject);
		localObject = this.billingService;
		((BillingService) localObject).setContext(this);
		createHandler();
	}

	private void createHandler() {
		messageHandler = new Handler() {
			@Override
			public void handleMessage(Message paramAnonymousMessage) {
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
		showDialog(context, getString(resId));
	}

	private void showDialog(Context context, String message) {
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
		if (loadingDialog == null) {
			loadingDialog = new ProgressDialog(this);

			loadingDialog.setIndeterminate(true);
			View view = getLayoutInflater().inflate(R.layout.layout, null);
			loadingDialog.setView(view);

		}
	}

	protected class CheckoutListener extends CheckoutCallbackDispatcher {

		public CheckoutListener(Handler handler) {
			super(GameActivity.this, handler);
		}

		@Override
		public void onPurchaseStateChanged(
				CheckoutConsts.PurchaseState state, String signedData,
				int responseCode, long requestId, String signature) {

			try {
				if (state != CheckoutConsts.PurchaseState.PURCHASED) {
					CheckoutConsts.PurchaseState canceled = CheckoutConsts.PurchaseState.CANCELED;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

}
