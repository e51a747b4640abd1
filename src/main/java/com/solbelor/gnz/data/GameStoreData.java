/*
 * Keeps the player's progress in static fields and moves it to and from the default shared
 * preferences through DefaultPreferenceUtil. loadData fills every field group and then sets
 * isLoaded. saveData writes most groups back, while the meta data, rated flag, first-pay reward
 * and rank string are written by their own methods. Lists are packed into strings: comma-separated
 * values for upgrade levels and guns, and one character per slot for tree unlocks and ranks. Each
 * load method that parses such a string needs the stored text to have at least as many entries as
 * its loop reads.
 */
package com.solbelor.gnz.data;

import android.annotation.SuppressLint;
import android.content.Context;

import com.solbelor.ad.MathUtil;
import com.solbelor.gnz.ZombieDebug;
import com.solbelor.gnz.dataanalysis.AnalysisStoreData;
import com.solbelor.gnz.dataanalysis.DataAnalysis;
import com.solbelor.gnz.gun.GunItem;
import com.solbelor.gnz.ui.elements.UpgradeTreeControl;
import com.solbelor.util.preference.DefaultPreferenceUtil;

import java.util.Random;

@SuppressLint("ParserError")
public class GameStoreData {

    /**
     * The TEST_* values are not read anywhere in this class; the INITIAL_* aliases below take the
     * REAL_* set.
     */
    public static final int TEST_INITIAL_COINS = 1000000;

    public static final int TEST_INITIAL_DIAMOND = 10000;

    public static final int TEST_INITIAL_LEVEL = 377;

    public static final int TEST_INITIAL_TUTORIAL_STEP = 10;

    public static final int REAL_INITIAL_COINS = 8000;

    public static final int REAL_INITIAL_DIAMOND = 10;

    public static final int REAL_INITIAL_LEVEL = 0;

    public static final int REAL_INITIAL_TUTORIAL_STEP = 1;

    /**
     * Of these aliases only INITIAL_TUTORIAL_STEP is read in this class, as the fallback in
     * loadMoney.
     */
    public static final int INITIAL_COINS = REAL_INITIAL_COINS;

    public static final int INITIAL_DIAMOND = REAL_INITIAL_DIAMOND;

    public static final int INITIAL_LEVEL = REAL_INITIAL_LEVEL;

    public static final int INITIAL_TUTORIAL_STEP = REAL_INITIAL_TUTORIAL_STEP;

    /**
     * Becomes true only on the last line of loadData, so an exception from any earlier parse
     * leaves it false.
     */
    public static boolean isLoaded = false;

    public static int coins = 0;

    public static int diamond = 0;

    /**
     * A stored step of 1, or no stored step, is what isNewUser counts as a new player.
     */
    public static int tutorialStep = 1;

    public static int currentZone = 0;

    public static boolean isPaidUser = false;
    public static boolean isGotFirstPayReward = false;

    public static int kill_zombies_num = 0;
    public static int kill_zombies_dog_num = 0;
    public static int kill_zombies_fat_num = 0;
    public static int kill_zombies_doctor_num = 0;
    public static int offwall_task_progress = 0;
    public static int take_reward_count = 0;
    public static boolean daily_task_item1_finished = false;
    public static boolean daily_task_item2_finished = false;
    public static boolean daily_task_item3_finished = false;
    /**
     * Holds one of the KILL_*_TASK strings; loadItem2 replaces it on every load.
     */
    public static String item2 = "KILL_FAT_TASK";
    /**
     * These three are saved and loaded under literal keys whose text matches the PRE_DATE_*
     * constants.
     */
    public static int predate_year = 0;
    public static int predate_month = 0;
    public static int predate_date = 0;

