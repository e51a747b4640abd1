/*
 * Persists player progress through PrefUtil key/value preferences, keeping the live copy in static
 * fields here and in Upgrades, GunData and LevelProgress. loadAll fills that state and should run
 * before other reads: rankLevels stays null until loadRankLevels, so getRank fails before it.
 * Compound data is stored as delimited strings: gun flags as "a:b," pairs, upgrade levels as "n,"
 * entries and unlocks as a run of 0/1 digits. Pay info, the first-pay flag, the user group and
 * rank letters are written by their own methods rather than by saveAll.
 */
package com.solbelor.gnz.data;

import android.content.Context;

import com.solbelor.gnz.GameLog;
import com.solbelor.gnz.stats.PlayCounters;
import com.solbelor.gnz.scene.popup.Upgrades;
import com.solbelor.gnz.weapon.Gun;
import com.solbelor.random.RandomUtil;
import com.solbelor.util.pref.PrefUtil;

import java.util.Random;

public class SaveData
{
    /**
     * Set only as the last step of loadAll, so it turns true only after every load step has
     * finished without throwing.
     */
    public static boolean initialized              = false;
    public static int     coins                    = 0;
    public static int     diamonds                 = 0;
    public static int     tutorialStep             = 1;
    public static int     reserveCount             = 0;

    public static boolean isPaidUser               = false;
    public static boolean gotFirstPayReward        = false;

    // 累计击杀僵尸数数量
    public static int     zombiesKilled            = 0;
    public static int     dogsKilled               = 0;
    public static int     fatsKilled               = 0;
    public static int     doctorsKilled            = 0;

    // 积分墙任务进度
    public static int     offwallProgress          = 0;
    // 积分墙取得奖励次数
    public static int     takeRewardCount          = 0;

    // 日常任务
    public static boolean dailyItem1Done           = false;
    public static boolean dailyItem2Done           = false;
    public static boolean dailyItem3Done           = false;
    public static String  item2Task                = "KILL_FAT_TASK";

    public static int     preYear                  = 0;
    public static int     preMonth                 = 0;
    public static int     preDate                  = 0;

    // 购买金币的次数
    public static int     coinsBuyCount            = 1;
    // 最后一次购买金币的时间
    public static long    lastBuyCoinsTime         = 0;

    public static boolean isRated                  = false;

    // 用户分组：1--A组，2--B组
    public static int     userGroup                = 1;

    // 是否可以京东支付
    public static boolean isJdPay                  = false;

    // 第1、2列为枪的解锁状态，由存档读取
    public static int[][] gunUnlockTable           = new int[][] { { 0, 0, 0, 0, 0, 0 },
            { 5000, 0, 0, 1, 0, 0 },
            { 10000, 0, 0, 0, 1, 0 }, { 15000, 0, 0, 0, 0, 1 }, { -36, 0, 0, 0, 0, 1 },
            { 40000, 0, 0, 1, 0, 0 }, { 55000, 0, 0, 1, 0, 1 }, { 65000, 0, 0, 0, 0, 0 },
            { -150, 0, 0, 1, 1, 1 }, { 190000, 0, 0, 0, 1, 0 }, { -190, 0, 0, 0, 1, 0 },
            { -230, 0, 0, 1, 0, 1 }, { 350000, 0, 0, 0, 0, 1 }, { -400, 0, 0, 0, 1, 0 },
            { -300, 0, 0, 0, 1, 0 }, { -680, 0, 0, 1, 1, 1 } };

    /**
     * Writes only in-memory state. Pay info, isRated, the first-pay flag, the user group and rank
     * letters are not written by this call.
     */
    public static void saveAll(Context context)
    {
        saveBasics(context);
        saveUnlocksStatus(context);
        saveUpgradeLevels(context);
        saveGunUnlockStatus(context);
        saveHighestSubLevel(context);
        saveTaskProgress(context);
        savePreviousDate(context);
        saveItem2Task(context);
        PlayCounters.saveCounters(context);
    }

    public static void loadIsRated(Context context)
    {
        isRated = PrefUtil.getBoolean(context, "PREF_IS_RATED", false);
    }

    public static void saveUpgrades(Context context)
    {
        saveUpgradeLevels(context);
        saveUnlocksStatus(context);
    }

