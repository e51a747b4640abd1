package com.solbelor.gnz.data;

import com.solbelor.glengine3d.opengl.texture.TextureRegion;
import com.solbelor.gnz.gun.GunItem;
import com.solbelor.gnz.util.Utils;

/**
 * Static tables indexed by gun id 0..15. Every per-gun array here must keep the same row order as
 * the GUN_* constants.
 */
public class GunData {
    /**
     * Must equal the row count of every per-gun table, because init reads row i of each for i
     * below this value.
     */
    public static final int GUN_AMOUNT = 16;

    public static final int GUN_UMP = 0;
    public static final int GUN_UZI = 1;
    public static final int GUN_M870P = 2;
    public static final int GUN_MP5 = 3;
    public static final int GUN_95M = 4;
    public static final int GUN_DE = 5;
    public static final int GUN_AK = 6;
    public static final int GUN_M4 = 7;
    public static final int GUN_M249 = 8;
    public static final int GUN_RPG = 9;
    public static final int GUN_DOUBLE_BARREL = 10;
    public static final int GUN_SILVER_M82A1 = 11;
    public static final int GUN_GATLING = 12;
    public static final int GUN_M202A1 = 13;
    public static final int GUN_M32 = 14;
    public static final int GUN_GOLDEN_AK = 15;

    /**
     * Sizes equipedGunItems. If more than five guns are saved as equipped, init throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int GUN_LEVEL_AMOUNT = 5;

    public final static String[] gunNames = {
            "UMP", "UZI", "M870P", "MP5", "95M", "DE", "AK", "M4", "M249",
            "RPG", "DOUBLE_BARREL", "M82A1", "GATLING",
            "M202A1", "M32", "GOLDEN_AK"
    };

    // zone, level, sub-level at which each gun becomes available
    public static int[][] GUN_UNLOCK_DATA = {
            {0, 0, 0},
            {0, 0, 0},
            {0, 1, 0},
            {0, 2, 0},
            {0, 3, 0},
            {0, 4, 0},
            {0, 4, 3},
            {0, 5, 0},
            {1, 0, 0},
            {1, 0, 3},
            {1, 1, 0},
            {1, 1, 3},
            {1, 2, 0},
            {1, 2, 3},
            {1, 3, 0},
            {1, 3, 3}
    };

    /**
     * Stays null until init runs.
     */
    public static TextureRegion[][] GUN_TEXTURES;
    /**
     * Stays null until init calls initGuns, so checkAnyGunUnlocked throws
     * NullPointerException if called earlier.
     */
    public static GunItem[] gunItems;

    public static float spreadFactor = 0.2f;


    /**
     * initGuns packs equipped guns here in ascending id order. Slots past the equipped count are
     * not cleared.
     */
    public static GunItem[] equipedGunItems = new GunItem[GUN_LEVEL_AMOUNT];
    /**
     * Resource names in GUN_* order.
     */
    public static String[] GUN_ICON_TEXTURES_NAMES = {
            "gun_icon_ump",
            "gun_icon_uzi",
            "gun_icon_m870p",
            "gun_icon_mp5",
            "gun_icon_95m",
            "gun_icon_de",
            "gun_icon_ak",
            "gun_icon_m4",
            "gun_icon_m249",
            "gun_icon_rpg",
            "gun_icon_double_barrel",
            "gun_icon_silver_m82a1",
            "gun_icon_gatling",
            "gun_icon_m202a1",
            "gun_icon_m32",
            "gun_icon_golden_ak"
    };

    public static String[] gunTitleNames = {
            "gun_title_ump",
            "gun_title_uzi",
            "gun_title_m870P",
            "gun_title_mp5",
            "gun_title_95m",
            "gun_title_de",
            "gun_title_ak",
            "gun_title_m4",
            "gun_title_m249",
            "gun_title_rpg",
            "gun_title_double_barrel",
            "gun_title_silver_m82a1",
            "gun_title_gatling",
            "gun_title_m202a1",
            "gun_title_m32",
            "gun_title_golden_ak"
    };

    public static String[] gunDesImageNames = {
            "gun_des_image_ump",
            "gun_des_image_uzi",
            "gun_des_image_m870p",
            "gun_des_image_mp5",
            "gun_des_image_95m",
            "gun_des_image_de",
            "gun_des_image_ak",
            "gun_des_image_m4",
            "gun_des_image_m249",
            "gun_des_image_rpg",
            "gun_des_image_double_barrel",
            "gun_des_image_silver_m82a1",
            "gun_des_image_gatling",
            "gun_des_image_m202a1",
            "gun_des_image_m32",
            "gun_des_image_golden_ak"
    };