    /**
     * Defaults to 1 both here and in loadMetaData; only saveMetaData persists it.
     */
    public static int buyCoinsCount = 1;
    public static long lastBuyCoinsTime = 0;
    public static boolean isRated = false;
    public static final String PREF_IS_PAID_USER = "PREF_IS_PAID_USER";
    public static final String PREF_COINS = "PREF_COINS";
    public static final String PREF_COINS_BUY_COUNT = "PREF_COINS_BUY_COUNT";
    public static final String PREF_LAST_BUY_COINS_TIME = "PREF_LAST_BUY_COINS_TIME";
    public static final String PREF_DIAMOND = "PREF_DIAMOND";
    public static final String PREF_TUTORIAL_STEP = "PREF_TUTORIAL_STEP";
    public static final String PREF_E1 = "PREF_E1";
    public static final String PREF_E2 = "PREF_E2";
    public static final String PREF_GUARD = "PREF_GUARD";
    public static final String PREF_GUARD_XP = "PREF_GUARD_XP";
    public static final String PREF_HIGHEST_ZONE = "PREF_HIGHEST_ZONE";
    public static final String PREF_IS_RATED = "PREF_IS_RATED";
    public static final String PREF_HIGHEST_SUBLEVEL = "PREF_HIGHEST_SUBLEVEL";
    public static final String PREF_IS_GOT_FIRST_PAY_REWARD = "PREF_IS_GOT_FIRST_PAY_REWARD";
    public static final String PREF_USER_GROUP = "PREF_USER_GROUP";
    public static final String PREF_RANK_RANK_LEVEL = "PREF_RANK_RANK_LEVEL";
    public static final String PREF_UPGRADE_LEVELS = "PREF_UPGRADE_LEVELS";
    public static final String PRE_DATE_YEAR = "PRE_DATE_YEAR";
    public static final String PRE_DATE_MONTH = "PRE_DATE_MONTH";
    public static final String PRE_DATE_DATE = "PRE_DATE_DATE";

    public static final String OFFWALL_TASK_PROGRESS_STRING = "OFFWALL_TASK_PROGRESS_STRING";
    public static final String KILL_ZOMBIES_DOG_NUM = "KILL_ZOMBIES_DOG_NUM";
    public static final String KILL_ZOMBIES_DOCTOR_NUM = "KILL_ZOMBIES_DOCTOR_NUM";
    public static final String KILL_ZOMBIES_NUM = "KILL_ZOMBIES_NUM";
    public static final String DAILY_TASK_ITEM2_FINISHED = "DAILY_TASK_ITEM2_FINISHED";
    public static final String DAILY_TASK_ITEM3_FINISHED = "DAILY_TASK_ITEM3_FINISHED";
    public static final String DAILY_TASK_ITEM1_FINISHED = "DAILY_TASK_ITEM1_FINISHED";
    public static final String ITEM2_TASK = "ITEM2_TASK";
    public static final String KILL_ZOMBIES_FAT_NUM = "KILL_ZOMBIES_FAT_NUM";
    public static final String TAKE_REWARD_COUNT = "TAKE_REWARD_COUNT";
    public static final String KILL_FAT_TASK = "KILL_FAT_TASK";
    public static final String KILL_DOG_TASK = "KILL_DOG_TASK";
    public static final String KILL_DOCTOR_TASK = "KILL_DOCTOR_TASK";
    public static final String PREF_UNLOCKS_STATUS = "PREF_UNLOCKS_STATUS";

    // format: bought:equipped, per gun, comma separated
    public static final String PREF_GUN_UNLOCK_STATUS = "PREF_GUN_UNLOCK_STATUS";

    /**
     * One row per gun; loadGunStatus overwrites columns 1 and 2 of each row with the stored bought
     * and equipped flags. The 16 rows match the 16 entries of that method's default string.
     */
    public static int[][] GUN_ITEM_DATA = new int[][]{
            {0, 0, 0, 0, 0, 0},//1
            {5000, 0, 0, 1, 0, 0},//2
            {10000, 0, 0, 0, 1, 0},//3
            {15000, 0, 0, 0, 0, 1},//4
            {-36, 0, 0, 0, 0, 1},//5
            {40000, 0, 0, 1, 0, 0},//6
            {55000, 0, 0, 1, 0, 1},//7
            {65000, 0, 0, 0, 0, 0},//8
            {-150, 0, 0, 1, 1, 1},//9
            {190000, 0, 0, 0, 1, 0},//10
            {-190, 0, 0, 0, 1, 0},//11
            {-230, 0, 0, 1, 0, 1},//12
            {350000, 0, 0, 0, 0, 1},//13
            {-400, 0, 0, 0, 1, 0},//14
            {-300, 0, 0, 0, 1, 0},//15
            {-680, 0, 0, 1, 1, 1},//16
    };

    /**
     * Runs every saver except saveMetaData, saveIsRated, gotFirstPayReward and saveRankLevels,
     * which each write their own data when it changes.
     */
    public static void saveData(Context context) {
        saveMoney(context);
        saveTreeUnlockStatus(context);
        saveUpgradeLevels(context);
        saveGunStatus(context);
        saveLevelData(context);
        saveDailyTaskData(context);
        savePreDate(context);
        saveItem2Task(context);
        AnalysisStoreData.save(context);
    }