    /**
     * loadUnlocksStatus appends to Upgrades.unlockStatus, so it runs once per load. isRated is
     * read both by loadIsRated and again inside loadPayInfo, with the same key and default.
     */
    public static void loadAll(Context context)
    {
        loadUnlocksStatus(context);
        loadBasics(context);
        loadUpgradeLevels(context);
        loadGunUnlockStatus(context);
        loadHighestSubLevel(context);
        loadFirstPayReward(context);
        loadIsRated(context);
        loadPayInfo(context);
        loadRankLevels(context);
        loadTaskProgress(context);
        loadPreviousDate(context);
        loadItem2Task(context);
        PlayCounters.loadCounters(context);
        initialized = true;
    }

    public static void loadFirstPayReward(Context context)
    {
        gotFirstPayReward = PrefUtil.getBoolean(context, "PREF_IS_GOT_FIRST_PAY_REWARD", false);
    }

    public static void saveFirstPayReward(Context context)
    {
        // Sets the flag before writing, so this method only ever stores true.
        gotFirstPayReward = true;
        PrefUtil.putBoolean(context, "PREF_IS_GOT_FIRST_PAY_REWARD", gotFirstPayReward);
    }

    public static void loadPayInfo(Context context)
    {
        isRated = PrefUtil.getBoolean(context, "PREF_IS_RATED", false);
        isPaidUser = PrefUtil.getBoolean(context, "PREF_IS_PAID_USER", false);
        // The count defaults to 1 rather than 0 when nothing has been stored.
        coinsBuyCount = PrefUtil.getInt(context, "PREF_COINS_BUY_COUNT", 1);
        lastBuyCoinsTime = PrefUtil.getLong(context, "PREF_LAST_BUY_COINS_TIME", 0L);
    }

    public static void savePayInfo(Context context)
    {
        PrefUtil.putBoolean(context, "PREF_IS_PAID_USER", isPaidUser);

        PrefUtil.putInt(context, "PREF_COINS_BUY_COUNT", coinsBuyCount);
        PrefUtil.putLong(context, "PREF_LAST_BUY_COINS_TIME", lastBuyCoinsTime);
    }

    private static void saveHighestSubLevel(Context context)
    {
        PrefUtil.putInt(context, "PREF_HIGHEST_SUBLEVEL", LevelProgress.highestSubLevel);
    }

    private static void loadHighestSubLevel(Context context)
    {
        LevelProgress.highestSubLevel = PrefUtil.getInt(context, "PREF_HIGHEST_SUBLEVEL", 0);
    }

    public static void saveTaskProgress(Context context)
    {
        PrefUtil.putInt(context, "KILL_ZOMBIES_NUM", zombiesKilled);
        PrefUtil.putInt(context, "KILL_ZOMBIES_DOCTOR_NUM", doctorsKilled);
        PrefUtil.putInt(context, "KILL_ZOMBIES_DOG_NUM", dogsKilled);
        PrefUtil.putInt(context, "KILL_ZOMBIES_FAT_NUM", fatsKilled);
        PrefUtil.putInt(context, "OFFWALL_TASK_PROGRESS_STRING", offwallProgress);

        PrefUtil.putInt(context, "TAKE_REWARD_COUNT", takeRewardCount);

        PrefUtil.putBoolean(context, "DAILY_TASK_ITEM1_FINISHED", dailyItem1Done);
        PrefUtil.putBoolean(context, "DAILY_TASK_ITEM2_FINISHED", dailyItem2Done);
        PrefUtil.putBoolean(context, "DAILY_TASK_ITEM3_FINISHED", dailyItem3Done);
    }

    public static void savePreviousDate(Context context)
    {
        PrefUtil.putInt(context, "PRE_DATE_YEAR", preYear);
        PrefUtil.putInt(context, "PRE_DATE_MONTH", preMonth);
        PrefUtil.putInt(context, "PRE_DATE_DATE", preDate);
    }

    public static void saveItem2Task(Context context)
    {
        PrefUtil.putString(context, "ITEM2_TASK", item2Task);
    }

    public static void saveGunUnlockStatus(Context context)
    {
        // With no guns loaded, nothing is written and the previously stored string is kept.
        if (GunData.guns == null || GunData.guns.length <= 0)
        {
            return;
        }

        String output = "";

        for (int i = 0; i < GunData.guns.length; i++)
        {
            Gun gun = GunData.guns[i];

            int isLevlUp = gun.levelUp ? 1 : 0;

            int isNameUp = gun.nameUp ? 1 : 0;

            // Two guns with levelUp true/nameUp false and both false give "1:0,0:0,". String.split
            // drops the trailing empty piece when this is read back.
            output += isLevlUp + ":" + isNameUp + ",";
        }

        PrefUtil.putString(context, "PREF_GUN_UNLOCK_STATUS", output);
    }

