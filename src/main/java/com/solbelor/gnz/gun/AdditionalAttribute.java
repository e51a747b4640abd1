/*
 * Holds a gun's extra hit effects and rolls them for a shot. Items are added with addAttribute,
 * and getEffectChance keeps the last chance listed for each effect type. It then makes three
 * separate draws from MathUtil.getRandom(100), one per effect.
 */
package com.solbelor.gnz.gun;

import com.solbelor.ad.MathUtil;

import java.util.ArrayList;

public class AdditionalAttribute {
	public final static int TYPE_CRIT_STRIKE = 0;
	public final static int TYPE_STUN = 1;
	public final static int TYPE_PIERCE = 2;
	
	private ArrayList<AdditionalAttributeItem> _list=new ArrayList<AdditionalAttributeItem>();
		
	public AdditionalAttribute(){
		
	}
	
	public void addAttribute(AdditionalAttributeItem item){
		_list.add(item);
	}
	
	public void print(){
		
	}
	
	/**
	 * Returns a three-slot array indexed by the TYPE constants, with 1 where the effect triggered
	 * and 0 otherwise. A type with no item keeps chance 0.
	 */
	public int[] getEffectChance(){
		int[] ret=new int[3];
		int critChance=0;
		int pierceChance=0;
		int stunChance=0;
		
		for (AdditionalAttributeItem item : _list) {
			if (item.type ==TYPE_CRIT_STRIKE) {
				critChance = item.chance;
			}else if (item.type ==TYPE_PIERCE) {
				pierceChance = item.chance;
			}else if (item.type == TYPE_STUN) {
				stunChance = item.chance;
			}
		}
		
		// Each effect has its own draw, so several can trigger together; a chance of 30 triggers
		// when the draw is below 30.
		int seed=MathUtil.getRandom(100);
		
		if (seed<critChance) {
			ret[TYPE_CRIT_STRIKE] = 1;
		}
				
		seed=MathUtil.getRandom(100);
		
		if (seed<pierceChance) {
			ret[TYPE_PIERCE] = 1;
		}
		
		seed=MathUtil.getRandom(100);
		
		if (seed<stunChance) {
			ret[TYPE_STUN] = 1;
		}
		
		return ret;
	}
}