    /**
     * Memory and storage are set together and only ever to true, so the flag never turns off here.
     */
    public static void saveIsRated(Context context) {
        isRated = true;
        DefaultPreferenceUtil.setBoolean(context, PREF_IS_RATED, true);
    }

    public static void loadIsRated(Context context) {
        isRated = DefaultPreferenceUtil.getBoolean(context, PREF_IS_RATED, false);
    }

    /**
     * Writes only the two upgrade-tree groups, leaving money, guns and tasks untouched.
     */
    public static void saveUpgradeData(Context context) {
        saveUpgradeLevels(context);
        saveTreeUnlockStatus(context);
    }

    /**
     * If any parse throws, the loaders after it do not run and isLoaded stays false.
     */
    public static void loadData(Context context) {

        loadTreeUnlockStatus(context);
        loadMoney(context);
        loadUpgradeLevels(context);
        loadGunStatus(context);
        loadLevelData(context);
        loadIsGotFirstPayReward(context);
        loadIsRated(context);
        loadMetaData(context);
        loadRankLevels(context);
        loadDailyTaskData(context);
        loadPreDate(context);
        loadItem2(context);
        AnalysisStoreData.load(context);
        isLoaded = true;
    }

    public static void loadIsGotFirstPayReward(Context context) {
        isGotFirstPayReward = DefaultPreferenceUtil.getBoolean(context, PREF_IS_GOT_FIRST_PAY_REWARD,
                false);
    }

    public static void gotFirstPayReward(Context context) {
        isGotFirstPayReward = true;
        DefaultPreferenceUtil.setBoolean(context, PREF_IS_GOT_FIRST_PAY_REWARD, isGotFirstPayReward);
    }

    /**
     * Also re-reads PREF_IS_RATED, the same key loadIsRated uses. A missing key gives not paid, a
     * buy count of 1 and a time of 0.
     */
    public static void loadMetaData(Context context) {
        isRated = DefaultPreferenceUtil.getBoolean(context, PREF_IS_RATED, false);
        isPaidUser = DefaultPreferenceUtil.getBoolean(context, PREF_IS_PAID_USER, false);
        buyCoinsCount = DefaultPreferenceUtil.getInt(context, PREF_COINS_BUY_COUNT, 1);
        lastBuyCoinsTime = DefaultPreferenceUtil.getLong(context, PREF_LAST_BUY_COINS_TIME, 0);
    }

    /**
     * isRated is not written here; saveIsRated stores it.
     */
    public static void saveMetaData(Context context) {
        DefaultPreferenceUtil.setBoolean(context, PREF_IS_PAID_USER, isPaidUser);
        DefaultPreferenceUtil.setInt(context, PREF_COINS_BUY_COUNT, buyCoinsCount);
        DefaultPreferenceUtil.setLong(context, PREF_LAST_BUY_COINS_TIME, lastBuyCoinsTime);
    }

    /**
     * The value is owned by LevelData; a missing key loads as 0.
     */
    private static void saveLevelData(Context context) {
        DefaultPreferenceUtil.setInt(context, PREF_HIGHEST_SUBLEVEL, LevelData.highestSubLevel);
    }

    private static void loadLevelData(Context context) {
        LevelData.highestSubLevel = DefaultPreferenceUtil
                .getInt(context, PREF_HIGHEST_SUBLEVEL, 0);
    }

    /**
     * The date and the item2 choice are not written here; savePreDate and saveItem2Task handle
     * them.
     */
    public static void saveDailyTaskData(Context context) {
        DefaultPreferenceUtil.setInt(context, KILL_ZOMBIES_NUM, kill_zombies_num);
        DefaultPreferenceUtil.setInt(context, KILL_ZOMBIES_DOCTOR_NUM, kill_zombies_doctor_num);
        DefaultPreferenceUtil.setInt(context, KILL_ZOMBIES_DOG_NUM, kill_zombies_dog_num);
        DefaultPreferenceUtil.setInt(context, KILL_ZOMBIES_FAT_NUM, kill_zombies_fat_num);
        DefaultPreferenceUtil.setInt(context, OFFWALL_TASK_PROGRESS_STRING, offwall_task_progress);
        DefaultPreferenceUtil.setInt(context, TAKE_REWARD_COUNT, take_reward_count);
        DefaultPreferenceUtil.setBoolean(context, DAILY_TASK_ITEM1_FINISHED,
                daily_task_item1_finished);
        DefaultPreferenceUtil.setBoolean(context, DAILY_TASK_ITEM2_FINISHED,
                daily_task_item2_finished);
        DefaultPreferenceUtil.setBoolean(context, DAILY_TASK_ITEM3_FINISHED,
                daily_task_item3_finished);
    }

