/*
 * Holds two integer indices, i and j; GameMap.getRandomPoint returns one from its list.
 */
package com.solbelor.gnz.map;

public class MapPoint
{
    public int    i;
    public int    j;
}
