/*
 * Keeps the stat tables for the three zones' zombies and the special zombies, and loads and
 * releases their animation frames one zone at a time. init() must run first to allocate the outer
 * frame arrays. initZombiesRegions(zone) then fills that zone's slot plus the special-zombie
 * frames, and destroyZombiesRegions(zone) drops them again. Stat rows in both tables are read by
 * the INDEX_* column constants. ZOMBIE_FIRE is one array that every zone loader reassigns and
 * every zone destroyer clears, so it is state shared by all zones.
 */
package com.solbelor.gnz.data;

import com.solbelor.glengine3d.opengl.texture.TextureRegion;
import com.solbelor.gnz.util.Utils;

public class ZombieData
{
    /**
     * Sizes the second level of each per-zone frame array; every zone loader fills type slots 0
     * through 5 and no others.
     */
    public static final int ZOMBIE_TYPE_PER_ZONE = 6;
    /**
     * Equals the total row count of ZOMBIE_DATA: 3 zones times 6 types per zone gives 18.
     */
    public static final int ZOMBIE_NUM = 18;
    /**
     * Column positions inside each six-value stats row of ZOMBIE_DATA and SPECIAL_ZOMBIE_DATA. For
     * example, ZOMBIE_DATA[ZONE_EUROPE][3][INDEX_GOLD] reads the Europe row {56f, 1, 2f, 35f, 9f,
     * 9f} at column 3, giving 35f.
     */
    public static final int INDEX_BLOOD = 0;
    public static final int INDEX_POWER = 1;
    public static final int INDEX_SPEED = 2;
    public static final int INDEX_GOLD = 3;
    public static final int INDEX_RAGE = 4;
    public static final int INDEX_DESPAIR = 5;

    // ZOMBIE TYPE
    public static final int SPECIAL_ZOMBIE_DOG = 95;
    /**
     * These codes are not used as array indices here; the special zombies' stat rows and frame
     * arrays are reached with the T_ZOMBIE_* values 0 to 2.
     */
    public static final int SPECIAL_ZOMBIE_FAT = 96;
    public static final int SPECIAL_ZOMBIE_DOCTOR = 97;

    /**
     * 99 matches no case in initZombiesRegions or destroyZombiesRegions, so passing it loads or
     * clears only the special-zombie frames.
     */
    public static final int ZONE_SPECIAL = 99;
    /**
     * The zone values 0 to 2 double as the first index into ZOMBIE_DATA and into the four ZOMBIE_*
     * frame arrays, and init() allocates exactly three zone slots to match.
     */
    public static final int ZONE_USA = 0;
    public static final int ZONE_EUROPE = 1;
    public static final int ZONE_EGYPT = 2;

    /**
     * Index both the SPECIAL_ZOMBIE_DATA rows and the T_ZOMBIE_* frame arrays, so the row order
     * (dog, fat, doctor) must stay aligned with the slot order used in initTZombiesRegions.
     */
    public static final int T_ZOMBIE_DOG = 0;
    public static final int T_ZOMBIE_FAT = 1;
    public static final int T_ZOMBIE_DOCTOR = 2;