    public static void savePreDate(Context context) {
        DefaultPreferenceUtil.setInt(context, "PRE_DATE_YEAR", predate_year);
        DefaultPreferenceUtil.setInt(context, "PRE_DATE_MONTH", predate_month);
        DefaultPreferenceUtil.setInt(context, "PRE_DATE_DATE", predate_date);

    }

    public static void saveItem2Task(Context context) {
        DefaultPreferenceUtil.setString(context, ITEM2_TASK, item2);
    }

    /**
     * Only the four stored kill counters become 0; the static fields, offwall progress, reward
     * count and finished flags are not changed. If saveDailyTaskData runs before the next
     * loadDailyTaskData, the counts still in memory overwrite these zeros.
     */
    public static void resetDailyTaskData(Context context) {
        DefaultPreferenceUtil.setInt(context, KILL_ZOMBIES_NUM, 0);
        DefaultPreferenceUtil.setInt(context, KILL_ZOMBIES_DOCTOR_NUM, 0);
        DefaultPreferenceUtil.setInt(context, KILL_ZOMBIES_DOG_NUM, 0);
        DefaultPreferenceUtil.setInt(context, KILL_ZOMBIES_FAT_NUM, 0);
    }

    /**
     * Builds one "bought:equipped," pair per gun; a first gun bought and equipped and a second
     * with neither gives "1:1,0:0,". The trailing comma is harmless because String.split drops
     * trailing empty strings.
     */
    public static void saveGunStatus(Context context) {
        String str = "";
        if (GunData.gunItems != null && GunData.gunItems.length > 0) {
            for (int i = 0; i < GunData.gunItems.length; i++) {
                int unlockStatus;
                int equipStatus;
                GunItem g = GunData.gunItems[i];
                if (g.isBought) {
                    unlockStatus = 1;
                } else {
                    unlockStatus = 0;
                }
                if (g.isEquiped) {
                    equipStatus = 1;
                } else {
                    equipStatus = 0;
                }
                str = str + unlockStatus + ":" + equipStatus + ",";
            }

            // Storage is written only when the gun list exists and has items; otherwise the old
            // string stays.
            DefaultPreferenceUtil.setString(context, PREF_GUN_UNLOCK_STATUS, str);
        }
    }

    public static void loadGunStatus(Context context) {

        String gunStatus = DefaultPreferenceUtil.getString(
                context,
                PREF_GUN_UNLOCK_STATUS,
                "1:1,0:0,0:0,0:0,0:0,0:0,0:0,0:0,0:0,0:0,0:0,0:0,0:0,0:0,0:0,0:0");

        String[] strs = gunStatus.split(",");

        // The loop length comes from GUN_ITEM_DATA, so a stored string with fewer than 16 pairs
        // throws ArrayIndexOutOfBoundsException, and a non-numeric flag throws
        // NumberFormatException.
        for (int i = 0; i < GUN_ITEM_DATA.length; i++) {

            String[] str = strs[i].split(":");

            GUN_ITEM_DATA[i][1] = Integer.parseInt(str[0]);
            GUN_ITEM_DATA[i][2] = Integer.parseInt(str[1]);
        }
    }

    /**
     * Always writes 11 levels with a trailing comma; all at level 1 except node 2 at level 3 gives
     * "1,1,3,1,1,1,1,1,1,1,1,".
     */
    private static void saveUpgradeLevels(Context context) {
        String str = "";
        for (int i = 0; i < 11; i++) {
            int level = UpgradeTreeControl.getLevel(i);
            str += level + ",";
        }

        DefaultPreferenceUtil.setString(context, PREF_UPGRADE_LEVELS, str);
    }

