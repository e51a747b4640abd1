/* Stand-in for the maker's engine com.solbelor.glengine3d: the 2D scene, root of the node tree (draws nothing). */
package com.solbelor.glengine3d.engine.scene;

import com.solbelor.glengine3d.engine.handler.lis.FTouchListener;
import com.solbelor.glengine3d.engine.touch.AbsTouchEvent;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;

import java.util.ArrayList;

/**
 * Touches go to the visible, touchable nodes under the finger that take touches, topmost first:
 * down, then up, then click if the finger comes up on the node. A node that intercepts keeps the
 * touch from the nodes beneath it. Only nodes that allow it (setMulTouch) take a second finger.
 * Screen-touch listeners get the raw events; while interceptTouch is on, not those of a finger
 * whose down an intercepting node took.
 */
public class Scene2D extends GameNode2D {
	public static boolean interceptTouch = true;

	private final ArrayList<BaseNode2D> pressedNodes = new ArrayList<BaseNode2D>();
	private final ArrayList<Integer> blockedPointers = new ArrayList<Integer>();

	public void onTouch(AbsTouchEvent event) {
		int action = event.getAction();
		int id = event.getCurrentPointerId();
		float x = event.getCurrentX(), y = event.getCurrentY();
		if (action == AbsTouchEvent.ACTION_DOWN) {
			pressedNodes.clear();
			blockedPointers.clear();
		}
		if (action == AbsTouchEvent.ACTION_DOWN || action == AbsTouchEvent.ACTION_POINTER_DOWN) {
			ArrayList<BaseNode2D> hits = new ArrayList<BaseNode2D>();
			collectTouched(x, y, hits);
			boolean[] intercepted = new boolean[1];
			for (BaseNode2D n : hits) {
				if (n.touchDown(id, action == AbsTouchEvent.ACTION_DOWN, x, y, intercepted)) {
					if (!pressedNodes.contains(n)) {
						pressedNodes.add(n);
					}
					if (intercepted[0]) {
						blockedPointers.add(id);
						break;
					}
				}
			}
		} else if (action == AbsTouchEvent.ACTION_MOVE) {
			for (int i = 0; i < event.getPointerCount(); i++) {
				for (BaseNode2D n : pressedNodes.toArray(new BaseNode2D[0])) {
					n.touchMove(event.getPointerId(i), event.getX(i), event.getY(i));
				}
			}
		} else if (action == AbsTouchEvent.ACTION_UP || action == AbsTouchEvent.ACTION_POINTER_UP
				|| action == AbsTouchEvent.ACTION_CANCEL) {
			for (BaseNode2D n : pressedNodes.toArray(new BaseNode2D[0])) {
				n.touchUp(id, x, y, action != AbsTouchEvent.ACTION_CANCEL);
			}
		}
		if (!interceptTouch || !blocked(event)) {
			ArrayList<FTouchListener> listeners = new ArrayList<FTouchListener>();
			collectScreenListeners(listeners);
			for (FTouchListener l : listeners) {
				if (l.onTouchEvent(event)) {
					break;
				}
			}
		}
		if (action == AbsTouchEvent.ACTION_UP || action == AbsTouchEvent.ACTION_CANCEL) {
			pressedNodes.clear();
			blockedPointers.clear();
		} else if (action == AbsTouchEvent.ACTION_POINTER_UP) {
			blockedPointers.remove(Integer.valueOf(id));
		}
	}

	/** A move is blocked when all its fingers are; other events when their finger is. */
	private boolean blocked(AbsTouchEvent event) {
		if (event.getAction() != AbsTouchEvent.ACTION_MOVE) {
			return blockedPointers.contains(event.getCurrentPointerId());
		}
		for (int i = 0; i < event.getPointerCount(); i++) {
			if (!blockedPointers.contains(event.getPointerId(i))) {
				return false;
			}
		}
		return true;
	}

	/** The screen dump: one line per visible node, depth-first, children in drawing order. */
	public String dump() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < size(); i++) {
			childByIndex(i).dump(sb, 0);
		}
		return sb.toString();
	}
}