    /**
     * Laid out as [zone][type][column], with each row holding six values in INDEX_BLOOD through
     * INDEX_DESPAIR order. Integer literals such as the power column are widened to float. For
     * example, ZOMBIE_DATA[ZONE_USA][0][INDEX_BLOOD] is 3f. The field is public, static and not
     * final, so any code can replace or edit rows.
     */
    public static float[][][] ZOMBIE_DATA = new float[][][] {
            { // USA
                    { 3f, 1, 1.5f, 2f, 10f, 10f }, // 1
                    { 7f, 1, 1.5f, 5f, 10f, 10f }, // 2
                    { 12f, 1, 2f, 8f, 8f, 8f }, // 3
                    { 21f, 2, 2f, 15f, 5f, 13f }, // 4
                    { 30f, 2, 1.5f, 19f, 2f, 10f },// 5
                    { 38f, 2, 1.5f, 24f, 13f, 5f }, // 6
            },
            { // Europe
                    { 30f, 2, 1.5f, 19f, 8f, 8f }, //  7
                    { 32f, 2, 1.0f, 20f, 8f, 8f }, //  8
                    { 41f, 2, 2f, 26f, 8f, 13f }, //  9
                    { 56f, 1, 2f, 35f, 9f, 9f }, //  10
                    { 64f, 4, 1.5f, 40f, 5f, 12f }, //  11
                    { 75f, 4, 1.5f, 42f, 8f, 8f }, //  12
            },
            { // Egypt
                    { 66f, 4, 2f, 37f, 6f, 6f }, //  13
                    { 75f, 6, 2f, 42f, 6f, 6f },//  14
                    { 81f, 2, 4f, 46f, 4f, 4f }, //  15
                    { 90f, 3, 4f, 51f, 3f, 3f },  //  16
                    { 102f, 5, 2f, 57f, 8f, 2f },  //  17
                    { 115f, 4, 2f, 64f, 6f, 2f }, //  18

            }
    };

    /**
     * Uses the same six-column layout as ZOMBIE_DATA but is indexed by T_ZOMBIE_*. For example,
     * SPECIAL_ZOMBIE_DATA[T_ZOMBIE_FAT] gives blood 70f, power 10f and speed 1.
     */
    public static float[][] SPECIAL_ZOMBIE_DATA = new float[][] {
            { 10f, 3, 5f, 5f, 12f, 6f },  //  dog
            { 70f, 10f, 1, 45f, 8f, 14f }, //  fat
            { 12f, 1, 2f, 7f, 3f, 3f }, // doctor
    };

    /**
     * Laid out as [zone][type][frame]. The outer array comes from init(), and a zone's inner
     * arrays stay null until initZombiesRegions loads that zone.
     */
    public static TextureRegion[][][] ZOMBIE_WALK_RIGHT;
    public static TextureRegion[][][] ZOMBIE_WALK_FRONT;
    public static TextureRegion[][][] ZOMBIE_ATTACK_RIGHT;
    public static TextureRegion[][][] ZOMBIE_ATTACK_FRONT;
    /**
     * One array shared across zones. Loading any zone replaces it, and destroying any zone nulls
     * it, even when another zone's frames are still loaded.
     */
    public static TextureRegion[] ZOMBIE_FIRE;

    /**
     * Laid out as [T_ZOMBIE_* type][frame], with no zone level, because the same special-zombie
     * frames are used in every zone.
     */
    public static TextureRegion[][] T_ZOMBIE_WALK_RIGHT;
    public static TextureRegion[][] T_ZOMBIE_WALK_FRONT;
    public static TextureRegion[][] T_ZOMBIE_ATTACK_RIGHT;
    public static TextureRegion[][] T_ZOMBIE_ATTACK_FRONT;

    /**
     * Requires init() to have run first, because the zone loaders index into the outer arrays it
     * allocates and would throw NullPointerException otherwise.
     */
    public static void initZombiesRegions(int zone)
    {
        // A zone outside 0 to 2 matches no case and falls through silently, leaving only the
        // special-zombie load below.
        switch (zone)
        {
            case ZombieData.ZONE_USA:
                initUSZombiesRegions();
                break;
            case ZombieData.ZONE_EUROPE:
                initEuropeZombiesRegions();
                break;
            case ZombieData.ZONE_EGYPT:
                initEgyptZombieRegions();
                break;
        }
        // Runs on every call whatever the zone, so loading a second zone reloads the shared
        // special-zombie frames.
        initTZombiesRegions();
    }

    /**
     * Drops references only: slots are set to null, and nothing here calls anything on the
     * TextureRegion objects themselves.
     */
    public static void destroyZombiesRegions(int zone)
    {
        switch (zone)
        {
            case ZombieData.ZONE_USA:
                destroyUSZombieRegions();
                break;
            case ZombieData.ZONE_EUROPE:
                destroyEuropeZombiesRegions();
                break;
            case ZombieData.ZONE_EGYPT:
                destroyEgyptZombieRegions();
                break;
        }
        // Clears the special-zombie frames on every call. Destroying one zone therefore also
        // removes them for any other zone still loaded, and that zone has to be initialised again.
        destroyTZombiesRegions();
    }