    // 16 guns * 13 stats each gun, columns as listed in GunPool.createGun
    public static float[][] DATA = {
            /* UMP	*/	{	2f	,	2f	,	2	,	5	,	50f	,	13	,	0	,	  7	,	  0f	 ,	77f  ,	33f  ,	 0f	 ,	64f	}	,
            /* UZI 	*/	{	2f	,	2f	,	4	,	3	,	50f	,	13	,	3	,	  7	,	  0f	 ,	74f  ,	61f  ,	 0f	 ,	49f	}	,
            /* M870P*/	{	1f	,	6f	,	-1	,  -1	,	-1f	,	6	,	15	,	 -1	,	  0f	 ,	79f  ,	48f  ,	 0f	 ,	50f	}	,
            /* MP5 	*/	{	2f	,	4.5f,	6	,	5	,	50f	,	12	,	10	,	  7	,	  0f	 ,	75f  ,	37f  ,	 0f	 ,	60f	}	,
            /* 95M 	*/  {	4f	,	13	,	1	,	0	,	50f	,	6	,	28	,	 11	,	  0f	 ,	75f  ,	45f  ,   -2f  ,	60f	}	,
            /* DE  	*/	{	0f	,	30f	,	1	,	0	,	50f	,	6	,	13	,	  7	,	  0f	 ,	78f  ,	62f  ,	 0f	 ,	47f	}	,
            /* AK	*/	{	2f	,	9f	,	5	,	10	,	50f	,	10	,	14	,	  8	,	  0f	 ,	77f  ,	46f  ,	 0f	 ,	59f	}	,
            /* M4  	*/	{	2f	,	9.5f,	6	,	4	,	50f	,	11	,	35	,	  8	,	  0f	 ,	78f  ,	30f  ,	 0f	 ,	69f	}	,
            /*M249 	*/{	3	,	8	,	8	,	8	,	50	,	14	,	26	,	10	,	  0	 ,	70	 ,	32	 ,	 0	 ,	62	}	,
            /* RPG 	*/	{	5	,	32	,	1	,	0	,	50	,	3	,	50	,	 5	,	110	 ,	73	 ,	51	 ,	 0	 ,	 0	}	,
            /*DBAR 	*/	{	1	,	21	,	-1	,   -1	,  -1	,	3	,	25	,	 -1	,	  0	 ,	77	 ,	51	 ,	 0	 ,	54	}	,
            /* M82A1*/	{	4	,	30	,	1	,	0	,	50	,	6	,	45	,	 11	,	  0	 ,	75	 ,	45	 ,	-2	 ,	60	}	,
            /*GTING	*/	{	3	,	10.5f,	10	,	8	,	50	,	15	,	35	,	8	,	  0	 ,	61	 ,	1	 ,	-9	 ,	76	}	,
            /* M202 */	{	5	,	12.5f,	4	,	10	,	50	,	8	,	60	,	6	,	25	 ,	62	 ,	26	 ,	 0	 ,	 0	}	,
            /* M32 */	{	5	,	35	,	1	,	0	,	50	,	1	,	70	,	6	,	110	 ,	67	 ,	31	 ,	 0	 ,	 0	}	,
            /*GOLDAK*/	{	2	,	14	,	7	,	10	,	50	,	13	,	19	,	 8	,	  0	 ,	77	 ,	46	 ,	 0	 ,	59	}
    };


    /**
     * One row of three values per gun, in GUN_* order: damage, fire rate and cost bars in percent.
     */
    public static float GUN_DISPLAY_DATA[][] = {
            /*UMP*/{5,66,0},
            /*UZI*/{5,64,3},
            /*M870P*/{18,30,15},
            /*MP5*/{13,61,10},
            /*95M*/{33,33,28},
            /*DE*/{75,26,13},
            /*AK*/{23,47,14},
            /*M4*/{24,57,35},
            /*M249*/{20,73,25},
            /*RPG*/{80,19,50},
            /*DBAR*/{53,18,25},
            /*M82A1*/{75,33,45},
            /*GATLING*/{26,79,35},
            /*M202*/{31,41,60},
            /*M32*/{88,2,70},
            /*GOLDAK*/{35,69,19}
    };



