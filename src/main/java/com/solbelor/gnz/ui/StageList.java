/*
 * A horizontal carousel of child nodes on an 854 by 480 area, with its centre line at x = 427.
 * Dragging with a finger shifts every child by the finger's x delta. Releasing after a real drag
 * picks a target child, and the per-frame update then slides it to x = 427 in steps of 30. Each
 * shift rescales the children by their distance from the centre, and every frame hides any child
 * that lies fully off-screen. An optional listener is told which child and index became the target
 * whenever a snap starts.
 */
package com.solbelor.gnz.ui;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.handler.lis.FTouchListener;
import com.solbelor.glengine3d.engine.touch.AbsTouchEvent;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.gnz.resource.Audios;

class StageList extends BaseNode2D {

	/**
	 * Signed distance still to slide during a snap, where positive means move right; onUpdate
	 * consumes it at 30 per frame.
	 */
	private float _dis;
	private boolean _inAutoLayout = false;

	public StageList() {
		setSize(854, 480);
		setTouchable(true);
		registeScreenTouch(new FTouchListener() {
			private float _downX;
			private float _lastX;
			private float _dx;
			private boolean _onDown = false;
			private boolean _moved = false;

			@Override
			public boolean onTouchEvent(AbsTouchEvent event) {
				float x = event.getX();
				float y = event.getY();
				switch (event.getAction()) {
				// down
				case 0:
					_lastX = x;
					// A drag starts only when the press lands on a visible child, so presses on
					// empty space are ignored until the next down.
					if (checkPick(x, y) != null)
						_onDown = true;
					else
						_onDown = false;
					_downX = x;
					_moved = false;
					break;

				// up
				case 1:
					// A snap follows only a drag of more than 5 units. Its direction comes from
					// the last move delta: a final move of -8 gives autoLayoutTo(true), which
					// brings in the next child to the right of centre.
					if (_onDown && _moved) {
						Audios.soundRollPage.play();
						autoLayoutTo(_dx < 0);
					}
					_onDown = false;
					break;
				// move
				case 2:
					if (!_onDown)
						break;
					_dx = x - _lastX;
					moveAll(_dx);
					// Once the finger is more than 5 units from the press point, every child gets
					// notifyUp on this and each later move of the same drag.
					if (Math.abs(x - _downX) > 5) {
						_moved = true;
						for (int i = 0; i < size(); i++) {
							childByIndex(i).notifyUp(event);
						}
					}
					break;
				}
				// This is updated after every action, so each move delta is measured from the
				// previous event, not from the press.
				_lastX = x;
				return false;
			}
		});
		registeUpdate(new IUpdateHandler() {

			@Override
			public void onUpdate() {
				checkVisiable();
				if (!_inAutoLayout)
					return;
				// For example, _dis = 70 moves 30, then 30, then 10, and then clears the snap
				// flag.
				final float step = 30;
				if (_dis > 0) {
					if (_dis > step) {
						moveAll(step);
						_dis -= step;
					} else {
						moveAll(_dis);
						_dis = 0;
						_inAutoLayout = false;
					}
				} else {
					if (_dis < -step) {
						moveAll(-step);
						_dis += step;
					} else {
						moveAll(_dis);
						_dis = 0;
						_inAutoLayout = false;
					}
				}
			}
		});
	}

	private void checkVisiable() {
		for (int i = 0; i < size(); i++) {
			BaseNode2D node = childByIndex(i);
			// A child counts as off-screen only when it lies entirely left of 0 or entirely right
			// of 854.
			if (node.right() < 0 || node.left() > 854) {
				node.setVisible(false);
			} else {
				node.setVisible(true);
			}
		}
	}

	private BaseNode2D checkPick(float x, float y) {
		for (int i = 0; i < size(); i++) {
			BaseNode2D node = childByIndex(i);
			if (!node.isVisible()) {
				continue;
			}
			// The y test requires bottom < y < top, so y grows upward here.
			if (x > node.left() && x < node.right() && y > node.bottom()
					&& y < node.top()) {
				return node;
			}
		}
		return null;
	}

	public void add(Sprite2D child) {
		addChild(child);
	}

	public void moveAll(float dx) {
		for (int i = 0; i < size(); i++) {
			childByIndex(i).move(dx, 0);
		}
		updateLayoutScale();
	}

	/**
	 * With isLeft true, this scans from index 0 for the first child centred right of 427 and pulls
	 * it in; a centre at 507 gives _dis = -80. Otherwise it scans from the end for the first child
	 * left of centre.
	 */
	public void autoLayoutTo(boolean isLeft) {
		_inAutoLayout = true;
		if (isLeft) {
			for (int i = 0; i < size(); i++) {
				BaseNode2D node = childByIndex(i);
				float dis = (node.centerX() - 427);
				if (dis > 0) {
					_dis = -dis;
					if (_lis != null) {
						_lis.autoLayoutTo(node, i);
					}
					return;
				}
			}
			// If no child lies right of centre, the last child is re-centred and the listener is
			// not called; the same holds for the first child below.
			_dis = -(childByIndex(size() - 1).centerX() - 427);
		} else {
			for (int i = size() - 1; i >= 0; i--) {
				BaseNode2D node = childByIndex(i);
				float dis = (node.centerX() - 427);
				if (dis < 0) {
					_dis = -dis;
					if (_lis != null) {
						_lis.autoLayoutTo(node, i);
					}
					return;
				}
			}
			_dis = -(childByIndex(0).centerX() - 427);
		}
	}

	public void autoLayoutTo(int idx) {
		_inAutoLayout = true;
		BaseNode2D node = childByIndex(idx);
		float dis = (node.centerX() - 427);
		_dis = -dis;
		if (_lis != null) {
			_lis.autoLayoutTo(node, idx);
		}
	}

	private AutoLayoutListener _lis;

	public abstract static class AutoLayoutListener {
		public abstract void autoLayoutTo(BaseNode2D item, int index);
	}

	public void registeAutoLayoutListener(AutoLayoutListener lis) {
		_lis = lis;
	}

	/**
	 * Children are placed 320 apart from startX, all at the list's vertical centre.
	 */
	public void updateLayout(float startX) {
		for (int i = 0; i < size(); i++) {
			BaseNode2D node = childByIndex(i);
			node.moveTo(startX, centerY());
			startX += 320;
		}
	}

	public void updateLayoutScale() {
		float scale;
		for (int i = 0; i < size(); i++) {
			BaseNode2D node = childByIndex(i);
			// Scale is 2 at the centre and falls linearly to 1 at 213 units away. A child 106.5
			// away gets 1.5, and anything farther away is clamped to 1.
			scale = 2f - (Math.abs(node.centerX() - 427)) / 213f;
			if (scale < 1) {
				scale = 1;
			}
			node.setScaleSelf(scale);
		}
	}

}