    /**
     * Fills zone slot 0. Each of the six types gets four arrays: side and front walk frames from
     * calls with arguments 0 and 6, and side and front attack frames from calls with 0 and 2.
     */
    private static void initUSZombiesRegions()
    {
        // Fresh inner arrays are allocated on each call, so calling the loader again replaces the
        // previous frames instead of adding to them.
        ZOMBIE_WALK_RIGHT[0] = new TextureRegion[ZOMBIE_TYPE_PER_ZONE][];
        ZOMBIE_WALK_FRONT[0] = new TextureRegion[ZOMBIE_TYPE_PER_ZONE][];
        ZOMBIE_ATTACK_RIGHT[0] = new TextureRegion[ZOMBIE_TYPE_PER_ZONE][];
        ZOMBIE_ATTACK_FRONT[0] = new TextureRegion[ZOMBIE_TYPE_PER_ZONE][];

        // The asset names follow the pattern zone prefix, type number from 1 to 6, action and
        // view. Type number n lands in slot n minus 1.
        ZOMBIE_WALK_RIGHT[0][0] = Utils.getTextureRegionArray(0, 6,
                "us_zombie_1_walk_side");
        ZOMBIE_WALK_RIGHT[0][1] = Utils.getTextureRegionArray(0, 6,
                "us_zombie_2_walk_side");
        ZOMBIE_WALK_RIGHT[0][2] = Utils.getTextureRegionArray(0, 6,
                "us_zombie_3_walk_side");
        ZOMBIE_WALK_RIGHT[0][3] = Utils.getTextureRegionArray(0, 6,
                "us_zombie_4_walk_side");
        ZOMBIE_WALK_RIGHT[0][4] = Utils.getTextureRegionArray(0, 6,
                "us_zombie_5_walk_side");
        ZOMBIE_WALK_RIGHT[0][5] = Utils.getTextureRegionArray(0, 6,
                "us_zombie_6_walk_side");

        ZOMBIE_WALK_FRONT[0][0] = Utils.getTextureRegionArray(0, 6,
                "us_zombie_1_walk_front");
        ZOMBIE_WALK_FRONT[0][1] = Utils.getTextureRegionArray(0, 6,
                "us_zombie_2_walk_front");
        ZOMBIE_WALK_FRONT[0][2] = Utils.getTextureRegionArray(0, 6,
                "us_zombie_3_walk_front");
        ZOMBIE_WALK_FRONT[0][3] = Utils.getTextureRegionArray(0, 6,
                "us_zombie_4_walk_front");
        ZOMBIE_WALK_FRONT[0][4] = Utils.getTextureRegionArray(0, 6,
                "us_zombie_5_walk_front");
        ZOMBIE_WALK_FRONT[0][5] = Utils.getTextureRegionArray(0, 6,
                "us_zombie_6_walk_front");

        ZOMBIE_ATTACK_RIGHT[0][0] = Utils.getTextureRegionArray(0, 2,
                "us_zombie_1_attack_side");
        ZOMBIE_ATTACK_RIGHT[0][1] = Utils.getTextureRegionArray(0, 2,
                "us_zombie_2_attack_side");
        ZOMBIE_ATTACK_RIGHT[0][2] = Utils.getTextureRegionArray(0, 2,
                "us_zombie_3_attack_side");
        ZOMBIE_ATTACK_RIGHT[0][3] = Utils.getTextureRegionArray(0, 2,
                "us_zombie_4_attack_side");
        ZOMBIE_ATTACK_RIGHT[0][4] = Utils.getTextureRegionArray(0, 2,
                "us_zombie_5_attack_side");
        ZOMBIE_ATTACK_RIGHT[0][5] = Utils.getTextureRegionArray(0, 2,
                "us_zombie_6_attack_side");

        ZOMBIE_ATTACK_FRONT[0][0] = Utils.getTextureRegionArray(0, 2,
                "us_zombie_1_attack_front");
        ZOMBIE_ATTACK_FRONT[0][1] = Utils.getTextureRegionArray(0, 2,
                "us_zombie_2_attack_front");
        ZOMBIE_ATTACK_FRONT[0][2] = Utils.getTextureRegionArray(0, 2,
                "us_zombie_3_attack_front");
        ZOMBIE_ATTACK_FRONT[0][3] = Utils.getTextureRegionArray(0, 2,
                "us_zombie_4_attack_front");
        ZOMBIE_ATTACK_FRONT[0][4] = Utils.getTextureRegionArray(0, 2,
                "us_zombie_5_attack_front");
        ZOMBIE_ATTACK_FRONT[0][5] = Utils.getTextureRegionArray(0, 2,
                "us_zombie_6_attack_front");
        // The same fire asset name is loaded in all three zone loaders, so whichever zone loads
        // last sets the shared array.
        ZOMBIE_FIRE = Utils.getTextureRegionArray(0, 7, "gurad_fire_zombie");
    }

