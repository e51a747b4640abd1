/* Stand-in for the maker's engine com.solbelor.glengine3d: scene node (tree, placement, motion, input; draws nothing). */
package com.solbelor.glengine3d.engine.world3d.node;

import com.solbelor.glengine3d.engine.animition.Animation;
import com.solbelor.glengine3d.engine.animition.AnimationEndListener;
import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.scene.Scene2D;
import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FDownListener;
import com.solbelor.glengine3d.engine.handler.lis.FTouchListener;
import com.solbelor.glengine3d.engine.handler.lis.FUpListener;
import com.solbelor.glengine3d.engine.handler.lis.FkeybackListener;
import com.solbelor.glengine3d.engine.touch.AbsTouchEvent;

import java.util.ArrayList;

/**
 * Scene coordinates: 854x480, origin bottom-left, y up. A node keeps its offset from its parent, so
 * it moves and scales with the parent; a new child sits at its parent's position. moveTo and the
 * corner moves take scene coordinates, move and the velocity are relative.
 */
public class BaseNode2D {
	/** Tint of a node, 0..1 each. */
	public static class Modify {
		public float red = 1, green = 1, blue = 1, alpha = 1;
	}

	private static final int NO_TAG = Integer.MIN_VALUE;

	protected BaseNode2D _parent;
	protected boolean _isVisiable = true;
	protected final Modify _modify = new Modify();

	private final ArrayList<BaseNode2D> children = new ArrayList<BaseNode2D>();
	private int tag = NO_TAG;
	private float x, y;
	private float vx, vy, ax, ay;
	private float w, h;
	private boolean sized;
	private float scale = 1, selfX = 1, selfY = 1, defX = 1, defY = 1;
	private float angle;
	private boolean flipX;
	boolean paused;

	private IUpdateHandler update;
	private FClickListener clickLis;
	private FDownListener downLis;
	private FUpListener upLis;
	private FkeybackListener keyLis;
	private FTouchListener screenLis;
	private boolean touchable = true;
	private boolean intercept;
	private boolean mulTouch;
	/** Pointer ids that went down on this node and are not up yet. */
	private final ArrayList<Integer> pressed = new ArrayList<Integer>();

	// ---------------------------------------------------------------- tree

	public void addChild(BaseNode2D child) {
		if (child._parent != null) {
			child._parent.children.remove(child);
		}
		child._parent = this;
		child.tag = NO_TAG;
		children.add(child);
	}

	public void addChild(BaseNode2D child, int tag) {
		addChild(child);
		child.tag = tag;
	}

	public void removeSelf() {
		if (_parent != null) {
			_parent.children.remove(this);
			_parent = null;
		}
	}

	public int size() {
		return children.size();
	}

	public BaseNode2D childByIndex(int index) {
		return children.get(index);
	}

	public BaseNode2D childByTag(int tag) {
		for (BaseNode2D c : children) {
			if (c.tag == tag) {
				return c;
			}
		}
		return null;
	}

	/** Appends the children with this tag to list. */
	public void childrenByTag(int tag, ArrayList<BaseNode2D> list) {
		for (BaseNode2D c : children) {
			if (c.tag == tag) {
				list.add(c);
			}
		}
	}

	public void removeChildren(int tag) {
		for (int i = children.size() - 1; i >= 0; i--) {
			if (children.get(i).tag == tag) {
				children.remove(i)._parent = null;
			}
		}
	}

	public void removeAll() {
		for (BaseNode2D c : children) {
			c._parent = null;
		}
		children.clear();
	}

	/** Draws this node above its siblings. */
	public void moveTop() {
		if (_parent != null) {
			_parent.children.remove(this);
			_parent.children.add(this);
		}
	}

	/** Swaps child index with child index + 1. */
	public void moveChildUpByIndex(int index) {
		if (index >= 0 && index + 1 < children.size()) {
			children.set(index, children.set(index + 1, children.get(index)));
		}
	}

