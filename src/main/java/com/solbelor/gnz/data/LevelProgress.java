/*
 * Tracks play progress as one flat sub-level index, highestSubLevel, and answers which levels and
 * sub-levels are open, along with stage and star counts for the selection held in GameDifficulty
 * and GameConfig. getSubLevelIndex packs hard, zone, level and sub-level into that index. The
 * queries either compare a packed index with highestSubLevel or divide highestSubLevel back into
 * its parts. The class also holds per-difficulty level tables and a reward table, and init builds
 * the zone states.
 */
package com.solbelor.gnz.data;

import android.util.Log;

import com.solbelor.glengine3d.log.GameLog;
import com.solbelor.gnz.game.GameConfig;
import com.solbelor.gnz.game.GameDifficulty;
import com.solbelor.gnz.game.GameStatus;
import com.solbelor.gnz.game.ZoneState;

public class LevelProgress {
    public static ZoneState[] zones;
    /**
     * Starts at 126, the first sub-level of hard 1, so every hard-0 query reports unlocked until
     * this is overwritten.
     */
    public static int highestSubLevel = 126;
    public final static int SUB_LEVEL_AMOUNT_PER_LEVEL = 6;

    /**
     * A lower difficulty than the one highestSubLevel sits in is fully open. Otherwise the level
     * counts as open once its first sub-level index is at or below highestSubLevel.
     */
    public static boolean isUnlocked(int hard, int zone, int level) {
        if (hard < getHardFromIndex(highestSubLevel)) {
            return true;
        } else {
            int index = getSubLevelIndex(hard, zone, level, 0);
            if (index <= highestSubLevel) {
                return true;
            } else {
                return false;
            }
        }
    }

