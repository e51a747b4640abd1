package com.solbelor.gnz.dao;

/**
 * Holds six sub-levels of one zone, each built from the zone index and its position 0 to 5.
 */
public class Level {
    public SubLevel[]           subLevels;

    public Level(int zoneIndex){
        subLevels = new SubLevel[6];
        for(int i=0;i<subLevels.length;i++){
            subLevels[i]=new SubLevel(zoneIndex,i);
        }
    }
}
