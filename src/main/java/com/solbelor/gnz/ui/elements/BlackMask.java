/*
 * A full-screen dark overlay: prepare() resets it to transparent black, stops any running
 * animation, fades alpha to 0.6 over a 20-step color animation and centres it.
 */
package com.solbelor.gnz.ui.elements;

import com.solbelor.glengine3d.engine.animition.Animation;
import com.solbelor.glengine3d.engine.world3d.node.primitive.GLRectangle;

public class BlackMask extends GLRectangle {
	public BlackMask() {
		super(854, 480);
	}

	public void prepare() {
		setRGBA(0, 0, 0, 0);
		stopAnimation();
		Animation.getInstance().executeColor(this, new int[] { 20 },
				new float[][] { { 0, 0, 0, 0 }, { 0, 0, 0, 0.6f } });
		moveTo(427, 240);
	}
}