    /**
     * Writes straight into the outer T_ZOMBIE_* arrays allocated by init(). Walk calls use 0 with
     * 4 for the dog, 8 for the fat and 5 for the doctor, while every attack call uses 0 and 2.
     */
    private static void initTZombiesRegions()
    {
        T_ZOMBIE_WALK_RIGHT[0] = Utils.getTextureRegionArray(0, 4,
                "dog_zombie_walk_side");
        T_ZOMBIE_WALK_RIGHT[1] = Utils.getTextureRegionArray(0, 8,
                "fat_zombie_walk_side");
        T_ZOMBIE_WALK_RIGHT[2] = Utils.getTextureRegionArray(0, 5,
                "doctor_zombie_walk_side");

        T_ZOMBIE_WALK_FRONT[0] = Utils.getTextureRegionArray(0, 4,
                "dog_zombie_walk_front");
        T_ZOMBIE_WALK_FRONT[1] = Utils.getTextureRegionArray(0, 8,
                "fat_zombie_walk_front");
        T_ZOMBIE_WALK_FRONT[2] = Utils.getTextureRegionArray(0, 5,
                "doctor_zombie_walk_front");

        T_ZOMBIE_ATTACK_RIGHT[0] = Utils.getTextureRegionArray(0, 2,
                "dog_zombie_attack_side");
        T_ZOMBIE_ATTACK_RIGHT[1] = Utils.getTextureRegionArray(0, 2,
                "fat_zombie_attack_side");
        T_ZOMBIE_ATTACK_RIGHT[2] = Utils.getTextureRegionArray(0, 2,
                "doctor_zombie_attack_side");

        T_ZOMBIE_ATTACK_FRONT[0] = Utils.getTextureRegionArray(0, 2,
                "dog_zombie_attack_front");
        T_ZOMBIE_ATTACK_FRONT[1] = Utils.getTextureRegionArray(0, 2,
                "fat_zombie_attack_front");
        T_ZOMBIE_ATTACK_FRONT[2] = Utils.getTextureRegionArray(0, 2,
                "doctor_zombie_attack_front");
    }

    /**
     * Nulls all three special slots in each of the four arrays but keeps the outer arrays, so
     * initTZombiesRegions can refill them without another init().
     */
    private static void destroyTZombiesRegions()
    {
        T_ZOMBIE_WALK_RIGHT[0] = null;
        T_ZOMBIE_WALK_FRONT[0] = null;
        T_ZOMBIE_ATTACK_RIGHT[0] = null;
        T_ZOMBIE_ATTACK_FRONT[0] = null;
        T_ZOMBIE_WALK_RIGHT[1] = null;
        T_ZOMBIE_WALK_FRONT[1] = null;
        T_ZOMBIE_ATTACK_RIGHT[1] = null;
        T_ZOMBIE_ATTACK_FRONT[1] = null;
        T_ZOMBIE_WALK_RIGHT[2] = null;
        T_ZOMBIE_WALK_FRONT[2] = null;
        T_ZOMBIE_ATTACK_RIGHT[2] = null;
        T_ZOMBIE_ATTACK_FRONT[2] = null;
    }

