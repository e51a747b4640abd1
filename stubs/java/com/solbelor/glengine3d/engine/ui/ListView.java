/* Stand-in for the maker's engine com.solbelor.glengine3d: a list scrolled by dragging (draws nothing). */
package com.solbelor.glengine3d.engine.ui;

import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;

/**
 * Its size is the viewport, centred on its position; layout moves the items together so that the
 * first one starts at the viewport's start edge (top, or left), and they scroll together along the
 * list's axis (downwards or to the right) until the last item is in full view. A drag of more than
 * 10 units cancels the items' presses.
 */
public class ListView extends GameNode2D {
	public boolean movable = true;
	private boolean vertical;
	private boolean mask;
	private float scroll;
	private int dragPointer = -1;
	private float lastX, lastY, dragged;

	public void addItem(GameNode2D item) {
		addChild(item);
	}

	/** true: items go downwards; false: to the right. */
	public void setOrientation(boolean vertical) {
		this.vertical = vertical;
	}

	/** Clips the items to the viewport. */
	public void setMask(boolean mask) {
		this.mask = mask;
	}

	/** Back to the start of the list, with the first item at the viewport's top (or left) edge. */
	public void layout() {
		scroll = 0;
		float d = vertical ? top() - itemTop() : left() - getItemLeft();
		for (int i = 0; i < size(); i++) {
			childByIndex(i).move(vertical ? 0 : d, vertical ? d : 0);
		}
	}

	private float itemTop() {
		float v = -Float.MAX_VALUE;
		for (int i = 0; i < size(); i++) {
			v = Math.max(v, childByIndex(i).top());
		}
		return v;
	}

	@Override
	public void removeAll() {
		super.removeAll();
		scroll = 0;
	}

	public float getItemLeft() {
		float v = Float.MAX_VALUE;
		for (int i = 0; i < size(); i++) {
			v = Math.min(v, childByIndex(i).left());
		}
		return size() == 0 ? left() : v;
	}

	public float getItemRight() {
		float v = -Float.MAX_VALUE;
		for (int i = 0; i < size(); i++) {
			v = Math.max(v, childByIndex(i).right());
		}
		return size() == 0 ? right() : v;
	}

	private float itemBottom() {
		float v = Float.MAX_VALUE;
		for (int i = 0; i < size(); i++) {
			v = Math.min(v, childByIndex(i).bottom());
		}
		return size() == 0 ? bottom() : v;
	}

	/** How far the list is scrolled: 0 at the start, 1 where its last item is in full view. */
	public float getPercent() {
		float max = maxScroll();
		return max <= 0 ? 0 : Math.abs(scroll) / max;
	}

	/** How far the list scrolls: until its last item's far edge reaches the viewport's edge. */
	private float maxScroll() {
		if (vertical) {
			return Math.max(0, bottom() - (itemBottom() - scroll));
		}
		return Math.max(0, getItemRight() - scroll - right());
	}

	@Override
	protected float childShiftX() {
		return vertical ? 0 : scroll;
	}

	@Override
	protected float childShiftY() {
		return vertical ? scroll : 0;
	}

	@Override
	protected boolean takesTouch() {
		return true;
	}

	@Override
	protected boolean childrenTouchableAt(float px, float py) {
		return !mask || contains(px, py);
	}

	@Override
	protected boolean childShown(BaseNode2D c) {
		return !mask || (c.right() > left() && c.left() < right() && c.top() > bottom() && c.bottom() < top());
	}

	@Override
	public boolean touchDown(int pointerId, boolean firstFinger, float px, float py, boolean[] intercepted) {
		boolean taken = super.touchDown(pointerId, firstFinger, px, py, intercepted);
		if (taken) {
			dragPointer = pointerId;
			lastX = px;
			lastY = py;
			dragged = 0;
		}
		return taken;
	}

	@Override
	public void touchMove(int pointerId, float px, float py) {
		if (pointerId != dragPointer || !movable) {
			return;
		}
		float d = vertical ? py - lastY : px - lastX;
		lastX = px;
		lastY = py;
		float max = maxScroll();
		// Vertical lists run downwards, so dragging up shows later items; horizontal lists run right.
		scroll = vertical ? Math.max(0, Math.min(max, scroll + d)) : Math.min(0, Math.max(-max, scroll + d));
		dragged += Math.abs(d);
		if (dragged > 10) {
			for (int i = 0; i < size(); i++) {
				childByIndex(i).notifyUp(null);
			}
		}
	}

	@Override
	public void touchUp(int pointerId, float px, float py, boolean click) {
		super.touchUp(pointerId, px, py, click);
		if (pointerId == dragPointer) {
			dragPointer = -1;
		}
	}
}
