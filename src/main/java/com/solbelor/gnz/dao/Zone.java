/*
 * Builds a zone of seven levels, each made with the same zone index.
 */
package com.solbelor.gnz.dao;

public class Zone {
    public Level[] levels = new Level[7];

    public Zone(int zoneIndex) {
        for (int i = 0; i < levels.length; i++) {
            levels[i] = new Level(zoneIndex);
        }
    }
}