    /**
     * Clears zone slot 0 and the shared fire frames. The outer arrays survive, so the USA zone can
     * be loaded again directly.
     */
    private static void destroyUSZombieRegions()
    {
        ZOMBIE_WALK_RIGHT[0] = null;
        ZOMBIE_WALK_FRONT[0] = null;
        ZOMBIE_ATTACK_RIGHT[0] = null;
        ZOMBIE_ATTACK_FRONT[0] = null;
        ZOMBIE_FIRE = null;
    }

    /**
     * Same structure as the USA loader but fills zone slot 2, with egypt-prefixed asset names and
     * the same 6-frame walk and 2-frame attack calls.
     */
    private static void initEgyptZombieRegions()
    {
        ZOMBIE_WALK_RIGHT[2] = new TextureRegion[ZOMBIE_TYPE_PER_ZONE][];
        ZOMBIE_WALK_FRONT[2] = new TextureRegion[ZOMBIE_TYPE_PER_ZONE][];
        ZOMBIE_ATTACK_RIGHT[2] = new TextureRegion[ZOMBIE_TYPE_PER_ZONE][];
        ZOMBIE_ATTACK_FRONT[2] = new TextureRegion[ZOMBIE_TYPE_PER_ZONE][];

        ZOMBIE_WALK_RIGHT[2][0] = Utils.getTextureRegionArray(0, 6,
                "egypt_zombie_1_walk_side");

        ZOMBIE_WALK_RIGHT[2][1] = Utils.getTextureRegionArray(0, 6,
                "egypt_zombie_2_walk_side");

        ZOMBIE_WALK_RIGHT[2][2] = Utils.getTextureRegionArray(0, 6,
                "egypt_zombie_3_walk_side");

        ZOMBIE_WALK_RIGHT[2][3] = Utils.getTextureRegionArray(0, 6,
                "egypt_zombie_4_walk_side");

        ZOMBIE_WALK_RIGHT[2][4] = Utils.getTextureRegionArray(0, 6,
                "egypt_zombie_5_walk_side");

        ZOMBIE_WALK_RIGHT[2][5] = Utils.getTextureRegionArray(0, 6,
                "egypt_zombie_6_walk_side");

        ZOMBIE_WALK_FRONT[2][0] = Utils.getTextureRegionArray(0, 6,
                "egypt_zombie_1_walk_front");
        ZOMBIE_WALK_FRONT[2][1] = Utils.getTextureRegionArray(0, 6,
                "egypt_zombie_2_walk_front");
        ZOMBIE_WALK_FRONT[2][2] = Utils.getTextureRegionArray(0, 6,
                "egypt_zombie_3_walk_front");
        ZOMBIE_WALK_FRONT[2][3] = Utils.getTextureRegionArray(0, 6,
                "egypt_zombie_4_walk_front");
        ZOMBIE_WALK_FRONT[2][4] = Utils.getTextureRegionArray(0, 6,
                "egypt_zombie_5_walk_front");
        ZOMBIE_WALK_FRONT[2][5] = Utils.getTextureRegionArray(0, 6,
                "egypt_zombie_6_walk_front");

        ZOMBIE_ATTACK_RIGHT[2][0] = Utils.getTextureRegionArray(0, 2,
                "egypt_zombie_1_attack_side");
        ZOMBIE_ATTACK_RIGHT[2][1] = Utils.getTextureRegionArray(0, 2,
                "egypt_zombie_2_attack_side");
        ZOMBIE_ATTACK_RIGHT[2][2] = Utils.getTextureRegionArray(0, 2,
                "egypt_zombie_3_attack_side");
        ZOMBIE_ATTACK_RIGHT[2][3] = Utils.getTextureRegionArray(0, 2,
                "egypt_zombie_4_attack_side");
        ZOMBIE_ATTACK_RIGHT[2][4] = Utils.getTextureRegionArray(0, 2,
                "egypt_zombie_5_attack_side");
        ZOMBIE_ATTACK_RIGHT[2][5] = Utils.getTextureRegionArray(0, 2,
                "egypt_zombie_6_attack_side");

        ZOMBIE_ATTACK_FRONT[2][0] = Utils.getTextureRegionArray(0, 2,
                "egypt_zombie_1_attack_front");
        ZOMBIE_ATTACK_FRONT[2][1] = Utils.getTextureRegionArray(0, 2,
                "egypt_zombie_2_attack_front");
        ZOMBIE_ATTACK_FRONT[2][2] = Utils.getTextureRegionArray(0, 2,
                "egypt_zombie_3_attack_front");
        ZOMBIE_ATTACK_FRONT[2][3] = Utils.getTextureRegionArray(0, 2,
                "egypt_zombie_4_attack_front");
        ZOMBIE_ATTACK_FRONT[2][4] = Utils.getTextureRegionArray(0, 2,
                "egypt_zombie_5_attack_front");
        ZOMBIE_ATTACK_FRONT[2][5] = Utils.getTextureRegionArray(0, 2,
                "egypt_zombie_6_attack_front");

        ZOMBIE_FIRE = Utils.getTextureRegionArray(0, 7, "gurad_fire_zombie");
    }

