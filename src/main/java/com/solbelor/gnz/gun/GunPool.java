/*
 * Builds one Gun per GunData row and serves those shared instances by type. createGun reads a row
 * of DATA and the matching texture row, converts the interval and speed values, and adds that
 * type's fixed effect chances. init must run before get. get returns the cached Gun and rewrites
 * its power and shootInterval with the current SpecialSkills bonuses. lastGunType and
 * currentGunType are static state that the hero updates when switching guns.
 */
package com.solbelor.gnz.gun;

import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;
import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.guard.SpecialSkills;

import java.util.ArrayList;

public class GunPool {

	/**
	 * Gun type ids double as row indexes into GunData.DATA and GUN_TEXTURES and as positions in
	 * the pooled list.
	 */
	public final static int GUN_TYPE_UMP = 0;
	public final static int GUN_TYPE_UZI = 1;
	public final static int GUN_TYPE_MP5 = 2;
	public final static int GUN_TYPE_870P = 3;
	public final static int GUN_TYPE_95M = 4;
	public final static int GUN_TYPE_DE = 5;
	public final static int GUN_TYPE_AK = 6;
	public final static int GUN_TYPE_M4 = 7;
	public final static int GUN_TYPE_M249 = 8;
	public final static int GUN_TYPE_RPG = 9;
	public final static int GUN_TYPE_DOUBLE_BARREL = 10;
	public final static int GUN_TYPE_M82A1 = 11;
	public final static int GUN_TYPE_GATLING = 12;
	public final static int GUN_TYPE_M202A1 = 13;
	public final static int GUN_TYPE_M32 = 14;
	public final static int GUN_TYPE_GOLDEN_AK = 15;

	private final static int INTERVAL = 50;
	private final static int MAX_SHOOTINTERVAL_VALUE = 16;

	private final static float BULLET_SPPED = 4;
	/**
	 * Holds one Gun per DATA row in type order, filled by init; get hands out these shared
	 * instances rather than new ones.
	 */
	private static ArrayList<Gun> _gunList;

	/**
	 * lastGunType stays -1 until a gun switch records the previous type; currentGunType is the
	 * type a new Hero loads.
	 */
	public static int lastGunType=-1;
	public static int currentGunType=0;
	
	/**
	 * DATA columns used here: 0 category, 1 power, 2 bullets per batch, 3 offset angle, 4 batch
	 * interval, 5 interval rating, 6 cost, 7 speed, 8 damage range, 9 and 10 position, 11 and 12
	 * fire point. The normal sequence shows only the first texture; the fire sequence plays the
	 * whole row.
	 */
	public static final Gun createGun(final int type) {
		final TextureRegion[] textures = GunData.GUN_TEXTURES[type];

		final FrameSequence2D normalsq = new FrameSequence2D(
				new TextureRegion[] { textures[0] }, Gun.ACTION_NORMAL);
		final FrameSequence2D firesq = new FrameSequence2D(
				textures, Gun.ACTION_FIRE);

		FrameSequence2D[] sequences = new FrameSequence2D[] { normalsq, firesq };

		int category = (int) GunData.DATA[type][0];
		final float fireX = GunData.DATA[type][11];
		final float fireY = GunData.DATA[type][12];
		Gun gun = new Gun(sequences, type,fireX,fireY);
		gun.category=category;

		gun.power = GunData.DATA[type][1];

		gun.batchBulletAmount = (int) GunData.DATA[type][2];
		gun.offsetAngle = GunData.DATA[type][3];
		gun.batchBulletInterval = GunData.DATA[type][4];
		
		int interval=(int) GunData.DATA[type][5];
			
		gun.shootInterval = convertShootInterval(interval);
		
		gun.cost = (int) GunData.DATA[type][6];
		float bulletSpeed=GunData.DATA[type][7];
		gun.bulletSpeed = convertBulletSpeed(bulletSpeed);
		gun.damageRange = GunData.DATA[type][8];

		gun.x = GunData.DATA[type][9];
		gun.y = GunData.DATA[type][10];
		// Stores the base interval and power before any skill modifier is applied.
		gun.shootIntervalNormal=gun.shootInterval;
		gun.powerNormal=gun.power;
		
		gun.setAction(Gun.ACTION_NORMAL);
	
		initAdditionalAttribute(gun);
		
		return gun;
	}
	
