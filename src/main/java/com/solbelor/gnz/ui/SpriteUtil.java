/*
 * Static helpers that look up textures by name through TextureCache.findTexture. Names come from
 * an inclusive numeric range joined as prefix_number, from an index list, or from explicit names.
 * The lookups are wrapped into animation objects or into glyph sets paired with a character
 * string. Several builders pass GameConfig.currentGun as the listener, read at each call. The file
 * also holds geometry checks: axis-aligned rectangle overlap, segment-versus-rectangle-edge tests
 * through two shared static segment objects, and Euclidean distance.
 */
package com.solbelor.gnz.ui;

import com.solbelor.gnz.data.GameConfig;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.glengine3d.d.k.a.b.a.d;
import com.solbelor.glengine3d.d.k.a.b.a_2;
import com.solbelor.glengine3d.d.k.a.b_2;
import com.solbelor.glengine3d.f.g.c;

public class SpriteUtil {
	/**
	 * Both ends are inclusive, so the array holds end - begin + 1 entries; begin 3, end 5, prefix
	 * "hero" looks up hero_3, hero_4 and hero_5. An end equal to begin - 1 gives an empty array,
	 * and any smaller end makes the size negative so the allocation throws.
	 */
	public static c[] loadSpriteRange(int begin, int end, String prefix) {
		c[] result = new c[end - begin + 1];
		int index = 0;
		for (int i = begin; i <= end; i++) {
			String spriteName = prefix + "_" + i;
			result[index] = TextureCache.findTexture(spriteName);
			index++;
		}
		return result;
	}

	/**
	 * Names follow the order of indexes, duplicates included, so {2, 2, 7} with prefix "fx" looks
	 * up fx_2 twice and then fx_7.
	 */
	public static c[] loadSpriteIndexes(int[] indexes, String prefix) {
		c[] result = new c[indexes.length];
		for (int i = 0; i < indexes.length; i++) {
			String spriteName = prefix + "_" + indexes[i];
			result[i] = TextureCache.findTexture(spriteName);
		}

		return result;
	}

	public static c[] loadSprites(String[] names) {
		c[] result = new c[names.length];
		for (int i = 0; i < names.length; i++) {
			result[i] = TextureCache.findTexture(names[i]);
		}

		return result;
	}

	/**
	 * Builds the same prefix_number names as loadSpriteRange without looking them up, with the
	 * same inclusive bounds and size rules.
	 */
	public static String[] spriteNameRange(int begin, int end, String prefix) {
		String[] result = new String[end - begin + 1];
		int index = 0;
		for (int i = begin; i <= end; i++) {
			String spriteName = prefix + "_" + i;
			result[index] = spriteName;
			index++;
		}

		return result;
	}

	/**
	 * Gives the same lookups as loadSpriteRange, but through an intermediate array of names.
	 */
	public static c[] loadNamedSpriteRange(int begin, int end, String prefix) {
		return loadSprites(spriteNameRange(begin, end, prefix));
	}

	/**
	 * The four accessors of each argument are passed as x1, y1, x2, y2 in the order w, y, x, z.
	 */
	public static boolean overlaps(b_2 a, b_2 b) {
		return rectOverlaps(a.w(), a.y(), a.x(), a.z(),
				b.w(), b.y(), b.x(), b.z());
	}

	/**
	 * Returns true unless one rectangle lies wholly beyond the other on an axis, and it assumes
	 * each first corner holds the smaller coordinates. The comparisons are strict, so shared edges
	 * count: x spans 0..10 and 10..20 give 10 < 10 as false, hence an overlap when the y spans
	 * also meet.
	 */
	public static boolean rectOverlaps(float thisX1, float thisY1,
			float thisX2, float thisY2,
			float otherX1, float otherY1, float otherX2, float otherY2) {
		return !(thisX1 > otherX2 || thisX2 < otherX1 || thisY2 < otherY1 || thisY1 > otherY2);
	}

