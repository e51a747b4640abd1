/*
 * Builds bullet nodes. createBossBullet returns a plain image of the boss bullet texture.
 * createWeapon returns a Missile holding one animation per weapon look plus smoke and explosion
 * animations, each keyed by a Missile constant. Each call builds fresh nodes and animations from
 * textures looked up in TextureCache. The static Loop constants are each built from the number in
 * their name.
 */
package com.solbelor.gnz.bullet;

import com.solbelor.glengine3d.core.scene.node.sprite.Image;
import com.solbelor.glengine3d.core.scene.node.sprite.animation.Animation;
import com.solbelor.glengine3d.core.scene.node.sprite.animation.Loop;
import com.solbelor.glengine3d.graphics.texture.Frame;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.ui.SpriteUtil;

public class BulletTypes
{
	/**
	 * For example, weaponType7 is new Loop(7). createWeapon keys its animations by Missile's own
	 * constants rather than by these.
	 */
	public static final Loop weaponType1 = new Loop(1);
	public static final Loop weaponType2 = new Loop(2);
	public static final Loop weaponType3 = new Loop(3);
	public static final Loop weaponType4 = new Loop(4);
	public static final Loop weaponType5 = new Loop(5);
	public static final Loop weaponType6 = new Loop(6);
	public static final Loop weaponType7 = new Loop(7);
	public static final Loop weaponType8 = new Loop(8);
	public static final Loop weaponType9 = new Loop(9);
	public static final Loop weaponType10 = new Loop(10);
	public static final Loop weaponType11 = new Loop(11);
	public static final Loop weaponType12 = new Loop(12);
	public static final Loop weaponType13 = new Loop(13);
	public static final Loop weaponType14 = new Loop(14);
	public static final Loop weaponType15 = new Loop(15);
	public static final Loop weaponType16 = new Loop(16);

	public static final Image createBossBullet()
	{
		// A new Image is made on every call; the texture is looked up by name in TextureCache.
		Image image = new Image(
				TextureCache.findTexture("boss0_bullet"));
		return image;
	}

	public static final Missile createWeapon()
	{

		// The single-frame looks each use one texture, while types 10, 14 and 15 load the frame
		// range 0 to 1 with SpriteUtil.loadSpriteRange.
		Animation Animation1 = new Animation(
				new Frame[] { TextureCache
						.findTexture("bullet_ump") },
				Missile.WEAPON_TYPE_1);

		Animation Animation2 = new Animation(
				new Frame[] { TextureCache
						.findTexture("bullet_uzi") },
				Missile.WEAPON_TYPE_2);

		Animation Animation3 = new Animation(
				new Frame[] { TextureCache
						.findTexture("bullet_mp5") },
				Missile.WEAPON_TYPE_3);

		Animation Animation5 = new Animation(
				new Frame[] { TextureCache
						.findTexture("bullet_95m") },
				Missile.WEAPON_TYPE_5);

		Animation Animation6 = new Animation(
				new Frame[] { TextureCache
						.findTexture("bullet_de") },
				Missile.WEAPON_TYPE_6);

		Animation Animation7 = new Animation(
				new Frame[] { TextureCache
						.findTexture("bullet_ak") },
				Missile.WEAPON_TYPE_7);

		Animation Animation8 = new Animation(
				new Frame[] { TextureCache
						.findTexture("bullet_m4") },
				Missile.WEAPON_TYPE_8);

		Animation Animation9 = new Animation(
				new Frame[] { TextureCache
						.findTexture("bullet_m249") },
				Missile.WEAPON_TYPE_9);

		Animation Animation10 = new Animation(
				SpriteUtil.loadSpriteRange(0, 1, "missile_rpg"),
				Missile.WEAPON_TYPE_10);

		Animation Animation12 = new Animation(
				new Frame[] { TextureCache
						.findTexture("bullet_m82a1") },
				Missile.WEAPON_TYPE_12);

		Animation Animation13 = new Animation(
				new Frame[] { TextureCache
						.findTexture("bullet_gatling") },
				Missile.WEAPON_TYPE_13);

		Animation Animation14 = new Animation(
				SpriteUtil.loadSpriteRange(0, 1, "missile_m202a1"),
				Missile.WEAPON_TYPE_14);

		Animation Animation15 = new Animation(
				SpriteUtil.loadSpriteRange(0, 1, "missile_m32"),
				Missile.WEAPON_TYPE_15);

		Animation Animation16 = new Animation(
				new Frame[] { TextureCache
						.findTexture("bullet_golden_ak") },
				Missile.WEAPON_TYPE_16);

		// Smoke
		Animation missileAnim = new Animation(
				SpriteUtil.loadSpriteRange(0, 5, "rpg_smoke"),
				Missile.TYPE_BY_SYSTEM_1);

		// Explosion
		Animation missileAnim2 = new Animation(
				SpriteUtil.loadSpriteRange(0, 1, "bullet_explosion"),
				Missile.TYPE_BY_SYSTEM_2);

		// The array holds 16 animations: 14 weapon looks covering types 1 to 16 except 4 and 11,
		// followed by the smoke and explosion animations.
		Missile bullet = new Missile(
				new Animation[] { Animation1, Animation2, Animation3,
						Animation5, Animation6, Animation7, Animation8,
						Animation9, Animation10, Animation12, Animation13,
						Animation14, Animation15, Animation16,
						missileAnim, missileAnim2 });

		return bullet;
	}
}