    /**
     * The columns of GUN_UNLOCK_DATA are passed as zone, level and sub-level with hard fixed
     * at 0. Row {1, 0, 3} gives 42 + 3 = 45. Returns the lowest id whose threshold progress has
     * reached and that is not yet flagged unlocked, or -1.
     */
    public static int checkAnyGunUnlocked(int progress) {
        for (int i = 0; i < GUN_UNLOCK_DATA.length; i++){
            if (progress >= LevelData.convertGSubLevel(0, GUN_UNLOCK_DATA[i][0], GUN_UNLOCK_DATA[i][1], GUN_UNLOCK_DATA[i][2])) {
                // An already-unlocked gun does not end the search; later ids are still checked.
                if (!gunItems[i].isUnlocked) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Column 0 is the value convertGSubLevel uses as the zone.
     */
    public static int getUnlockZone(GunItem gun) {
        return GUN_UNLOCK_DATA[gun.type][0];
    }

    /**
     * Column 1 of a GUN_ITEM_DATA row is the bought flag, mirrored in isBought, so this is true
     * once UZI, the tutorial's gun, has been bought.
     */
    public static boolean isUMPUnlocked() {
        return gunItems[GUN_UZI].isBought;
    }

    /**
     * Counts the guns below gunType that are not bought, the ones a purchase jumps over.
     */
    public static int calLockedGunBefore(int gunType) {
        int count = 0;
        for (int i = 0; i < gunType; i++) {
            if (!gunItems[i].isBought) {
                count++;
            }
        }
        return count;
    }

    /**
     * Builds the gun items from GameStoreData.GUN_ITEM_DATA rows of {price, bought, equipped, ...}.
     * highestSubLevel must already hold the saved progress, because the unlock pass reads it.
     */
    private static void initGuns() {
        gunItems = new GunItem[GUN_AMOUNT];
        int equippedGunAmount = 0;

        for (int i = 0; i < GUN_AMOUNT; i++) {
            gunItems[i] = new GunItem();
            gunItems[i].type = i;
            gunItems[i].isBought = GameStoreData.GUN_ITEM_DATA[i][1] == 1;
            gunItems[i].isEquiped = GameStoreData.GUN_ITEM_DATA[i][2] == 1;
            gunItems[i].price = GameStoreData.GUN_ITEM_DATA[i][0];

            // Stats are truncated to int, so MP5's 4.5 becomes 4 and M4's 9.5 becomes 9.
            gunItems[i].setAttribute((int) DATA[i][1], (int) DATA[i][5], (int) DATA[i][6], (int) DATA[i][7], (int) DATA[i][8]);

            gunItems[i].nameTexture = gunTitleNames[i];
            gunItems[i].imageTexture = GUN_ICON_TEXTURES_NAMES[i];
            gunItems[i].detailImageTexture = gunDesImageNames[i];
        }

        for (int i = 0; i < GUN_AMOUNT; i++) {
            int unlockLevel = LevelData.convertGSubLevel(0, GUN_UNLOCK_DATA[i][0], GUN_UNLOCK_DATA[i][1], GUN_UNLOCK_DATA[i][2]);
            // Unlocked guns according to the stored progress.

            if (GameStoreData.isGunUnlocked()) {
                // Group two gets every gun unlocked regardless of progress.
                gunItems[i].isUnlocked = true;
            } else if (unlockLevel <= LevelData.highestSubLevel) {
                gunItems[i].isUnlocked = true;
            } else {
                gunItems[i].isUnlocked = false;
            }
        }

        // Runs after all guns exist, so equipedGunItems lists them in id order.
        for (int i = 0; i < GUN_AMOUNT; i++) {
            if (gunItems[i].isEquiped) {
                equipedGunItems[equippedGunAmount] = gunItems[i];
                equippedGunAmount++;
            }
        }
    }


    /**
     * Frame ranges differ per gun, so a new gun needs its own entry here as well as a row in every
     * table. Runs after the guns atlas is loaded and GameStoreData.loadData.
     */
    public static void init() {
        GUN_TEXTURES = new TextureRegion[GUN_AMOUNT][];

        GUN_TEXTURES[GUN_UMP] = Utils.getTextureRegionArray(0, 3, "gun_ump");
        GUN_TEXTURES[GUN_UZI] = Utils.getTextureRegionArray(0, 3, "gun_uzi");
        GUN_TEXTURES[GUN_M870P] = Utils.getTextureRegionArray(0, 2, "gun_m870p");
        GUN_TEXTURES[GUN_MP5] = Utils.getTextureRegionArray(0, 2, "gun_mp5");
        GUN_TEXTURES[GUN_95M] = Utils.getTextureRegionArray(0, 2, "gun_95m");
        GUN_TEXTURES[GUN_DE] = Utils.getTextureRegionArray(0, 2, "gun_de");
        GUN_TEXTURES[GUN_AK] = Utils.getTextureRegionArray(0, 2, "gun_ak");
        GUN_TEXTURES[GUN_M4] = Utils.getTextureRegionArray(0, 2, "gun_m4");
        GUN_TEXTURES[GUN_M249] = Utils.getTextureRegionArray(0, 3, "gun_m249");
        GUN_TEXTURES[GUN_RPG] = Utils.getTextureRegionArray(0, 3, "gun_rpg");
        GUN_TEXTURES[GUN_DOUBLE_BARREL] = Utils.getTextureRegionArray(0, 3, "gun_double_barrel");
        GUN_TEXTURES[GUN_SILVER_M82A1] = Utils.getTextureRegionArray(0, 2, "gun_silver_m82a1");
        GUN_TEXTURES[GUN_GATLING] = Utils.getTextureRegionArray(0, 4, "gun_gatling");
        GUN_TEXTURES[GUN_M202A1] = Utils.getTextureRegionArray(0, 3, "gun_m202a1");
        GUN_TEXTURES[GUN_M32] = Utils.getTextureRegionArray(0, 3, "gun_m32");
        GUN_TEXTURES[GUN_GOLDEN_AK] = Utils.getTextureRegionArray(0, 2, "gun_golden_ak");

        // Guns are built only after every texture has loaded.
        initGuns();
    }
}
