/*
 * Pairs an effect type from AdditionalAttribute's TYPE constants with its chance out of 100.
 */
package com.solbelor.gnz.gun;

public  class AdditionalAttributeItem{
	public int type;
	public int chance;
	
	public AdditionalAttributeItem(int pType,int pChance){
		type=pType;
		chance=pChance;
	}
}