	public static com.solbelor.glengine3d.d.k.a.c.b createNumberFont() {
		// Entry i of the array sits beside character i of the string, so any reorder or insertion
		// must change both. Here 16 textures match 16 characters, with "break" beside '-' and
		// "num_increase" beside '|'.
		return new com.solbelor.glengine3d.d.k.a.c.b(new c[] {
				TextureCache.findTexture("num0"),
				TextureCache.findTexture("num1"),
				TextureCache.findTexture("num2"),
				TextureCache.findTexture("num3"),
				TextureCache.findTexture("num4"),
				TextureCache.findTexture("num5"),
				TextureCache.findTexture("num6"),
				TextureCache.findTexture("num7"),
				TextureCache.findTexture("num8"),
				TextureCache.findTexture("num9"),
				TextureCache.findTexture("break"),
				TextureCache.findTexture("num_increase"),
				TextureCache.findTexture("num_plus"),
				TextureCache.findTexture("num_per"),
				TextureCache.findTexture("num_s"),
				TextureCache.findTexture("num_point")
		}, "0123456789-|+%s.");
	}

	public static com.solbelor.glengine3d.d.k.a.c.b createDiamondFont() {
		// Ten textures beside the ten digits, in the same positional pairing.
		return new com.solbelor.glengine3d.d.k.a.c.b(new c[] {
				TextureCache.findTexture("diamond_num_0"),
				TextureCache.findTexture("diamond_num_1"),
				TextureCache.findTexture("diamond_num_2"),
				TextureCache.findTexture("diamond_num_3"),
				TextureCache.findTexture("diamond_num_4"),
				TextureCache.findTexture("diamond_num_5"),
				TextureCache.findTexture("diamond_num_6"),
				TextureCache.findTexture("diamond_num_7"),
				TextureCache.findTexture("diamond_num_8"),
				TextureCache.findTexture("diamond_num_9")
		}, "0123456789");
	}

	public static com.solbelor.glengine3d.d.k.a.c.b createCombFont() {
		return new com.solbelor.glengine3d.d.k.a.c.b(new c[] {
				TextureCache.findTexture("num_comb_0"),
				TextureCache.findTexture("num_comb_1"),
				TextureCache.findTexture("num_comb_2"),
				TextureCache.findTexture("num_comb_3"),
				TextureCache.findTexture("num_comb_4"),
				TextureCache.findTexture("num_comb_5"),
				TextureCache.findTexture("num_comb_6"),
				TextureCache.findTexture("num_comb_7"),
				TextureCache.findTexture("num_comb_8"),
				TextureCache.findTexture("num_comb_9")

		}, "0123456789");
	}

	public static com.solbelor.glengine3d.d.k.a.c.b createAlphaFont() {
		// The eleventh texture, num_alpha_maohao, pairs with ':'.
		return new com.solbelor.glengine3d.d.k.a.c.b(new c[] {
				TextureCache.findTexture("num_alpha_0"),
				TextureCache.findTexture("num_alpha_1"),
				TextureCache.findTexture("num_alpha_2"),
				TextureCache.findTexture("num_alpha_3"),
				TextureCache.findTexture("num_alpha_4"),
				TextureCache.findTexture("num_alpha_5"),
				TextureCache.findTexture("num_alpha_6"),
				TextureCache.findTexture("num_alpha_7"),
				TextureCache.findTexture("num_alpha_8"),
				TextureCache.findTexture("num_alpha_9"),
				TextureCache.findTexture("num_alpha_maohao")
		}, "0123456789:");
	}

	public static com.solbelor.glengine3d.d.k.a.c.b createSsNumberFont() {
		// 16 textures and 16 characters: "ss_number_level" pairs with 'l', "ss_number_connector"
		// with '-', and the shared "max" texture with 'm'.
		return new com.solbelor.glengine3d.d.k.a.c.b(new c[] {
				TextureCache.findTexture("ss_number_0"),
				TextureCache.findTexture("ss_number_1"),
				TextureCache.findTexture("ss_number_2"),
				TextureCache.findTexture("ss_number_3"),
				TextureCache.findTexture("ss_number_4"),
				TextureCache.findTexture("ss_number_5"),
				TextureCache.findTexture("ss_number_6"),
				TextureCache.findTexture("ss_number_7"),
				TextureCache.findTexture("ss_number_8"),
				TextureCache.findTexture("ss_number_9"),
				TextureCache.findTexture("ss_number_per"),
				TextureCache.findTexture("ss_number_s"),
				TextureCache.findTexture("ss_number_level"),
				TextureCache.findTexture("ss_number_dot"),
				TextureCache.findTexture("ss_number_connector"),
				TextureCache.findTexture("max")
		}, "0123456789%sl.-m");
	}