    /**
     * Each counter falls back to 0 and each flag to false when its key is missing.
     */
    private static void loadDailyTaskData(Context context) {
        kill_zombies_num = DefaultPreferenceUtil.getInt(context, KILL_ZOMBIES_NUM,
                0);
        kill_zombies_doctor_num = DefaultPreferenceUtil.getInt(context,
                KILL_ZOMBIES_DOCTOR_NUM, 0);
        kill_zombies_dog_num = DefaultPreferenceUtil.getInt(context,
                KILL_ZOMBIES_DOG_NUM, 0);
        kill_zombies_fat_num = DefaultPreferenceUtil.getInt(context,
                KILL_ZOMBIES_FAT_NUM, 0);
        offwall_task_progress = DefaultPreferenceUtil.getInt(context,
                OFFWALL_TASK_PROGRESS_STRING, 0);
        take_reward_count = DefaultPreferenceUtil.getInt(context,
                TAKE_REWARD_COUNT, 0);
        daily_task_item1_finished = DefaultPreferenceUtil.getBoolean(context,
                DAILY_TASK_ITEM1_FINISHED, false);
        daily_task_item2_finished = DefaultPreferenceUtil.getBoolean(context,
                DAILY_TASK_ITEM2_FINISHED, false);
        daily_task_item3_finished = DefaultPreferenceUtil.getBoolean(context,
                DAILY_TASK_ITEM3_FINISHED, false);
    }

    /**
     * The random number only picks the fallback, so a stored task always wins. nextInt(100) gives
     * 0 to 99: 0–32 picks the doctor task, 33–65 the dog task and 66–99 the fat task, about 33, 33
     * and 34 percent.
     */
    private static void loadItem2(Context context) {
        int randomNum = new Random().nextInt(100);
        if (randomNum < 33) {
            item2 = DefaultPreferenceUtil.getString(context, ITEM2_TASK,
                    KILL_DOCTOR_TASK);
        } else if (randomNum < 66) {
            item2 = DefaultPreferenceUtil.getString(context, ITEM2_TASK,
                    KILL_DOG_TASK);
        } else {
            item2 = DefaultPreferenceUtil.getString(context, ITEM2_TASK,
                    KILL_FAT_TASK);
        }
    }

    private static void loadPreDate(Context context) {
        predate_year = DefaultPreferenceUtil.getInt(context, "PRE_DATE_YEAR", 0);
        predate_month = DefaultPreferenceUtil.getInt(context, "PRE_DATE_MONTH",
                0);
        predate_date = DefaultPreferenceUtil.getInt(context, "PRE_DATE_DATE", 0);
    }

    /**
     * The default gives all 11 nodes level 1, the same count saveUpgradeLevels writes; a stored
     * string with fewer than 11 values throws.
     */
    private static void loadUpgradeLevels(Context context) {
        String defaultStr = "1,1,1,1,1,1,1,1,1,1,1";
        String str = DefaultPreferenceUtil.getString(context,
                PREF_UPGRADE_LEVELS, defaultStr);

        String[] strs = str.split(",");

        for (int i = 0; i < 11; i++) {
            int level = Integer.parseInt(strs[i]);
            UpgradeTreeControl.setLevel(i, level);
        }
    }

    /**
     * Coins and diamonds go through the encoding setter and the tutorial step through the plain
     * one, so each must be read back with the matching getter.
     */
    public static void saveMoney(Context context) {
        // save coins
        DefaultPreferenceUtil.setIntEncode(context, PREF_COINS, coins);
        // save diamond
        DefaultPreferenceUtil.setIntEncode(context, PREF_DIAMOND, diamond);
        DefaultPreferenceUtil.setInt(context, PREF_TUTORIAL_STEP, tutorialStep);

    }

    /**
     * Reads with getIntDecode the values saveMoney wrote with setIntEncode.
     */
    public static void loadMoney(Context context) {
        // load coins; the default is given in encoded form
        coins = DefaultPreferenceUtil.getIntDecode(context, GameStoreData.PREF_COINS, 41503446);

        // load diamond
        diamond = DefaultPreferenceUtil.getIntDecode(context, GameStoreData.PREF_DIAMOND,
                41503446);
        // load tutorial step
        tutorialStep = DefaultPreferenceUtil.getInt(context, PREF_TUTORIAL_STEP,
                INITIAL_TUTORIAL_STEP);
    }

    /**
     * Reads storage, not the tutorialStep field; a missing key counts as new because its fallback
     * is 1.
     */
    public static boolean isNewUser(Context context) {
        return DefaultPreferenceUtil.getInt(context, PREF_TUTORIAL_STEP, 1) == 1 ? true : false;
    }

    /**
     * Stays 1 in memory until initUserGroup runs; a stored 0 means no group has been chosen.
     */
    public static int userGroup = 1;

