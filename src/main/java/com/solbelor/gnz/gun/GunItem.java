/*
 * A plain record for one gun entry: display textures, shop and equip flags, price, and the five
 * stats that setAttribute fills in one call.
 */
package com.solbelor.gnz.gun;

public class GunItem {
	public int type;
	public String nameTexture;
	public int level;
	public boolean isBought;
	public boolean isUnlocked;
	public boolean isNew;
	public boolean isEquiped;
	public String imageTexture;
	public int price;
	public String detailImageTexture;
	public String detailTexture;
	
	public int power;
	public int shootInterval;
	public int cost;
	public int speed;
	public int range;
	
	public void setAttribute(int power,int shootInterval,int cost,int speed,int range){
		this.power=power;
		this.shootInterval=shootInterval;
		this.cost=cost;
		this.speed=speed;
		this.range=range;
	}
	
	public GunItem() {

	}

}
