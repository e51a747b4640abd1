/* Stand-in for the maker's engine com.solbelor.glengine3d: a touch event in scene coordinates (854x480, y up). */
package com.solbelor.glengine3d.engine.touch;

import android.view.MotionEvent;

/** Action codes are MotionEvent's; the "current" pointer is the one the action is about. */
public class AbsTouchEvent {
	public static final int ACTION_DOWN = 0, ACTION_UP = 1, ACTION_MOVE = 2, ACTION_CANCEL = 3,
			ACTION_POINTER_DOWN = 5, ACTION_POINTER_UP = 6;

	private final int action;
	private final int actionIndex;
	private final int[] ids;
	private final float[] xs, ys;

	/** Maps view pixels to scene coordinates for a view of viewWidth x viewHeight. */
	public AbsTouchEvent(MotionEvent e, int viewWidth, int viewHeight) {
		action = e.getActionMasked();
		actionIndex = e.getActionIndex();
		int n = e.getPointerCount();
		ids = new int[n];
		xs = new float[n];
		ys = new float[n];
		for (int i = 0; i < n; i++) {
			ids[i] = e.getPointerId(i);
			xs[i] = e.getX(i) * 854f / viewWidth;
			ys[i] = 480f - e.getY(i) * 480f / viewHeight;
		}
	}

	public int getAction() {
		return action;
	}

	public int getPointerCount() {
		return ids.length;
	}

	public int getPointerId(int index) {
		return ids[index];
	}

	public float getX(int index) {
		return xs[index];
	}

	public float getY(int index) {
		return ys[index];
	}

	public float getX() {
		return xs[0];
	}

	public float getY() {
		return ys[0];
	}

	public int getCurrentPointerId() {
		return ids[actionIndex];
	}

	public float getCurrentX() {
		return xs[actionIndex];
	}

	public float getCurrentY() {
		return ys[actionIndex];
	}
}