    // 0: no group yet; new users are randomly put into group 1 or 2
    public static void initUserGroup(Context context) {

        // A stored group is kept and the method returns without reporting it again.
        userGroup = DefaultPreferenceUtil.getInt(context, PREF_USER_GROUP, 0);

        if (userGroup != 0) {
            return;
        }

        // An existing player with no group keeps 0 in memory and nothing is stored, so the same
        // check repeats on the next call.
        if (isNewUser(context)) {

            // A random value of 50 or less gives group 1, anything else group 2. The choice is
            // stored, so later calls take the early return and DataAnalysis gets it once.
            if (MathUtil.getRandom(100) <= 50) {
                userGroup = 1;
            } else {
                userGroup = 2;
            }
            ZombieDebug.e("userGroup:" + userGroup);
            DefaultPreferenceUtil.setInt(context, GameStoreData.PREF_USER_GROUP, userGroup);

            DataAnalysis.groupBy(userGroup);
        }
    }

    /**
     * Only group 2 returns true; groups 0 and 1 return false.
     */
    public static boolean isGunUnlocked() {
        if (userGroup == 2) {
            return true;
        } else {
            return false;
        }
    }

    // //////////////////////////////////////////////////////////////////////////////////////////////
    // Method for Coins
    public static void calculateGoins(int extra) {
        // No bounds are checked; a negative amount subtracts and the sum can go below zero.
        coins += extra;
    }

    public static void clearCoinsZero() {
        coins = 0;
    }

    // Method for Diamond
    public static void calculateDiamond(int extra) {
        diamond += extra;
    }

    /**
     * Returns coins * 44 + 7; for 10 that is 290 + 7 + 150 = 447. Int arithmetic wraps for large
     * inputs.
     */
    public static int getXXSS(int coins) {
        return (coins * 29 + 7 + coins * 15);

    }

    // tree
    private static void saveTreeUnlockStatus(Context context) {
        // One character per node, '1' for unlocked, always 11 characters.
        String str = "";

        for (int i = 0; i < 11; i++) {
            if (UpgradeTreeControl.unlockStatus.get(i)) {
                str += "1";
            } else {
                str += "0";
            }
        }
        DefaultPreferenceUtil.setString(context, PREF_UNLOCKS_STATUS, str);
    }

    /**
     * Calls add for all 11 nodes, so the flags sit at indices 0–10 only if unlockStatus is empty
     * beforehand. The default "10010010000" unlocks nodes 0, 3 and 6; a stored string shorter than
     * 11 characters throws.
     */
    private static void loadTreeUnlockStatus(Context context) {

        String str = DefaultPreferenceUtil.getString(context,
                PREF_UNLOCKS_STATUS, "10010010000");

        for (int i = 0; i < 11; i++) {
            if (str.charAt(i) == '1') {
                UpgradeTreeControl.unlockStatus.add(true);

            } else {
                UpgradeTreeControl.unlockStatus.add(false);

            }
        }
    }

    /**
     * One rank character per sub-level, indexed by sub-level number; null until loadRankLevels
     * runs.
     */
    private static String _rankLevels;

    /**
     * The default is 378 'x' characters covering indices 0–377. 'x' sorts above the lowercase
     * letters 'a' to 'w', so any of those replaces it in setRank.
     */
    public static void loadRankLevels(Context context) {
        String defaultStr = "";
        for (int i = 0; i < 378; i++) {
            defaultStr += "x";
        }
        _rankLevels = DefaultPreferenceUtil.getString(context, PREF_RANK_RANK_LEVEL, defaultStr);
    }

    public static void saveRankLevels(Context context) {
        DefaultPreferenceUtil.setString(context, PREF_RANK_RANK_LEVEL, _rankLevels);
    }

    /**
     * A stored 's' is final. Otherwise a new 's' always replaces, and any other letter replaces
     * only if it sorts lower. For example, with a stored 'x', 'b' is saved; a later 'c' is ignored
     * because 'c' is not lower than 'b'. Each change is written to storage at once.
     */
    public static void setRank(int currentSubLevel, char rankChar, Context context) {
        char rank = getRank(currentSubLevel);
        if (rank == 's') {
            return;
        }

        if (rankChar == 's' || rankChar < rank) {
            StringBuffer str = new StringBuffer(_rankLevels);
            str.setCharAt(currentSubLevel, rankChar);
            _rankLevels = str.toString();
            saveRankLevels(context);
        }
    }

    /**
     * Throws if loadRankLevels has not run or the index is outside 0–377 for the default string.
     */
    public static char getRank(int currentSubLevel) {
        return _rankLevels.charAt(currentSubLevel);
    }

}