	/** Draws this node just below other, a sibling. */
	public void moveDownTo(BaseNode2D other) {
		if (_parent != null && other._parent == _parent) {
			_parent.children.remove(this);
			_parent.children.add(_parent.children.indexOf(other), this);
		}
	}

	// ---------------------------------------------------------------- placement

	/** Scale that this node hands on to its children. */
	private float worldScale() {
		return _parent == null ? scale : _parent.worldScale() * scale;
	}

	/** Extra offset of the children, e.g. a list's scroll. */
	protected float childShiftX() {
		return 0;
	}

	protected float childShiftY() {
		return 0;
	}

	public float translateX() {
		return _parent == null ? x : _parent.translateX() + _parent.childShiftX() + x * _parent.worldScale();
	}

	public float translateY() {
		return _parent == null ? y : _parent.translateY() + _parent.childShiftY() + y * _parent.worldScale();
	}

	/** Puts the node's position at scene coordinates (x, y). */
	private void setPosition(float sx, float sy) {
		move(sx - translateX(), sy - translateY());
	}

	public void move(float dx, float dy) {
		float s = _parent == null ? 1 : _parent.worldScale();
		x += dx / s;
		y += dy / s;
	}

	/** Centre of the bounds at (x, y). */
	public void moveTo(float x, float y) {
		setPosition(x - (centerX() - translateX()), y - (centerY() - translateY()));
	}

	public void moveBLTo(float x, float y) {
		setPosition(x - (left() - translateX()), y - (bottom() - translateY()));
	}

	public void moveBRTo(float x, float y) {
		setPosition(x - (right() - translateX()), y - (bottom() - translateY()));
	}

	public void moveTLTo(float x, float y) {
		setPosition(x - (left() - translateX()), y - (top() - translateY()));
	}