    public static void loadGunUnlockStatus(Context context)
    {
        // The default holds 16 pairs, one per gunUnlockTable row, with only the first gun marked
        // 1:1. A stored string needs at least as many pairs as the table has rows, or the loop
        // below indexes past the array.
        String str = PrefUtil.getString(
                context,
                "PREF_GUN_UNLOCK_STATUS",
                "1:1,0:0,0:0,0:0,0:0,0:0,0:0,0:0,0:0,0:0,0:0,0:0,0:0,0:0,0:0,0:0");

        String[] unlockValues = str.split(",");
        for (int i = 0; i < gunUnlockTable.length; i++)
        {
            String[] value = unlockValues[i].split(":");
            gunUnlockTable[i][1] = Integer.parseInt(value[0]);
            gunUnlockTable[i][2] = Integer.parseInt(value[1]);
        }
    }

    private static void saveUpgradeLevels(Context context)
    {
        String output = "";
        int level;
        // Eleven upgrade slots are fixed here and must match the 11 read back in loadUpgradeLevels
        // and the 11 unlock digits.
        for (int i = 0; i < 11; i++)
        {
            level = Upgrades.getLevel(i);
            output += level + ",";
        }
        PrefUtil.putString(context, "PREF_UPGRADE_LEVELS", output);
    }

    private static void loadTaskProgress(Context context)
    {
        zombiesKilled = PrefUtil.getInt(context, "KILL_ZOMBIES_NUM", 0);
        doctorsKilled = PrefUtil.getInt(context, "KILL_ZOMBIES_DOCTOR_NUM", 0);
        dogsKilled = PrefUtil.getInt(context, "KILL_ZOMBIES_DOG_NUM", 0);
        fatsKilled = PrefUtil.getInt(context, "KILL_ZOMBIES_FAT_NUM", 0);
        offwallProgress = PrefUtil.getInt(context, "OFFWALL_TASK_PROGRESS_STRING", 0);
        takeRewardCount = PrefUtil.getInt(context, "TAKE_REWARD_COUNT", 0);
        dailyItem1Done = PrefUtil.getBoolean(context, "DAILY_TASK_ITEM1_FINISHED", false);
        dailyItem2Done = PrefUtil.getBoolean(context, "DAILY_TASK_ITEM2_FINISHED", false);
        dailyItem3Done = PrefUtil.getBoolean(context, "DAILY_TASK_ITEM3_FINISHED", false);
    }

    private static void loadItem2Task(Context context)
    {
        // The random pick only chooses the default. Once saveItem2Task has stored a value, that
        // value is returned whatever is drawn. Draws 0–32 pick doctor, 33–65 dog and 66–99 fat:
        // 33, 33 and 34 of the 100 values.
        Random random = new Random();
        int pro = random.nextInt(100);
        if (pro < 33)
        {
            item2Task = PrefUtil.getString(context, "ITEM2_TASK", "KILL_DOCTOR_TASK");
        }
        else if (pro < 66)
        {
            item2Task = PrefUtil.getString(context, "ITEM2_TASK", "KILL_DOG_TASK");
        }
        else
        {
            item2Task = PrefUtil.getString(context, "ITEM2_TASK", "KILL_FAT_TASK");
        }
    }

    private static void loadPreviousDate(Context context)
    {
        preYear = PrefUtil.getInt(context, "PRE_DATE_YEAR", 0);
        preMonth = PrefUtil.getInt(context, "PRE_DATE_MONTH", 0);
        preDate = PrefUtil.getInt(context, "PRE_DATE_DATE", 0);
    }

    private static void loadUpgradeLevels(Context context)
    {
        // When nothing is stored, every upgrade starts at level 1. The stored string must hold 11
        // entries.
        String str = PrefUtil.getString(context, "PREF_UPGRADE_LEVELS", "1,1,1,1,1,1,1,1,1,1,1");
        String[] levels = str.split(",");
        for (int i = 0; i < 11; i++)
        {
            Upgrades.setLevel(i, Integer.parseInt(levels[i]));
        }
    }

    public static void saveBasics(Context context)
    {
        // Coins and diamonds use the secure int variant; they must be read back with getSecureInt,
        // as loadBasics does, and not with getInt.
        PrefUtil.putSecureInt(context, "PREF_COINS", coins);
        PrefUtil.putSecureInt(context, "PREF_DIAMOND", diamonds);
        PrefUtil.putInt(context, "PREF_TUTORIAL_STEP", tutorialStep);
        PrefUtil.putBoolean(context, "IS_JD_PAY", isJdPay);
    }