    public static boolean isSubLevelUnlocked(int hard, int zone, int level, int subLevel) {
        if (hard < getHardFromIndex(highestSubLevel)) {
            return true;
        } else {
            int index = getSubLevelIndex(hard, zone, level, subLevel);
            if (index <= highestSubLevel) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * The strides nest: 7 levels of 6 make a zone of 42, and 3 zones of 42 make a hard of 126.
     */
    public final static int SUB_LEVEL_AMOUNT_PER_ZONE = 42;
    public final static int SUB_LEVEL_AMOUNT_PER_HARD = 126;

    /**
     * For example, hard 0, zone 1, level 1, sub-level 2 gives 42 + 6 + 2 = 50.
     */
    public static int getSubLevelIndex(int hard, int zone, int level, int subLevel) {
        return hard * SUB_LEVEL_AMOUNT_PER_HARD + zone * SUB_LEVEL_AMOUNT_PER_ZONE + level * SUB_LEVEL_AMOUNT_PER_LEVEL + subLevel;
    }

    public static int getLevelInZone(int zone) {
        // Divides the whole index by 42, so the difficulty is counted in too. With highestSubLevel
        // 126 and zone 0, this gives (3 - 0) / 3 = 1.
        return ((highestSubLevel / SUB_LEVEL_AMOUNT_PER_ZONE) - zone) / 3;
    }

    public static int getCurrentSubLevel() {
        return getSubLevelIndex(GameDifficulty.difficulty, GameConfig.zone, GameConfig.level, GameConfig.subLevel);
    }

    public static int getHardFromIndex(int subLevelIndex) {
        return subLevelIndex / (SUB_LEVEL_AMOUNT_PER_HARD);
    }

    /**
     * Counts zones across difficulties, so 126 gives 3 rather than a zone within one difficulty.
     */
    public static int getHighestZone() {
        return highestSubLevel / (SUB_LEVEL_AMOUNT_PER_ZONE);
    }

    /**
     * Returns a 1-based level count within the zone. Lower difficulties give 7, all levels.
     * Otherwise highestSubLevel 50 with hard 0 and zone 1 gives (50 - 42) / 6 + 1 = 2.
     */
    public static int getLevelStage(int hard, int zone) {
        int level;
        Log.e("=====>111", "hard:   " + hard);
        Log.e("=====>111", "zone:   " + zone);
        Log.e("=====>111", "highestSubLevel:   " + highestSubLevel);
        Log.e("=====>111", "SUBLEVEL_AMOUNT_PER_HARD:   " + SUB_LEVEL_AMOUNT_PER_HARD);
        Log.e("=====>111", "SUBLEVEL_AMOUNT_PER_ZONE:   " + SUB_LEVEL_AMOUNT_PER_ZONE);
        Log.e("=====>111", "SUBLEVEL_AMOUNT_PER_LEVEL:   " + SUB_LEVEL_AMOUNT_PER_LEVEL);
        if (getHardFromIndex(highestSubLevel) > hard) {
            level = 7;
        } else {
            Log.e("=====>111", "highestSubLevel:   " + highestSubLevel);
            level = ((highestSubLevel - hard * SUB_LEVEL_AMOUNT_PER_HARD - zone * SUB_LEVEL_AMOUNT_PER_ZONE)
                    / SUB_LEVEL_AMOUNT_PER_LEVEL);

            Log.e("=====>111", "level:   " + level);
            level += 1;
        }
        return level;
    }

    /**
     * Takes the progress past the level's first sub-level and caps it at 6. For highestSubLevel 50
     * at hard 0, zone 1, level 1, this is 50 - 42 - 6 = 2. A level beyond the progress gives a
     * negative value.
     */
    public static int getRemainingSubLevels(int hard, int zone, int level) {
        int remain = (highestSubLevel - hard * SUB_LEVEL_AMOUNT_PER_HARD - zone * SUB_LEVEL_AMOUNT_PER_ZONE
                - level * SUB_LEVEL_AMOUNT_PER_LEVEL);
        if (remain <= SUB_LEVEL_AMOUNT_PER_LEVEL) {
            return remain;
        } else {
            return SUB_LEVEL_AMOUNT_PER_LEVEL;
        }
    }

    public static int getCurrentLevel() {
        int currentLevel;
        // Level 6 is the last 0-based level, so once it is open the whole zone counts as 7.
        if (isUnlocked(GameDifficulty.difficulty, GameConfig.zone, 6)) {
            currentLevel = 7;
        } else {
            currentLevel = getLevelStage(GameDifficulty.difficulty, GameConfig.zone);
            GameLog.logEvent("lv" + currentLevel);
        }

        return currentLevel;
    }

    /**
     * When sub-level 5 is open, every star shows. Otherwise the formula reduces to remain + 1, so
     * a remain of 2 gives 6 - (6 - 2) + 1 = 3.
     */
    public static int getCurrentLevelStars() {
        int starNum = SUB_LEVEL_AMOUNT_PER_LEVEL;
        if (isSubLevelUnlocked(GameDifficulty.difficulty, GameConfig.zone, GameConfig.level, SUB_LEVEL_AMOUNT_PER_LEVEL - 1)) {
            starNum = SUB_LEVEL_AMOUNT_PER_LEVEL;
        } else {
            int remain = getRemainingSubLevels(GameDifficulty.difficulty, GameConfig.zone, GameConfig.level);
            int subLevelIndex = getSubLevelIndex(GameDifficulty.difficulty, GameConfig.zone, GameConfig.level, remain);
            int shouldShine = getSubLevelIndex(GameDifficulty.difficulty, GameConfig.zone, GameConfig.level, SUB_LEVEL_AMOUNT_PER_LEVEL);
            starNum = SUB_LEVEL_AMOUNT_PER_LEVEL - (shouldShine - subLevelIndex) + 1;
        }
        return starNum;
    }

    // Indexed by level and sub level.
    public final static int[][][] easyLevelData = {
            {{0, 1}, {1, 20}, {96, 1}, {1, 30}, {96, 1}, {1, 10, 96, 1}},
            {{0, 30}, {2, 8, 95, 8}, {95, 20}, {96, 2, 95, 10}, {3, 12}, {96, 3}},
            {{2, 20}, {2, 20, 95, 5}, {3, 15, 97, 3}, {97, 10}, {96, 2, 95, 8, 97, 2}, {4, 25}},
            {{3, 20}, {3, 35}, {4, 20, 95, 10}, {4, 15, 95, 20}, {96, 4, 95, 10, 97, 8}, {5, 15, 96, 5}},
            {{4, 30}, {5, 20, 95, 10}, {5, 25, 97, 5}, {95, 35}, {96, 6, 95, 25}, {96, 6, 97, 3}},
            {{5, 30}, {5, 15}, {95, 20, 97, 5}, {5, 10, 96, 4, 97, 3, 95, 15}, {5, 35}, {5, 20, 95, 20}},
            {{5, 30}, {5, 20}, {95, 35}, {96, 8, 95, 20}, {5, 30, 96, 10, 97, 3}, {96, 5}}
    };

    public final static int[][][] mediumLevelData = {
            {{1, 15}, {1, 20, 97, 3}, {96, 3}, {96, 3, 95, 5}, {2, 25}, {1, 20, 96, 4}},
            {{0, 30}, {2, 15, 97, 5}, {97, 20}, {97, 25, 95, 10}, {3, 20}, {96, 8, 97, 20}},
            {{1, 20}, {2, 25, 95, 10}, {3, 15, 97, 3}, {97, 15}, {96, 2, 95, 8, 97, 10}, {4, 25}},
            {{3, 20}, {3, 35}, {4, 20, 97, 10}, {4, 15, 95, 15, 96, 3}, {96, 6, 97, 4}, {5, 15, 96, 4, 97, 5}},
            {{4, 30}, {5, 20, 97, 5}, {5, 35}, {95, 35}, {96, 5, 97, 15}, {96, 10}},
            {{5, 30}, {5, 15}, {95, 20, 97, 5}, {5, 10, 96, 4, 97, 3, 95, 15}, {5, 35}, {5, 20, 95, 20}},
            {{5, 30}, {5, 20}, {95, 35}, {97, 15, 96, 15, 95, 20}, {5, 30, 96, 10, 97, 3}, {96, 5}}
    };

    public final static int[][][] hardLevelData = {
            {{1, 15}, {1, 15}, {96, 5}, {1, 20}, {96, 5}, {1, 10, 96, 3}},
            {{0, 30}, {2, 10, 95, 10}, {95, 20, 96, 5}, {96, 2, 95, 15}, {3, 12}, {96, 5}},
            {{2, 20}, {2, 25}, {3, 15, 97, 3}, {97, 15}, {96, 2, 95, 8, 97, 5}, {4, 25}},
            {{3, 20}, {3, 35}, {4, 15, 95, 10}, {4, 10, 95, 20}, {96, 6, 97, 4}, {5, 15, 96, 2}},
            {{4, 30}, {5, 10, 95, 10}, {5, 25}, {95, 35}, {96, 5, 97, 15}, {96, 10}},
            {{1, 15}, {5, 15}, {95, 15, 97, 5}, {5, 10, 96, 4, 97, 3, 95, 15}, {5, 25}, {5, 10, 95, 20}},
            {{5, 30}, {5, 15}, {95, 35}, {96, 15, 95, 20}, {5, 30, 96, 13, 97, 3}, {96, 5}}
    };

    /**
     * The first index follows the order easy, medium, hard.
     */
    public static int[][][][] allLevelData = {
            easyLevelData,
            mediumLevelData,
            hardLevelData
    };

    public static int[][] zoneRewardTable = {
            {1, 2, 2, 2, 2, 3},
            {2, 2, 2, 2, 3, 3},
            {2, 2, 3, 3, 3, 4}
    };

    public final static void init() {
        LevelData.initialize();
        initZones();
    }

    private final static void initZones() {
        // Three zones, matching the 3 zones of 42 in each hard.
        zones = new ZoneState[3];

        for (int i = 0; i < zones.length; i++) {
            // The shared index is reset before each constructor runs, so each one sees 0 whatever
            // the previous one left.
            GameStatus.zoneIndex = 0;
            zones[i] = new ZoneState(i);
        }
    }

    public static boolean hasReachedSecondLevel() {
        // The threshold is 0 + 0 + 6 + 2 = 8, so this is true once highestSubLevel reaches 8.
        return LevelProgress.highestSubLevel >= LevelProgress.getSubLevelIndex(0, 0, 1, 2);
    }
}
