/*
 * Keeps game state in shared static fields that any code may read or reset, plus fixed purchase
 * tables and a paired table from which per-level consecutive-kill thresholds and rewards are
 * computed.
 */
package com.solbelor.gnz.data;

import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;

public class GameData {
    public static final int HERO_BULLET_BOSS_MISSLE_RANGE = 30;

    public static final int NO_EXTRA_DIAMOND = -1;

    // how many zombie you killed in one stage
    public static int zombieKilledInStage = 0;
    // is the gift box be shoot already;
    public static boolean isGiftBoxShowed = false;

    // zombie killed in one shooting
    public static int zombieKilledInOneShoot = 0;

    public static boolean isFreeTryGun = false;
    public static Action SIMPLE_ACTION = new Action(0);
    public static int endLessKilledZombieCount = 0;

    public static int zombieTotalBlood = 0;

    public static int zombieTotalCoins = 0;

    public static int equipedGunIndex = 0;

    public static int winCount = 0;

    /**
     * Stays at NO_EXTRA_DIAMOND until set elsewhere; isSale reads it.
     */
    public static int extraDiamondIndex = NO_EXTRA_DIAMOND;
    public static float extraDiamondPercent = 0;

    /**
     * Rows of two values, index-aligned with the six entries of IAP_DIAMOND_IDS.
     */
    public static final float[][] IAP_DIAMOND_ITEMS = {
            {0.99f, 10}, {4.99f, 55}, {9.99f, 120}, {19.99f, 260}, {39.99f, 550}, {79.99f, 1200}
    };

    /**
     * Index-aligned with IAP_COINS_IDS; both hold ten entries.
     */
    public static final float[] IAP_COINS_ITEMS = {
            0.99f, 1.99f, 1.99f, 2.99f, 2.99f, 3.99f, 3.99f, 4.99f, 4.99f, 4.99f,
    };

    public static final String[] IAP_COINS_IDS = {
            "ft_zombie_evil_0", "ft_zombie_evil_1", "ft_zombie_evil_1", "ft_zombie_evil_2", "ft_zombie_evil_2", "ft_zombie_evil_3", "ft_zombie_evil_3", "ft_zombie_evil_4", "ft_zombie_evil_5", "ft_zombie_evil_5"
    };

    public static final String[] IAP_DIAMOND_IDS = {
            "ft_zombie_evil_6", "ft_zombie_evil_7", "ft_zombie_evil_8", "ft_zombie_evil_9", "ft_zombie_evil_10", "ft_zombie_evil_11"
    };

    /**
     * Flattened pairs for six levels: each even index holds a level's kill count, and the odd
     * index after it holds that level's reward.
     */
    public static final int[] consecutiveKillData = {10, 4, 20, 10, 30, 20, 50, 40, 100, 100, 200, 200};

    /**
     * Past the table, the count grows by 100 per level from the last listed count: level 6 gives
     * 100 + 1*100 = 200, and level 7 gives 300. A negative level throws an index exception.
     */
    public static final int getConsecutiveKillCount(int level) {
        int dataCount = consecutiveKillData.length;
        if (level < dataCount / 2) {
            return consecutiveKillData[level * 2];
        } else {
            return consecutiveKillData[dataCount - 2] + (level - dataCount / 2
                    + 1) * 100;
        }
    }

    /**
     * Uses the same scheme on the odd entries: level 1 gives 4, and level 6 gives 200 + 100 = 300.
     */
    public static final int getConsecutiveKillReward(int level) {
        int dataCount = consecutiveKillData.length;
        if (level < dataCount / 2) {
            return consecutiveKillData[level * 2 + 1];
        } else {
            return consecutiveKillData[dataCount - 1] + (level - dataCount / 2
                    + 1) * 100;
        }
    }

    /**
     * True only for an index above zero, so both NO_EXTRA_DIAMOND and index 0 count as no sale.
     */
    public static boolean isSale() {
        return !(extraDiamondIndex <= 0);
    }
}