	public static com.solbelor.glengine3d.d.k.a.c.b createStageFont() {
		// Numbering starts at 1 here, so stage_1 pairs with '1' and the string has no '0'.
		return new com.solbelor.glengine3d.d.k.a.c.b(new c[] {
				TextureCache.findTexture("stage_1"),
				TextureCache.findTexture("stage_2"),
				TextureCache.findTexture("stage_3"),
				TextureCache.findTexture("stage_4"),
				TextureCache.findTexture("stage_5"),
				TextureCache.findTexture("stage_6"),
				TextureCache.findTexture("stage_7")
		}, "1234567");
	}

	public static com.solbelor.glengine3d.d.k.a.c.b createPriceFont() {
		// 13 entries: "price_dot" pairs with '.', "price_doller" with '$' and "yuan" with 'y'.
		return new com.solbelor.glengine3d.d.k.a.c.b(new c[] {
				TextureCache.findTexture("price_0"),
				TextureCache.findTexture("price_1"),
				TextureCache.findTexture("price_2"),
				TextureCache.findTexture("price_3"),
				TextureCache.findTexture("price_4"),
				TextureCache.findTexture("price_5"),
				TextureCache.findTexture("price_6"),
				TextureCache.findTexture("price_7"),
				TextureCache.findTexture("price_8"),
				TextureCache.findTexture("price_9"),
				TextureCache.findTexture("price_dot"),
				TextureCache.findTexture("price_doller"),
				TextureCache.findTexture("yuan")
		}, "0123456789.$y");
	}

	public static com.solbelor.glengine3d.d.k.a.c.b createYellowFont() {
		// Same layout as createSsNumberFont without the level and connector entries, 14 in all,
		// ending with "max" beside 'm'.
		return new com.solbelor.glengine3d.d.k.a.c.b(new c[] {
				TextureCache.findTexture("ss_number_yellow_0"),
				TextureCache.findTexture("ss_number_yellow_1"),
				TextureCache.findTexture("ss_number_yellow_2"),
				TextureCache.findTexture("ss_number_yellow_3"),
				TextureCache.findTexture("ss_number_yellow_4"),
				TextureCache.findTexture("ss_number_yellow_5"),
				TextureCache.findTexture("ss_number_yellow_6"),
				TextureCache.findTexture("ss_number_yellow_7"),
				TextureCache.findTexture("ss_number_yellow_8"),
				TextureCache.findTexture("ss_number_yellow_9"),
				TextureCache.findTexture("ss_number_yellow_per"),
				TextureCache.findTexture("ss_number_yellow_s"),
				TextureCache.findTexture("ss_number_yellow_dot"),
				TextureCache.findTexture("max")
		}, "0123456789%s.m");
	}

	public static com.solbelor.glengine3d.d.k.a.c.b createGoldenFont() {
		// 14 entries, whose last four pair with '+', '$', '-' and '/'.
		return new com.solbelor.glengine3d.d.k.a.c.b(new c[] {
				TextureCache.findTexture("golden_0"),
				TextureCache.findTexture("golden_1"),
				TextureCache.findTexture("golden_2"),
				TextureCache.findTexture("golden_3"),
				TextureCache.findTexture("golden_4"),
				TextureCache.findTexture("golden_5"),
				TextureCache.findTexture("golden_6"),
				TextureCache.findTexture("golden_7"),
				TextureCache.findTexture("golden_8"),
				TextureCache.findTexture("golden_9"),
				TextureCache.findTexture("golden_plus"),
				TextureCache.findTexture("golden_doller"),
				TextureCache.findTexture("golden_minus"),
				TextureCache.findTexture("golden_sprit")
		}, "0123456789+$-/");
	}

	/**
	 * Both fields are shared by every rectEdgeIntersects call and overwritten on each one, so the
	 * method must not run on two threads at once, and it keeps no result between calls.
	 */
	private static com.solbelor.glengine3d.e.a.b segmentA = new com.solbelor.glengine3d.e.a.b();
	private static com.solbelor.glengine3d.e.a.b segmentB = new com.solbelor.glengine3d.e.a.b();

