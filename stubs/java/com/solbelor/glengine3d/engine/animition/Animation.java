/* Stand-in for the maker's engine com.solbelor.glengine3d: keyframe moves, scales and tints counted in frames. */
package com.solbelor.glengine3d.engine.animition;

import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;

import java.util.ArrayList;
import java.util.IdentityHashMap;

/**
 * n segment lengths (frames) and n + 1 keys. The first key applies at once, each frame of the node's
 * update moves on by one; a new run of a kind replaces the node's run of that kind. When all runs
 * of a node are done its end listener is called once.
 */
public class Animation {
	private static final int MOVE = 0, SCALE = 1, SCALE_SELF = 2, COLOR = 3;
	private static final Animation instance = new Animation();

	/** One kind of run on one node. */
	private static class Run {
		final int kind;
		final int[] segments;
		final float[][] keys;
		int frame;

		Run(int kind, int[] segments, float[][] keys) {
			this.kind = kind;
			this.segments = segments;
			this.keys = keys;
		}
	}

	/** The runs of one node and its end listener. */
	private static class NodeRuns {
		final ArrayList<Run> runs = new ArrayList<Run>();
		AnimationEndListener endListener;
	}

	private final IdentityHashMap<BaseNode2D, NodeRuns> nodes = new IdentityHashMap<BaseNode2D, NodeRuns>();

	public static Animation getInstance() {
		return instance;
	}

	/** keys: x0, y0, x1, y1, ... centres in scene coordinates. */
	public void executeMove(BaseNode2D node, int[] segments, float[] keys) {
		float[][] k = new float[keys.length / 2][];
		for (int i = 0; i < k.length; i++) {
			k[i] = new float[] { keys[2 * i], keys[2 * i + 1] };
		}
		start(node, new Run(MOVE, segments, k));
	}

	/** Scale of the node and its subtree. */
	public void executeScale(BaseNode2D node, int[] segments, float[] keys) {
		start(node, new Run(SCALE, segments, single(keys)));
	}

	/** The node's own scale. */
	public void executeScaleSelf(BaseNode2D node, int[] segments, float[] keys) {
		start(node, new Run(SCALE_SELF, segments, single(keys)));
	}

	/** keys: {r, g, b, a} each. */
	public void executeColor(BaseNode2D node, int[] segments, float[][] keys) {
		start(node, new Run(COLOR, segments, keys));
	}

	private static float[][] single(float[] keys) {
		float[][] k = new float[keys.length][];
		for (int i = 0; i < keys.length; i++) {
			k[i] = new float[] { keys[i] };
		}
		return k;
	}

	private synchronized NodeRuns of(BaseNode2D node) {
		NodeRuns r = nodes.get(node);
		if (r == null) {
			r = new NodeRuns();
			nodes.put(node, r);
		}
		return r;
	}

	private void start(BaseNode2D node, Run run) {
		NodeRuns r = of(node);
		for (int i = r.runs.size() - 1; i >= 0; i--) {
			if (r.runs.get(i).kind == run.kind) {
				r.runs.remove(i);
			}
		}
		r.runs.add(run);
		apply(node, run);
	}

	/** The node's running animation, or null when none runs. */
	public synchronized Object runOf(BaseNode2D node) {
		NodeRuns r = nodes.get(node);
		return r == null || r.runs.isEmpty() ? null : r;
	}

	/** Cancels the node's runs; no end call. */
	public synchronized void stop(BaseNode2D node) {
		NodeRuns r = nodes.get(node);
		if (r != null) {
			r.runs.clear();
		}
	}

	public void setEndListener(BaseNode2D node, AnimationEndListener listener) {
		of(node).endListener = listener;
	}

	/** One frame of the node's runs; called from the node's update. */
	public void step(BaseNode2D node) {
		NodeRuns r;
		synchronized (this) {
			r = nodes.get(node);
		}
		if (r == null || r.runs.isEmpty()) {
			return;
		}
		for (Run run : r.runs.toArray(new Run[0])) {
			run.frame++;
			apply(node, run);
			if (run.frame >= total(run)) {
				r.runs.remove(run);
			}
		}
		if (r.runs.isEmpty()) {
			AnimationEndListener l = r.endListener;
			r.endListener = null;
			if (l != null) {
				l.onAnimationEnd();
			}
			synchronized (this) {
				if (r.runs.isEmpty() && r.endListener == null) {
					nodes.remove(node);
				}
			}
		}
	}

	private static int total(Run run) {
		int t = 0;
		for (int s : run.segments) {
			t += s;
		}
		return t;
	}

	private static void apply(BaseNode2D node, Run run) {
		int f = run.frame;
		int seg = 0;
		while (seg < run.segments.length && f >= run.segments[seg]) {
			f -= run.segments[seg];
			seg++;
		}
		float[] v;
		if (seg >= run.segments.length || seg + 1 >= run.keys.length) {
			v = run.keys[Math.min(seg, run.keys.length - 1)];
		} else {
			float t = f / (float) run.segments[seg];
			float[] a = run.keys[seg], b = run.keys[seg + 1];
			v = new float[a.length];
			for (int i = 0; i < a.length; i++) {
				v[i] = a[i] + (b[i] - a[i]) * t;
			}
		}
		switch (run.kind) {
		case MOVE:
			node.moveTo(v[0], v[1]);
			break;
		case SCALE:
			node.setScale(v[0]);
			break;
		case SCALE_SELF:
			node.setScaleSelf(v[0]);
			break;
		default:
			node.setRGBA(v[0], v[1], v[2], v[3]);
		}
	}
}
