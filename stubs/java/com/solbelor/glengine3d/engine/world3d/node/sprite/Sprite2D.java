/* Stand-in for the maker's engine com.solbelor.glengine3d: a node showing one texture region (draws nothing). */
package com.solbelor.glengine3d.engine.world3d.node.sprite;

import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;

public class Sprite2D extends BaseNode2D {
	private TextureRegion region;
	private float partU0, partU1 = 1;

	public Sprite2D() {
	}

	public Sprite2D(TextureRegion region) {
		this.region = region;
	}

	public TextureRegion getTextureRegion() {
		return region;
	}

	public void setTextureRegion(TextureRegion region) {
		this.region = region;
	}

	/** Draws only the part (u0, v0)..(u1, v1) of the region, as fractions. */
	public void setPart(float u0, float v0, float u1, float v1) {
		partU0 = u0;
		partU1 = u1;
	}

	public void setBlendFun(int src, int dst) {
	}

	public void setColorFixed(boolean fixed) {
	}

	@Override
	protected float baseWidth() {
		return hasSize() || region == null ? super.baseWidth() : region.width;
	}

	@Override
	protected float baseHeight() {
		return hasSize() || region == null ? super.baseHeight() : region.height;
	}

	@Override
	protected float drawnWidth() {
		return width() * Math.max(0, Math.min(1, partU1) - partU0);
	}

	@Override
	protected String describe() {
		return region == null ? "" : " region=" + region.name;
	}
}