	// tests the segment against each of the four edges of the other rectangle
	public static boolean rectEdgeIntersects(float thisX1, float thisY1,
			float thisX2, float thisY2,
			float otherX1, float otherY1, float otherX2, float otherY2) {
		// The segment runs from (thisX1, thisY1) to (thisX2, thisY2). The other rectangle's edges
		// follow as (x1,y1)-(x2,y1), (x1,y1)-(x1,y2), (x2,y1)-(x2,y2) and (x1,y2)-(x2,y2), and the
		// first hit returns without testing the rest.
		segmentA.a(thisX1, thisY1, thisX2, thisY2);

		segmentB.a(otherX1, otherY1, otherX2, otherY1);

		if (com.solbelor.glengine3d.g.c.a(segmentA, segmentB, null))
			return true;

		segmentB.a(otherX1, otherY1, otherX1, otherY2);
		if (com.solbelor.glengine3d.g.c.a(segmentA, segmentB, null))
			return true;

		segmentB.a(otherX2, otherY1, otherX2, otherY2);
		if (com.solbelor.glengine3d.g.c.a(segmentA, segmentB, null))
			return true;

		segmentB.a(otherX1, otherY2, otherX2, otherY2);
		if (com.solbelor.glengine3d.g.c.a(segmentA, segmentB, null))
			return true;

		return false;
	}

	/**
	 * The abs calls do not change the squares. The sum is computed in float before widening, e.g.
	 * (0,0) to (3,4) gives 9 + 16 = 25 and a result of 5.
	 */
	public static float distance(float x1, float y1, float x2, float y2) {
		float dx = Math.abs(x1 - x2);
		float dy = Math.abs(y1 - y2);
		return (float) Math.sqrt((double) (dx * dx + dy * dy));
	}

	/**
	 * The bound is inclusive: points exactly dis apart count as within.
	 */
	public static boolean withinDistance(float x1, float y1, float x2,
			float y2, float dis) {
		return distance(x1, y1, x2, y2) <= dis;
	}

	/**
	 * Reads GameConfig.currentGun at call time and uses it as the listener.
	 */
	public static a_2 createSpriteAnim(int begin, int end,
			final String prefix) {
		return createSpriteAnimWithListener(begin, end, prefix,
				GameConfig.currentGun);
	}

	public static a_2 createSpriteAnimWithListener(
			int begin, int end, final String prefix,
			com.solbelor.glengine3d.d.k.a.b.a.a spriteAnimListener) {
		// One animation built from the inclusive prefix_number range, wrapped as the only element
		// of the array given to the a_2 constructor.
		com.solbelor.glengine3d.d.k.a.b.a.c anim = new com.solbelor.glengine3d.d.k.a.b.a.c(
				loadNamedSpriteRange(begin, end, prefix),
				spriteAnimListener);

		a_2 result = new a_2(new com.solbelor.glengine3d.d.k.a.b.a.c[] {
				anim
		});

		return result;
	}

	public static a_2 createHidingAnim(int begin, int end,
			final String prefix,
			com.solbelor.glengine3d.d.k.a.b.a.a spriteAnimListener) {
		com.solbelor.glengine3d.d.k.a.b.a.c anim = new com.solbelor.glengine3d.d.k.a.b.a.c(
				loadNamedSpriteRange(begin, end, prefix),
				spriteAnimListener);

		final a_2 sprite = new a_2(new com.solbelor.glengine3d.d.k.a.b.a.c[] {
				anim
		});

		// The callback captures the final local sprite, which is why sprite is built before the
		// callback is registered. When the callback runs, it calls b(false) on that same object.
		anim.a(new d() {

			@Override
			public void a() {
				sprite.b(false);
			}
		});

		return sprite;
	}

	public static a_2 createHidingAnimDefault(int begin,
			int end, String prefix) {
		return createHidingAnim(begin, end, prefix, GameConfig.currentGun);
	}

	/**
	 * Wraps the single lookup for spriteName in a one-element array with the given listener.
	 */
	public static com.solbelor.glengine3d.d.k.a.b.a.c createSingleSprite(String spriteName,
			com.solbelor.glengine3d.d.k.a.b.a.a listener) {
		com.solbelor.glengine3d.d.k.a.b.a.c anim = new com.solbelor.glengine3d.d.k.a.b.a.c(new c[] {
				TextureCache
						.findTexture(spriteName)
		}, listener);
		return anim;
	}

	/**
	 * The same single-entry array that createSpriteAnim wraps, returned unwrapped so callers can
	 * build their own a_2, with GameConfig.currentGun as listener.
	 */
	public static com.solbelor.glengine3d.d.k.a.b.a.c[] createAnimArray(int begin, int end,
			String prefix) {
		return new com.solbelor.glengine3d.d.k.a.b.a.c[] {
				new com.solbelor.glengine3d.d.k.a.b.a.c(loadNamedSpriteRange(begin, end,
						prefix),
						GameConfig.currentGun)
		};
	}
}