	/** Puts the position at (x, y) from the parent's. */
	public void reMoveTo(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** Unscaled size: the one set, else the content's. */
	protected float baseWidth() {
		return w;
	}

	protected float baseHeight() {
		return h;
	}

	protected boolean hasSize() {
		return sized;
	}

	/** Horizontal offset of the bounds' centre from the position (text alignment). */
	protected float alignShift() {
		return 0;
	}

	public void setSize(float w, float h) {
		this.w = w;
		this.h = h;
		sized = true;
	}

	public float width() {
		return Math.abs(baseWidth() * worldScale() * selfX * defX);
	}

	public float height() {
		return Math.abs(baseHeight() * worldScale() * selfY * defY);
	}

	public float centerX() {
		return translateX() + alignShift() * worldScale() * selfX * defX;
	}

	public float centerY() {
		return translateY();
	}

	public float left() {
		return centerX() - width() / 2;
	}

	public float right() {
		return centerX() + width() / 2;
	}

	public float bottom() {
		return centerY() - height() / 2;
	}

	public float top() {
		return centerY() + height() / 2;
	}

	public boolean contains(float px, float py) {
		return px >= left() && px <= right() && py >= bottom() && py <= top();
	}

	// ---------------------------------------------------------------- look

	public void setVisible(boolean visible) {
		_isVisiable = visible;
	}

	public boolean isVisible() {
		return _isVisiable;
	}

	public void setRGBA(float r, float g, float b, float a) {
		_modify.red = r;
		_modify.green = g;
		_modify.blue = b;
		_modify.alpha = a;
	}

	/** Multiplies the scale of the node and its subtree. */
	public void scale(float f) {
		scale *= f;
	}

	/** The subtree scale (see scale). */
	public float getScaleX() {
		return scale;
	}

	/** Sets the subtree scale; the keyframe scale animation uses it. */
	public void setScale(float s) {
		scale = s;
	}

	/** Own scale, not handed to the children. */
	public void setScaleSelf(float s) {
		selfX = selfY = s;
	}

	public void setScaleSelf(float sx, float sy) {
		selfX = sx;
		selfY = sy;
	}

	public void scaleSelf(float f) {
		selfX *= f;
		selfY *= f;
	}

	/** Base own scale per axis, kept under the other scales. */
	public void setDefaultScaleRate(float sx, float sy) {
		defX = sx;
		defY = sy;
	}

	public void setRotateSelf(float degrees) {
		angle = degrees;
	}

	public void rotateSelf(float degrees) {
		angle += degrees;
	}

	/** Turns the node by degrees (counter-clockwise) about the scene point (px, py). */
	public void rotate(float degrees, float px, float py) {
		double r = Math.toRadians(degrees);
		float dx = translateX() - px, dy = translateY() - py;
		setPosition(px + (float) (dx * Math.cos(r) - dy * Math.sin(r)), py + (float) (dx * Math.sin(r) + dy * Math.cos(r)));
		angle += degrees;
	}

	public float getRotateAngle() {
		return angle;
	}

	public void flipXSelf() {
		flipX = !flipX;
	}

	public boolean isFlipX() {
		return flipX;
	}

	/** Back to the scene origin, unscaled, unturned, untinted and at rest, for reuse from a pool. */
	public void reset() {
		scale = selfX = selfY = 1;
		angle = 0;
		vx = vy = ax = ay = 0;
		setRGBA(1, 1, 1, 1);
		setPosition(0, 0);
	}

	// ---------------------------------------------------------------- motion and updates

	/** Per frame. */
	public void setV(float vx, float vy) {
		this.vx = vx;
		this.vy = vy;
	}

	public void setAcc(float ax, float ay) {
		this.ax = ax;
		this.ay = ay;
	}

	public float getVx() {
		return vx;
	}

	public float getVy() {
		return vy;
	}

	/** The handler run once a frame while the node is attached; it replaces the previous one, null removes it. */
	public void registeUpdate(IUpdateHandler handler) {
		update = handler;
	}

	public Object getAnimation() {
		return Animation.getInstance().runOf(this);
	}

	public void stopAnimation() {
		Animation.getInstance().stop(this);
	}

	public void whenAnimationEnd(AnimationEndListener listener) {
		Animation.getInstance().setEndListener(this, listener);
	}

	/** One frame of this subtree, unless it is paused: handlers, motion, animations, children. */
	public void runFrame() {
		if (paused || !_isVisiable) {
			return;
		}
		if (update != null) {
			update.onUpdate();
		}
		x += vx;
		y += vy;
		vx += ax;
		vy += ay;
		Animation.getInstance().step(this);
		onFrame();
		if (!children.isEmpty()) {
			for (BaseNode2D c : children.toArray(new BaseNode2D[0])) {
				if (c._parent == this) {
					c.runFrame();
				}
			}
		}
	}

	/** Per-frame work of a node kind (frame sequences). */
	protected void onFrame() {
	}

	// ---------------------------------------------------------------- input

	public void registeClickListener(FClickListener l) {
		clickLis = l;
	}

	public void registeDownListener(FDownListener l) {
		downLis = l;
	}

	public void registeUpListener(FUpListener l) {
		upLis = l;
	}

	public void registeKeybackListener(FkeybackListener l) {
		keyLis = l;
	}

	public void registeScreenTouch(FTouchListener l) {
		screenLis = l;
	}

	public void setTouchable(boolean touchable) {
		this.touchable = touchable;
	}

	/** An intercepting node keeps the touches it takes from the nodes beneath it. */
	public void setIntercept(boolean intercept) {
		this.intercept = intercept;
	}

	/** Lets the node be pressed by a finger other than the first. */
	public void setMulTouch(boolean mulTouch) {
		this.mulTouch = mulTouch;
	}

	/** Cancels the presses on this node and its subtree: up listeners run, no click. */
	public void notifyUp(AbsTouchEvent event) {
		if (!pressed.isEmpty()) {
			pressed.clear();
			if (upLis != null) {
				// a list that starts scrolling cancels without an event
				upLis.onUp(event == null ? centerX() : event.getX(), event == null ? centerY() : event.getY());
			}
		}
		for (BaseNode2D c : children.toArray(new BaseNode2D[0])) {
			c.notifyUp(event);
		}
	}

	/** Whether a touch on this node is for it. */
	protected boolean takesTouch() {
		return clickLis != null || downLis != null || upLis != null || intercept;
	}

	/** Whether the children can be touched at (px, py) (a masked list clips them). */
	protected boolean childrenTouchableAt(float px, float py) {
		return true;
	}

	/** Visible, touchable nodes under (px, py) that take touches, topmost first. */
	public void collectTouched(float px, float py, ArrayList<BaseNode2D> out) {
		if (!_isVisiable || !touchable) {
			return;
		}
		if (childrenTouchableAt(px, py)) {
			for (int i = children.size() - 1; i >= 0; i--) {
				children.get(i).collectTouched(px, py, out);
			}
		}
		if (takesTouch() && contains(px, py)) {
			out.add(this);
		}
	}

	/**
	 * Presses the node with a pointer; false if it does not take that pointer. intercepted[0] tells
	 * whether the node intercepts, read after its down listener ran.
	 */
	public boolean touchDown(int pointerId, boolean firstFinger, float px, float py, boolean[] intercepted) {
		if (!firstFinger && !mulTouch) {
			return false;
		}
		if (!pressed.contains(pointerId)) {
			pressed.add(pointerId);
		}
		if (downLis != null) {
			downLis.onDown(px, py);
		}
		intercepted[0] = intercept;
		return true;
	}

	/** Ends a press: up listener, then the click if the finger is still on the node. */
	public void touchUp(int pointerId, float px, float py, boolean click) {
		if (!pressed.remove(Integer.valueOf(pointerId))) {
			return;
		}
		if (upLis != null) {
			upLis.onUp(px, py);
		}
		if (click && clickLis != null && isShown() && contains(px, py)) {
			clickLis.onClick(px, py);
		}
	}

	/** A pressing finger moved (lists scroll). */
	public void touchMove(int pointerId, float px, float py) {
	}

	/** Attached to a scene, visible and touchable along the whole path. */
	private boolean isShown() {
		BaseNode2D n = this;
		while (n._parent != null) {
			if (!n._isVisiable || !n.touchable) {
				return false;
			}
			n = n._parent;
		}
		return n._isVisiable && n instanceof Scene2D;
	}

	/** Visible, unpaused nodes with a screen-touch listener, topmost first. */
	public void collectScreenListeners(ArrayList<FTouchListener> out) {
		if (!_isVisiable || paused) {
			return;
		}
		for (int i = children.size() - 1; i >= 0; i--) {
			children.get(i).collectScreenListeners(out);
		}
		if (screenLis != null) {
			out.add(screenLis);
		}
	}

	/** The back key, topmost visible node first; true when a listener consumed it. */
	public boolean keyBack() {
		if (!_isVisiable) {
			return false;
		}
		for (int i = children.size() - 1; i >= 0; i--) {
			if (i < children.size() && children.get(i).keyBack()) {
				return true;
			}
		}
		return keyLis != null && keyLis.onKeyBack();
	}

	// ---------------------------------------------------------------- screen dump

	/** Name shown in the dump: region or text. */
	protected String describe() {
		return "";
	}

	/** One line per visible node of the subtree (see SceneManager.dump). */
	public void dump(StringBuilder sb, int depth) {
		if (!_isVisiable) {
			return;
		}
		for (int i = 0; i < depth; i++) {
			sb.append("  ");
		}
		Class<?> k = getClass();
		while (k.getSimpleName().isEmpty()) {
			k = k.getSuperclass();
		}
		sb.append(k.getSimpleName());
		sb.append(describe());
		sb.append(" at=").append(Math.round(left())).append(',').append(Math.round(bottom()));
		sb.append(" size=").append(Math.round(drawnWidth())).append('x').append(Math.round(height())).append('\n');
		for (BaseNode2D c : children) {
			if (childShown(c)) {
				c.dump(sb, depth + 1);
			}
		}
	}

	/** Width drawn (a bar drawn in part is narrower than its bounds). */
	protected float drawnWidth() {
		return width();
	}

	/** Whether a child is on screen at all (a masked list hides what lies outside it). */
	protected boolean childShown(BaseNode2D child) {
		return true;
	}
}
