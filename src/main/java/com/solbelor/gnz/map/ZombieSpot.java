/*
 * Describes one spot on a map and holds three textures shared by all spots, which GameMap uses for
 * spot lights and grid cells.
 */
package com.solbelor.gnz.map;

import com.solbelor.glengine3d.opengl.texture.TextureRegion;
import com.solbelor.gnz.resource.ResourcesManager;

public class ZombieSpot
{
    public static int     TYPE_UP   = 0;
    public static int     TYPE_WALK = 1;

    public int            index;
    public int            type;

    public int            rowNum;
    public int            colNum;

    public float          lightleft;
    public float          lightBottom;

    public int            zombieDirection;

    public static TextureRegion light;
    public static TextureRegion grayBlock;
    public static TextureRegion redBlock;

    /**
     * Must run before GameMap.render or drawGrid reads these fields; until then they are null.
     */
    public static void init()
    {
        light = ResourcesManager.get("spot_light");
        grayBlock = ResourcesManager.get("grey");
        redBlock = ResourcesManager.get("red");
    }
}
