/*
 * Static registry of battle effects drawn under one shared node: one AttackSmoke per MapData wall
 * point plus a BossDestroyEffect for destruction smoke. initAttackSmoke must run before the show
 * methods. destroy detaches the node and drops the references, so init is needed again afterwards.
 */
package com.solbelor.gnz.effect;

import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.math.MathUtil;
import com.solbelor.gnz.data.MapData;

public class EffectManager {

	private static AttackSmoke[] _attackSmokes;
	public static GameNode2D effectNode;
	/**
	 * Scratch buffer that showSmokeAt reuses for grid-to-screen conversion, which avoids
	 * allocating on each hit.
	 */
	private static float[] temp = new float[2];
	private static BossDestroyEffect _destroySmokes;

	public static void initAttackSmoke() {
		int size = MapData.WALL_POINT_GRID.length;
		_attackSmokes = new AttackSmoke[size];
		effectNode = new GameNode2D();
		AttackSmoke smoke;
		for (int i = 0; i < size; i++) {
			smoke = new AttackSmoke();
			_attackSmokes[i] = smoke;
			effectNode.addChild(smoke);
			smoke.setVisible(false);
		}
		_destroySmokes = new BossDestroyEffect();
	}

	public static void showSmokeAt(int index) {
		AttackSmoke smoke = _attackSmokes[index];
		// A smoke that is still playing is not restarted, so repeated hits on one wall point
		// during the animation show a single smoke.
		if (!smoke.isVisible()) {
			MapData.locate2xy(MapData.WALL_POINT_GRID[index][0],
					MapData.WALL_POINT_GRID[index][1], temp);
			smoke.moveTo(temp[0], temp[1]);
			smoke.play();
		}
	}

	public static void showDestroySmokeAt(float x, float y) {
		// Picks a random smoke type.
		showDestroySmokeAt(MathUtil.random(0, 3), x, y);
	}

	public static void showDestroySmokeAt(int type, float x, float y) {
		AnimitedSprite2D smoke = _destroySmokes.getSmokeByType(type);
		// Added again on each call because a finished destruction smoke removes itself from its
		// parent.
		effectNode.addChild(smoke);
		smoke.moveTo(x, y);
	}

	public static void destroy() {
		effectNode.removeSelf();
		effectNode = null;
		_attackSmokes = null;
	}
}