    /**
     * Clears zone slot 2 and the shared fire frames, matching what the Egypt loader set.
     */
    private static void destroyEgyptZombieRegions()
    {
        ZOMBIE_WALK_RIGHT[2] = null;
        ZOMBIE_WALK_FRONT[2] = null;
        ZOMBIE_ATTACK_RIGHT[2] = null;
        ZOMBIE_ATTACK_FRONT[2] = null;
        ZOMBIE_FIRE = null;
    }

    /**
     * Same structure as the other zone loaders but fills zone slot 1, with europe-prefixed asset
     * names.
     */
    private static void initEuropeZombiesRegions()
    {
        ZOMBIE_WALK_RIGHT[1] = new TextureRegion[ZOMBIE_TYPE_PER_ZONE][];
        ZOMBIE_WALK_FRONT[1] = new TextureRegion[ZOMBIE_TYPE_PER_ZONE][];
        ZOMBIE_ATTACK_RIGHT[1] = new TextureRegion[ZOMBIE_TYPE_PER_ZONE][];
        ZOMBIE_ATTACK_FRONT[1] = new TextureRegion[ZOMBIE_TYPE_PER_ZONE][];

        ZOMBIE_WALK_RIGHT[1][0] = Utils.getTextureRegionArray(0, 6,
                "europe_zombie_1_walk_side");
        ZOMBIE_WALK_RIGHT[1][1] = Utils.getTextureRegionArray(0, 6,
                "europe_zombie_2_walk_side");
        ZOMBIE_WALK_RIGHT[1][2] = Utils.getTextureRegionArray(0, 6,
                "europe_zombie_3_walk_side");
        ZOMBIE_WALK_RIGHT[1][3] = Utils.getTextureRegionArray(0, 6,
                "europe_zombie_4_walk_side");
        ZOMBIE_WALK_RIGHT[1][4] = Utils.getTextureRegionArray(0, 6,
                "europe_zombie_5_walk_side");
        ZOMBIE_WALK_RIGHT[1][5] = Utils.getTextureRegionArray(0, 6,
                "europe_zombie_6_walk_side");

        ZOMBIE_WALK_FRONT[1][0] = Utils.getTextureRegionArray(0, 6,
                "europe_zombie_1_walk_front");
        ZOMBIE_WALK_FRONT[1][1] = Utils.getTextureRegionArray(0, 6,
                "europe_zombie_2_walk_front");
        ZOMBIE_WALK_FRONT[1][2] = Utils.getTextureRegionArray(0, 6,
                "europe_zombie_3_walk_front");
        ZOMBIE_WALK_FRONT[1][3] = Utils.getTextureRegionArray(0, 6,
                "europe_zombie_4_walk_front");
        ZOMBIE_WALK_FRONT[1][4] = Utils.getTextureRegionArray(0, 6,
                "europe_zombie_5_walk_front");
        ZOMBIE_WALK_FRONT[1][5] = Utils.getTextureRegionArray(0, 6,
                "europe_zombie_6_walk_front");

        ZOMBIE_ATTACK_RIGHT[1][0] = Utils.getTextureRegionArray(0, 2,
                "europe_zombie_1_attack_side");
        ZOMBIE_ATTACK_RIGHT[1][1] = Utils.getTextureRegionArray(0, 2,
                "europe_zombie_2_attack_side");
        ZOMBIE_ATTACK_RIGHT[1][2] = Utils.getTextureRegionArray(0, 2,
                "europe_zombie_3_attack_side");
        ZOMBIE_ATTACK_RIGHT[1][3] = Utils.getTextureRegionArray(0, 2,
                "europe_zombie_4_attack_side");
        ZOMBIE_ATTACK_RIGHT[1][4] = Utils.getTextureRegionArray(0, 2,
                "europe_zombie_5_attack_side");
        ZOMBIE_ATTACK_RIGHT[1][5] = Utils.getTextureRegionArray(0, 2,
                "europe_zombie_6_attack_side");

        ZOMBIE_ATTACK_FRONT[1][0] = Utils.getTextureRegionArray(0, 2,
                "europe_zombie_1_attack_front");
        ZOMBIE_ATTACK_FRONT[1][1] = Utils.getTextureRegionArray(0, 2,
                "europe_zombie_2_attack_front");
        ZOMBIE_ATTACK_FRONT[1][2] = Utils.getTextureRegionArray(0, 2,
                "europe_zombie_3_attack_front");
        ZOMBIE_ATTACK_FRONT[1][3] = Utils.getTextureRegionArray(0, 2,
                "europe_zombie_4_attack_front");
        ZOMBIE_ATTACK_FRONT[1][4] = Utils.getTextureRegionArray(0, 2,
                "europe_zombie_5_attack_front");
        ZOMBIE_ATTACK_FRONT[1][5] = Utils.getTextureRegionArray(0, 2,
                "europe_zombie_6_attack_front");

        ZOMBIE_FIRE = Utils.getTextureRegionArray(0, 7, "gurad_fire_zombie");
    }

