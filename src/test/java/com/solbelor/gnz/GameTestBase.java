package com.solbelor.gnz;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.solbelor.glengine3d.core.scene.SceneManager;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.zombie.ZombiePool;
import com.solbelor.util.preference.DefaultPreferenceUtil;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Starts GameActivity under Robolectric, runs its frames, taps in scene coordinates (854x480, origin bottom-left). */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected ActivityController<GameActivity> controller;
	protected GameActivity activity;

	/** Launches the game and runs frames until the main menu is built. */
	protected void start() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		long end = System.currentTimeMillis() + 20000;
		while ((App.game == null || !activity.sceneInitialized) && System.currentTimeMillis() < end) {
			frames(1);
			sleep(5);
		}
		frames(30);
	}

	protected void frames(int n) {
		for (int i = 0; i < n; i++) {
			ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
		}
	}

	/** Runs frames until the screen shows the text, or fails after the given real milliseconds. */
	protected void waitFor(String text, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (!screen().contains(text)) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("not shown: " + text + "\n" + screen());
			}
			frames(1);
			sleep(1);
		}
	}

	/** Runs frames while real time passes until the condition holds, or fails after the given milliseconds. */
	protected void until(BooleanSupplier condition, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("not reached\n" + screen());
			}
			frames(1);
			sleep(1);
		}
	}

	/** From the loading page's tap to continue through the opening story: the battle runs. */
	protected void pastLoadingPage() {
		waitFor("touch_to_continue", 10000);
		tap("touch_to_continue");
		run(500);
		while (find("black_bottom") != null) {
			tap("black_bottom");
		}
	}

	/** Runs frames while real time passes (the game's timers use the wall clock). */
	protected void run(long millis) {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			frames(1);
			sleep(1);
		}
	}

	protected static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	protected String screen() {
		return SceneManager.getInstance().dump();
	}

	protected void tap(float x, float y) {
		View view = activity.findViewById(R.id.replica_view);
		float px = x * view.getWidth() / 854f;
		float py = (480 - y) * view.getHeight() / 480f;
		long t = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0);
		view.dispatchTouchEvent(down);
		frames(1);
		MotionEvent up = MotionEvent.obtain(t, t + 16, MotionEvent.ACTION_UP, px, py, 0);
		view.dispatchTouchEvent(up);
		frames(2);
	}

	/** One touch event (MotionEvent action: 0 down, 1 up, 2 move) at scene coordinates, then a frame. */
	protected void touch(int action, float x, float y) {
		View view = activity.findViewById(R.id.replica_view);
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x * view.getWidth() / 854f,
				(480 - y) * view.getHeight() / 480f, 0));
		frames(1);
	}

	/** Taps the centre of the topmost visible node drawn with the region (or showing the text). */
	protected void tap(String name) {
		float[] c = find(name);
		if (c == null) {
			throw new AssertionError("not on screen: " + name + "\n" + screen());
		}
		tap(c[0], c[1]);
	}

	/** Centre of the last (topmost) visible node with this region name or text, or null. */
	protected float[] find(String name) {
		Matcher m = Pattern.compile("(?:region=" + Pattern.quote(name) + "|text=\"" + Pattern.quote(name)
				+ "\")(?: .*)? at=(-?\\d+),(-?\\d+) size=(\\d+)x(\\d+)").matcher(screen());
		float[] c = null;
		while (m.find()) {
			c = new float[] { Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(3)) / 2f,
					Integer.parseInt(m.group(2)) + Integer.parseInt(m.group(4)) / 2f };
		}
		return c;
	}

	protected void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(2);
	}

	/** The Android dialog on screen, or null. */
	protected AlertDialog dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
	}

	/** Presses the dialog's positive (yes) or negative (no) button. */
	protected void answer(boolean yes) {
		dialog().getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
		frames(2);
	}

	/** A player past the tutorial whose stored progress (highestSubLevel) opens a US sub-level: taps into its battle. */
	protected void toStoredBattle(int progress) {
		DefaultPreferenceUtil.setInt(RuntimeEnvironment.getApplication(), GameStoreData.PREF_TUTORIAL_STEP, 5);
		DefaultPreferenceUtil.setInt(RuntimeEnvironment.getApplication(), GameStoreData.PREF_HIGHEST_SUBLEVEL, progress);
		start();
		for (String name : new String[] { "menu_adventure", "us", "medal_easy_enable", "common_next", "common_next",
				"common_start" }) {
			tap(name);
			frames(30);
		}
		waitFor("touch_to_continue", 10000);
		tap("touch_to_continue");
	}

	/** Lets real time pass while the zombies are cleared as they come (a blast over the whole field each frame). */
	protected void clearZombies(long millis) {
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end;) {
			ZombiePool.checkExplosion(427, 240, 1e6f, 1000, false, true);
			run(20);
		}
	}

	protected String status() {
		return "coins=" + GameStoreData.coins + " diamonds=" + GameStoreData.diamond + " highestSubLevel="
				+ LevelData.highestSubLevel;
	}
}
