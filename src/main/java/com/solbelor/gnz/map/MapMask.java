/*
 * Places one mask texture with its bottom-left corner at left, bottom; GameMap.drawMasks draws
 * each one.
 */
package com.solbelor.gnz.map;

import com.solbelor.glengine3d.opengl.texture.TextureRegion;

public class MapMask
{
    public int left;
    public int bottom;
    public TextureRegion texture;
}
