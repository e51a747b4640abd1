/* Stand-in for the maker's engine com.solbelor.glengine3d: bitmap-font text (draws nothing). */
package com.solbelor.glengine3d.engine.world3d.node.text;

import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;

/** The i-th character of the charset draws the i-th glyph; other characters draw nothing. */
public class TextSprite extends BaseNode2D {
	private final TextureRegion[] glyphs;
	private final String charset;
	private String text = "";
	/** 1 left, 2 centre, 3 right of the position. */
	private int align = 2;

	public TextSprite(TextureRegion[] glyphs, String charset) {
		this.glyphs = glyphs;
		this.charset = charset;
	}

	public void setText(String text) {
		this.text = text == null ? "" : text;
	}

	public void setAlign(int align) {
		this.align = align;
	}

	@Override
	protected float baseWidth() {
		if (hasSize()) {
			return super.baseWidth();
		}
		float w = 0;
		for (int i = 0; i < text.length(); i++) {
			TextureRegion g = glyph(text.charAt(i));
			if (g != null) {
				w += g.width;
			}
		}
		return w;
	}

	@Override
	protected float baseHeight() {
		if (hasSize()) {
			return super.baseHeight();
		}
		float h = 0;
		for (int i = 0; i < text.length(); i++) {
			TextureRegion g = glyph(text.charAt(i));
			if (g != null) {
				h = Math.max(h, g.height);
			}
		}
		return h;
	}

	private TextureRegion glyph(char c) {
		int i = charset.indexOf(c);
		return i >= 0 && i < glyphs.length ? glyphs[i] : null;
	}

	@Override
	protected float alignShift() {
		return align == 1 ? baseWidth() / 2 : align == 3 ? -baseWidth() / 2 : 0;
	}

	@Override
	protected String describe() {
		return " text=\"" + text + "\"";
	}
}