    /**
     * Clears zone slot 1 and the shared fire frames, matching what the Europe loader set.
     */
    private static void destroyEuropeZombiesRegions()
    {
        ZOMBIE_WALK_RIGHT[1] = null;
        ZOMBIE_WALK_FRONT[1] = null;
        ZOMBIE_ATTACK_RIGHT[1] = null;
        ZOMBIE_ATTACK_FRONT[1] = null;
        ZOMBIE_FIRE = null;
    }

    /**
     * Allocates three slots in each outer array: the zone arrays match ZONE_USA through
     * ZONE_EGYPT, and the special arrays match the three T_ZOMBIE_* values. Calling it again
     * replaces the outer arrays and so discards every loaded frame. ZOMBIE_FIRE is not touched
     * here.
     */
    public static void init()
    {
        ZOMBIE_WALK_RIGHT = new TextureRegion[3][][];
        ZOMBIE_WALK_FRONT = new TextureRegion[3][][];
        ZOMBIE_ATTACK_RIGHT = new TextureRegion[3][][];
        ZOMBIE_ATTACK_FRONT = new TextureRegion[3][][];
        T_ZOMBIE_WALK_RIGHT = new TextureRegion[3][];
        T_ZOMBIE_WALK_FRONT = new TextureRegion[3][];
        T_ZOMBIE_ATTACK_RIGHT = new TextureRegion[3][];
        T_ZOMBIE_ATTACK_FRONT = new TextureRegion[3][];
    }

}
