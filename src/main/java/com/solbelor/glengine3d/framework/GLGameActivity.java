/*
 * Base activity for a fullscreen GL game. onCreate records device info, lets the subclass
 * configure itself in initGame, creates the engine singletons in bootstrap, and then builds the
 * renderer, the views and the accelerometer listener, in that order. The lifecycle methods pause
 * and resume the view, sensor and media together, and onDestroy releases every engine singleton
 * before asking the listener to exit. The public flags sceneInitialized and resourcesLoaded are
 * shared with GameRenderer and its loading thread, which set them as loading and scene start
 * progress.
 */
package com.solbelor.glengine3d.framework;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.solbelor.glengine3d.EngineConfig;
import com.solbelor.glengine3d.core.media.MediaManager;
import com.solbelor.glengine3d.core.render.batch.sprite.SpriteBatch;
import com.solbelor.glengine3d.core.render.batch.sprite.buffer.BufferManager;
import com.solbelor.glengine3d.core.scene.SceneManager;
import com.solbelor.glengine3d.debug.EngineLog;
import com.solbelor.glengine3d.device.DeviceFeatures;
import com.solbelor.glengine3d.device.DeviceInfo;
import com.solbelor.glengine3d.framework.view.ReplicaView;
import com.solbelor.glengine3d.graphics.model.ModelRegistry;
import com.solbelor.glengine3d.opengl.texture.TextureManager;
import com.solbelor.glengine3d.graphics.texture.TexturePool;
import com.solbelor.glengine3d.ui.UiBridge;
import com.solbelor.glengine3d.util.timer.TimerManager;

/**
 * Subclasses supply initGame and normally register a GameListener there, because the renderer
 * calls that listener without a null check once the surface appears.
 */
public abstract class GLGameActivity extends Activity {
	private GameRenderer renderer;
	/**
	 * Frames counted over the last full second; the renderer writes it only while
	 * EngineLog.showFps is on.
	 */
	public int fps = 0;
	protected ReplicaView replicaView;
	/**
	 * Set on the GL thread after initScene runs, and cleared in onCreate and onDestroy so that a
	 * new activity starts its scene again.
	 */
	public boolean sceneInitialized;
	/**
	 * Set by the loading thread once loadGameData returns; until then the renderer neither reloads
	 * textures nor initializes the scene.
	 */
	public boolean resourcesLoaded;
	protected GameListener gameListener;
	private Display display;
	protected RelativeLayout rootLayout;

    private SensorManager sensorManager;
    private SensorEventListener sensorListener;
    private Sensor accelerometer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Logging is switched on before initGame runs, so a subclass can still turn it off there.
		EngineLog.enabled = true;
		// Window features must be requested before any content view is set, and initViews sets it
		// further down.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		initDeviceInfo();
		EngineConfig.init();

		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		display = wm.getDefaultDisplay();

		// initGame runs before bootstrap and before the renderer exists, so engine options and the
		// game listener it sets are in place when they are first read.
		initGame();

		// The singletons created here must exist before the renderer or the views touch
		// SceneManager, TextureManager or UiBridge.
		bootstrap();

		renderer = new GameRenderer(this);
		// initViews must assign replicaView, because the next line hands it the renderer; a
		// subclass that overrides initViews has to keep that contract.
		initViews();

		replicaView.setRenderer(renderer);

        // Only the listener is built here; it is registered in onResume and removed in onPause.
        initSensors();
        sceneInitialized = false;
        resourcesLoaded = false;
    }

    /**
     * Default view tree: a RelativeLayout holding only the GL view, also handed to UiBridge so
     * overlay widgets can be added to it.
     */
    protected void initViews(){
        // define the outermost container
        rootLayout = new RelativeLayout(getApplicationContext());
        replicaView = new ReplicaView(this);
        rootLayout.addView(replicaView);
        UiBridge.setLayout(rootLayout);
        setContentView(rootLayout);
        rootLayout.setKeepScreenOn(true);
    }

	/**
	 * Devices below SDK 8 are marked as lacking API level 8 and skip feature detection entirely;
	 * all others have their features probed.
	 */
	private void initDeviceInfo() {
		DeviceInfo.sdkVersion = android.os.Build.VERSION.SDK_INT;
		if (DeviceInfo.sdkVersion < 8) {
			DeviceInfo.apiLevel8Supported = false;
		} else {
			DeviceFeatures.detect(getApplicationContext());
		}
	}

	abstract protected void initGame();

	public void setGameListener(GameListener gameListener) {
		this.gameListener = gameListener;
	}

	private void bootstrap() {
		EngineLog.log("bootstrap start");
		SceneManager.create();
		ModelRegistry.create();
		TextureManager.create();
		BufferManager.create();
		MediaManager.init();
		UiBridge.setActivity(this);
		TimerManager.init();
		EngineLog.log("bootstrap end");
	}

    private void initSensors(){
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer =sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorListener = new SensorEventListener(){

            @Override
            public void onSensorChanged(final SensorEvent event) {
                // Each accelerometer reading is passed straight to the current scene manager.
                SceneManager.getInstance().onSensorChanged(event);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
    }

	@Override
	public void onResume() {
		super.onResume();
		replicaView.onResume();
		DeviceInfo.paused = false;

        sensorManager.registerListener(sensorListener, accelerometer,
                SensorManager.SENSOR_DELAY_GAME);
        MediaManager.getInstance().resume();

		// Display.getRotation exists only from API 8, so older devices fall back to
		// getOrientation.
		if (DeviceInfo.sdkVersion < 8)
			DeviceInfo.rotation = display.getOrientation();
		else
			DeviceInfo.rotation = display.getRotation();
		EngineLog.log("Activity Resume");
	}

	@Override
	public void onPause() {
		super.onPause();
		replicaView.onPause();

        sensorManager.unregisterListener(sensorListener);
        MediaManager.getInstance().pause();

		DeviceInfo.paused = true;
		EngineLog.log("Activity Pause");
	}

	@Override
	public void onStop() {
		super.onStop();
		EngineLog.log("Activity Stop");
	}

	// Just make sure it stops everything...
	@Override
	public void onDestroy() {
		// Engine singletons are released first and the listener's exitGame runs last, once nothing
		// else needs them.
		super.onDestroy();
		sceneInitialized = false;
		EngineLog.log("Activity Destroy");
		MediaManager.release();
		SceneManager.release();
		ModelRegistry.release();
		TextureManager.release();
		TexturePool.clear();
		BufferManager.release();
		TimerManager.release();
		SpriteBatch.release();

		if (gameListener != null) {
			gameListener.exitGame();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (gameListener == null) {
				return super.onKeyDown(keyCode, event);
			} else {
				if (SceneManager.getInstance().onKeyDown(event)) {
					return true;
				} else {
					return super.onKeyDown(keyCode, event);
				}
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