	/**
	 * Adds each type's fixed effect chances. UMP, M4 and unlisted types add nothing, so they keep
	 * chance 0 for every effect.
	 */
	private static void initAdditionalAttribute(Gun gun){		
		switch (gun.type) {
		case GUN_TYPE_M4:
			break;

		case GUN_TYPE_UZI:
			gun.aa.addAttribute(new AdditionalAttributeItem(AdditionalAttribute.TYPE_CRIT_STRIKE, 50));
			break;

		case GUN_TYPE_UMP:
			break;

		case GUN_TYPE_MP5:
			gun.aa.addAttribute(new AdditionalAttributeItem(AdditionalAttribute.TYPE_STUN, 20));
			break;
			
		case GUN_TYPE_870P:
			gun.aa.addAttribute(new AdditionalAttributeItem(AdditionalAttribute.TYPE_PIERCE, 30));
			break;
		case GUN_TYPE_DE:
			
			gun.aa.addAttribute(new AdditionalAttributeItem(AdditionalAttribute.TYPE_CRIT_STRIKE, 30));
			break;
			
		case GUN_TYPE_M249:
			gun.aa.addAttribute(new AdditionalAttributeItem(AdditionalAttribute.TYPE_STUN, 10));
			gun.aa.addAttribute(new AdditionalAttributeItem(AdditionalAttribute.TYPE_CRIT_STRIKE, 20));
			gun.aa.addAttribute(new AdditionalAttributeItem(AdditionalAttribute.TYPE_PIERCE, 20));
			break;
			
		case GUN_TYPE_95M:
			gun.aa.addAttribute(new AdditionalAttributeItem(AdditionalAttribute.TYPE_PIERCE, 100));
			break;
			
		case GUN_TYPE_AK:
			gun.aa.addAttribute(new AdditionalAttributeItem(AdditionalAttribute.TYPE_CRIT_STRIKE, 20));
			gun.aa.addAttribute(new AdditionalAttributeItem(AdditionalAttribute.TYPE_PIERCE, 20));
			break;
			
		case GUN_TYPE_M82A1:
			gun.aa.addAttribute(new AdditionalAttributeItem(AdditionalAttribute.TYPE_CRIT_STRIKE, 40));
			gun.aa.addAttribute(new AdditionalAttributeItem(AdditionalAttribute.TYPE_PIERCE, 100));
			break;
			
		case GUN_TYPE_RPG:
			gun.aa.addAttribute(new AdditionalAttributeItem(AdditionalAttribute.TYPE_STUN, 30));
			break;
			
		case GUN_TYPE_M202A1:
			gun.aa.addAttribute(new AdditionalAttributeItem(AdditionalAttribute.TYPE_STUN, 20));
			break;
		
			
		case GUN_TYPE_M32:
			gun.aa.addAttribute(new AdditionalAttributeItem(AdditionalAttribute.TYPE_STUN, 40));
			break;
			
		case GUN_TYPE_GATLING:
			gun.aa.addAttribute(new AdditionalAttributeItem(AdditionalAttribute.TYPE_PIERCE, 60));
			break;
			
		case GUN_TYPE_DOUBLE_BARREL:
			gun.aa.addAttribute(new AdditionalAttributeItem(AdditionalAttribute.TYPE_STUN, 20));
			break;
			
		case GUN_TYPE_GOLDEN_AK:
			gun.aa.addAttribute(new AdditionalAttributeItem(AdditionalAttribute.TYPE_PIERCE, 60));
			gun.aa.addAttribute(new AdditionalAttributeItem(AdditionalAttribute.TYPE_CRIT_STRIKE, 40));
			gun.aa.addAttribute(new AdditionalAttributeItem(AdditionalAttribute.TYPE_STUN, 40));
			break;
			
		default:
			break;
		}
	}

	/**
	 * Maps an interval rating r to (16 - r) * 50, so a higher rating gives a shorter interval:
	 * rating 10 gives 300 and rating 16 gives 0.
	 */
	private final static int convertShootInterval(final int param) {
		return (MAX_SHOOTINTERVAL_VALUE - param) * INTERVAL;

	}

	/**
	 * Scales the data speed by 4, so a data value of 2.5 gives bulletSpeed 10.
	 */
	private final static float convertBulletSpeed(final float param) {
		return BULLET_SPPED * param;
	}

	/**
	 * Runs Gun.initGlobalData first, then replaces every pooled Gun with a fresh one and clears
	 * lastGunType.
	 */
	public final static void init() {
		_gunList = new ArrayList<Gun>();
		Gun.initGlobalData();
		for (int i = 0; i < GunData.DATA.length; i++) {
			_gunList.add(GunPool.createGun(i));

		}
		
		lastGunType=-1;
	}

	/**
	 * Recomputes the bonuses from base data on each call, so they don't compound. With base power
	 * 20 and a damage enhance of 0.5, power is 30. With interval 300 and a fire rate enhance of
	 * 0.2, the interval is 240.
	 */
	public final static Gun get(final int type) {
		Gun gun = _gunList.get(type);
		gun.power=GunData.DATA[type][1]*(SpecialSkills.getDamageEnhance()+1);
		
		int interval=(int)GunData.DATA[type][5];
		int shootInterval = convertShootInterval(interval);
		gun.shootInterval=shootInterval*(1.0f-SpecialSkills.getFireRateEnhance());
		return gun;
	}
}
