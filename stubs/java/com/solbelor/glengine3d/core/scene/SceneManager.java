/* Stand-in for the maker's engine com.solbelor.glengine3d: runs the scene each frame, hands it touches and the back key. */
package com.solbelor.glengine3d.core.scene;

import android.hardware.SensorEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.solbelor.glengine3d.device.DeviceInfo;
import com.solbelor.glengine3d.engine.scene.Scene2D;
import com.solbelor.glengine3d.engine.touch.AbsTouchEvent;

import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

public class SceneManager {
	private static SceneManager instance = new SceneManager();

	private final HashMap<String, Scene2D> scenes = new HashMap<String, Scene2D>();
	private Scene2D current;
	private final float[] background = new float[4];

	public static void create() {
		instance = new SceneManager();
	}

	public static void release() {
		instance = new SceneManager();
	}

	public static SceneManager getInstance() {
		return instance;
	}

	/** Makes the scene that is run from now on. */
	public Scene2D createScene(String name) {
		current = new Scene2D();
		scenes.put(name, current);
		return current;
	}

	public Scene2D getScene(String name) {
		return scenes.get(name);
	}

	public void setBackgroundColor(int r, int g, int b, float a) {
		background[0] = r;
		background[1] = g;
		background[2] = b;
		background[3] = a;
	}

	/** One frame: updates the scene (nothing is drawn). */
	public void draw(GL10 gl) {
		if (current != null) {
			current.runFrame();
		}
	}

	/** View pixels to scene coordinates: x * 854 / width, 480 - y * 480 / height. */
	public void onTouchEvent(MotionEvent event) {
		if (current != null) {
			current.onTouch(new AbsTouchEvent(event, DeviceInfo.screenWidth, DeviceInfo.screenHeight));
		}
	}

	/** The back key; true when a node's listener consumed it. */
	public boolean onKeyDown(KeyEvent event) {
		return current != null && current.keyBack();
	}

	public void onSensorChanged(SensorEvent event) {
	}

	/** After a new or lost surface; the scene stays as it is. */
	public void reset() {
	}

	/**
	 * What is on screen, one line per visible node, depth-first, children in drawing order (later on
	 * top), two spaces per depth: {@code Name[ region=r][ text="t"] at=left,bottom size=wxh}.
	 */
	public String dump() {
		return current == null ? "" : current.dump();
	}
}