    public static void loadBasics(Context context)
    {
        // A first launch starts with 8000 coins and 10 diamonds.
        coins = PrefUtil.getSecureInt(context, "PREF_COINS", 8000);
        diamonds = PrefUtil.getSecureInt(context, "PREF_DIAMOND", 10);
        tutorialStep = PrefUtil.getInt(context, "PREF_TUTORIAL_STEP", 1);
        isJdPay = PrefUtil.getBoolean(context, "IS_JD_PAY", false);
    }

    /**
     * Reads the stored step rather than the tutorialStep field, so this works before loadBasics.
     * It is true when no step has ever been saved.
     */
    public static boolean isFirstTutorialStep(Context context)
    {
        return PrefUtil.getInt(context, "PREF_TUTORIAL_STEP", 1) == 1;
    }

    /**
     * A group is drawn and stored only when none is saved and the tutorial is still at step 1. A
     * draw of 50 or below picks group 1, and anything higher picks group 2. Users past step 1 with
     * no stored group keep 0, which isGroupB treats as not group B.
     */
    public static void initUserGroup(Context context)
    {
        userGroup = PrefUtil.getInt(context, "PREF_USER_GROUP", 0);
        if (userGroup == 0 && isFirstTutorialStep(context))
        {
            if (RandomUtil.randomInt(100) <= 50)
            {
                userGroup = 1;
            }
            else
            {
                userGroup = 2;
            }
            GameLog.log("userGroup:" + userGroup);
            PrefUtil.putInt(context, "PREF_USER_GROUP", userGroup);
        }
    }

    public static boolean isGroupB()
    {
        return userGroup == 2;
    }

    // Utility Functions
    public static void addCoins(int num)
    {
        // A negative num subtracts, and the result is not clamped at zero.
        coins += num;
    }

    public static void clearCoins()
    {
        coins = 0;
    }

    public static void addDiamonds(int num)
    {
        diamonds += num;
    }

    private static void saveUnlocksStatus(Context context)
    {
        // save values
        String output = "";
        for (int i = 0; i < 11; i++)
        {
            // Reads indexes 0–10 of unlockStatus and writes one digit per index, so the list must
            // hold at least 11 entries.
            if (((Boolean) Upgrades.unlockStatus.get(i)).booleanValue())
            {
                output += "1";
            }
            else
            {
                output += "0";
            }
        }
        PrefUtil.putString(context, "PREF_UNLOCKS_STATUS", output);

    }

    private static void loadUnlocksStatus(Context context)
    {
        // The default "10010010000" unlocks indexes 0, 3 and 6. Because add appends, the list
        // should be empty beforehand; otherwise get(i) keeps returning the earlier entries.
        String str = PrefUtil.getString(context, "PREF_UNLOCKS_STATUS", "10010010000");

        for (int i = 0; i < 11; i++)
        {
            if (str.charAt(i) == '1')
            {
                Upgrades.unlockStatus.add(true);
            }
            else
            {
                Upgrades.unlockStatus.add(false);
            }

        }

    }

    /**
     * Holds one rank character per index, with 'x' for unrated. It is null until loadRankLevels
     * runs.
     */
    private static String rankLevels;

    public static void loadRankLevels(Context context)
    {
        String deft = "";
        // Builds the 378-character default of 'x', which fixes the valid index range 0–377 for a
        // fresh save.
        for (int i = 0; i < 378; i++)
        {
            deft += 'x';
        }
        rankLevels = PrefUtil.getString(context, "PREF_RANK_RANK_LEVEL", deft);
    }

    public static void saveRankLevels(Context context)
    {
        PrefUtil.putString(context, "PREF_RANK_RANK_LEVEL", rankLevels);
    }

    /**
     * An 's' already stored is never replaced. Otherwise a new rank wins if it is 's' or has a
     * lower char code. If the current rank is 'b', then 'a' replaces it and 'c' is ignored. The
     * unrated 'x' is replaced by any letter below 'x'. Each change is written to preferences at
     * once.
     */
    public static void updateRank(int index, char rank, Context context)
    {
        char current = getRank(index);
        if (current != 's')
        {
            if (rank == 's' || rank < current)
            {
                // Strings are immutable, so a single character is changed through a buffer and the
                // whole string is rebuilt.
                StringBuffer sb = new StringBuffer(rankLevels);
                sb.setCharAt(index, rank);
                rankLevels = sb.toString();
                saveRankLevels(context);
            }
        }
    }

    public static char getRank(int index)
    {
        // Throws if index lies outside the string, for example at 378 or above with the default
        // length.
        return rankLevels.charAt(index);
    }

}
