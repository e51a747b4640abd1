/*
 * Builds and caches one turret per row of the gun stat table. initTurrets creates them all and
 * resets the selection, and createTurret copies a row's columns into a turret and attaches its
 * drop chances. getTurret hands out a cached turret after recomputing damage and cooldown from the
 * base stats and the guard's current bonuses.
 */
package com.solbelor.gnz.weapon;

import com.solbelor.glengine3d.graphics.texture.TextureRegion;
import com.solbelor.glengine3d.scene.graph.flat.sprite.anim.Animation;
import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.guard.GuardStats;

import java.util.ArrayList;

public class TurretFactory {
	/**
	 * Only filled by initTurrets, so getTurret needs that call first.
	 */
	private static ArrayList<GunTurret> turrets;

	public static int selectedIndex = -1;
	
	public static int bonusLevel = 0;

	public static final GunTurret createTurret(int index) {
		TextureRegion[] models = GunData.gunModels[index];
		GunTurret turret = null;

		// The idle animation holds just the first model frame; firing cycles through all of them.
		Animation[] frames = new Animation[] {
				new Animation(new TextureRegion[] { models[0] },GunTurret.IDLE_STATE),
				new Animation(models, GunTurret.FIRE_STATE) };

		int kind = (int) GunData.gunStats[index][0];

		float cX = GunData.gunStats[index][11];
		float cY = GunData.gunStats[index][12];

		turret = new GunTurret(frames, index, cX, cY);
		turret.kind = kind;
		turret.damage = GunData.gunStats[index][1];
		turret.burstCount = (int) GunData.gunStats[index][2];
		turret.spread = GunData.gunStats[index][3];
		turret.shotInterval = GunData.gunStats[index][4];
		turret.cooldown = cooldownFor((int) GunData.gunStats[index][5]);
		turret.heat = (int) GunData.gunStats[index][6];
		turret.bulletSpeed = scaleSpeed(GunData.gunStats[index][7]);
		turret.rangeMin = GunData.gunStats[index][8];
		turret.rangeMax = GunData.gunStats[index][9];
		turret.rangeStep = GunData.gunStats[index][10];
		// Both offsets copy values computed just above, so the order of these assignments matters.
		turret.angleOffset = turret.cooldown;
		turret.aimOffset = turret.damage;
		turret.setState(GunTurret.IDLE_STATE);

		addDrops(turret);

		return turret;
	}

	private static void addDrops(GunTurret turret) {
		// Drop entries use type 0, 1 or 2 with a chance out of 100, read by DropRoller.rollDrops;
		// unlisted gun types, including 7, get no drops.
		switch (turret.gunType) {
		case 1:
			turret.drops.addDrop(new DropEntry(0, 50));
			break;
		case 2:
			turret.drops.addDrop(new DropEntry(1, 20));
			break;
		case 3:
			turret.drops.addDrop(new DropEntry(2, 30));
			break;
		case 4:
			turret.drops.addDrop(new DropEntry(2, 100));
			break;
		case 5:
			turret.drops.addDrop(new DropEntry(0, 30));
			break;
		case 6:
			turret.drops.addDrop(new DropEntry(0, 20));
			turret.drops.addDrop(new DropEntry(2, 20));
			break;
		case 8:
			turret.drops.addDrop(new DropEntry(1, 10));
			turret.drops.addDrop(new DropEntry(0, 20));
			turret.drops.addDrop(new DropEntry(2, 20));
			break;
		case 9:
			turret.drops.addDrop(new DropEntry(1, 30));
			break;
		case 10:
			turret.drops.addDrop(new DropEntry(1, 20));
			break;
		case 11:
			turret.drops.addDrop(new DropEntry(0, 40));
			turret.drops.addDrop(new DropEntry(2, 100));
			break;
		case 12:
			turret.drops.addDrop(new DropEntry(2, 60));
			break;
		case 13:
			turret.drops.addDrop(new DropEntry(1, 20));
			break;
		case 14:
			turret.drops.addDrop(new DropEntry(1, 40));
			break;
		case 15:
			turret.drops.addDrop(new DropEntry(0, 40));
			turret.drops.addDrop(new DropEntry(2, 60));
			turret.drops.addDrop(new DropEntry(1, 40));
			break;
		default:

		}
	}

	private static final int cooldownFor(int rateStat) {
		// A higher rate stat means a shorter cooldown: rate 10 gives (16 - 10) * 50 = 300.
		return (16 - rateStat) * 50;
	}

	private static final float scaleSpeed(float speed) {
		return speed * 4;
	}

	public static final void initTurrets() {
		turrets = new ArrayList<GunTurret>();
		GunTurret.resetShared();
		for (int i = 0; i < GunData.gunStats.length; i++)
			turrets.add(createTurret(i));

		selectedIndex = -1;
	}

	public static final GunTurret getTurret(int index) {
		GunTurret turret = turrets.get(index);
		// Recomputed from the base row on each call, so repeated calls do not compound: base
		// damage 10 with a crit value of 0.5 gives 15, and rate 10 with a chance value of 0.2
		// gives a cooldown of 300 * 0.8 = 240.
		turret.damage = GunData.gunStats[index][1] * (GuardStats.getCritValue() + 1);
		turret.cooldown = (cooldownFor( (int) (GunData.gunStats[index][5])))
				* (1.0f - GuardStats.getChanceValue());
		return turret;
	}
}
