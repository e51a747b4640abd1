/*
 * Holds the static levels of the eight upgrade-tree skills, keyed by UpgradeTreeControl index
 * constants, and turns a level into a value with a linear formula per skill. getLevel, setLevel
 * and upgrade read and write the shared static level fields, and getLevelValue and the string
 * methods derive display and gameplay values from them. The bullet and wall methods run during
 * play: each checks whether a skill is unlocked, rolls a random number against the skill's current
 * value, and then either flags a bullet effect or decides how a zombie's hit on the wall resolves.
 */
package com.solbelor.gnz.guard;

import com.solbelor.ad.MathUtil;
import com.solbelor.gnz.ZombieDebug;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.ui.elements.UpgradeTreeControl;
import com.solbelor.gnz.zombie.Zombie;

import java.math.BigDecimal;

public class SpecialSkills
{
    /**
     * Base and step for the five chance skills, read as percents: level n gives 4 + (n - 1).
     */
    private static final float BASE_DATA = 4;
    private static final float STEP_DATA = 1;

    /**
     * Damage and fire-rate bonuses are fractions, 0.02 per level, which the string methods show as
     * percents.
     */
    private static final float BASE_DAMAGE_DATA = 0.02f;
    private static final float STEP_DAMAGE_DATA = 0.02f;

    private static final float BASE_FIRE_RATE_DATA = 0.02f;
    private static final float STEP_FIRE_RATE_DATA = 0.02f;

    /**
     * The wall value starts at 100 and gains 5 for each level above 1.
     */
    private static final float BASE_WALL_DATA = 100;
    private static final float STEP_WALL_DATA = 5;

    /**
     * Shared static levels that all start at 1; every value formula treats level 1 as the base.
     */
    public static int levelWall = 1;
    public static int levelDamage = 1;
    public static int levelFireRate = 1;
    public static int levelCriticalStrike = 1;

    public static int levelBreakDown = 1;
    public static int levelStun = 1;
    public static int levelStrikeBack = 1;
    public static int levelDodge = 1;

    /**
     * Maps an upgrade index to its level field. An unknown index gives 0.
     */
    public static int getLevel(int pIndex)
    {
        switch (pIndex)
        {
        case UpgradeTreeControl.IMPROVE_DAMAGE_INDEX:
            return levelDamage;

        case UpgradeTreeControl.UNLOCK_BREAK_DOWNN_INDEX:
            return levelBreakDown;

        case UpgradeTreeControl.UNLOCK_CRITICAL_STRIKE_DAMAGE_INDEX:
            return levelCriticalStrike;

        case UpgradeTreeControl.UNLOCK_DODGE_INDEX:
            return levelDodge;

        case UpgradeTreeControl.UNLOCK_FIRE_RATE_INDEX:
            return levelFireRate;

        case UpgradeTreeControl.UNLOCK_STRIKE_BACK_INDEX:
            return levelStrikeBack;

        case UpgradeTreeControl.UNLOCK_STUN_INDEX:
            return levelStun;

        case UpgradeTreeControl.UNLOCK_WALL_INDEX:
            return levelWall;
        }
        return 0;
    }

    /**
     * Writes a level directly with no range check. An unknown index is ignored.
     */
    public static void setLevel(int pIndex, int pLevel)
    {
        switch (pIndex)
        {
        case UpgradeTreeControl.IMPROVE_DAMAGE_INDEX:
            levelDamage = pLevel;
            break;

        case UpgradeTreeControl.UNLOCK_BREAK_DOWNN_INDEX:
            levelBreakDown = pLevel;
            break;

        case UpgradeTreeControl.UNLOCK_CRITICAL_STRIKE_DAMAGE_INDEX:
            levelCriticalStrike = pLevel;
            break;

        case UpgradeTreeControl.UNLOCK_DODGE_INDEX:
            levelDodge = pLevel;
            break;

        case UpgradeTreeControl.UNLOCK_FIRE_RATE_INDEX:
            levelFireRate = pLevel;
            break;

        case UpgradeTreeControl.UNLOCK_STRIKE_BACK_INDEX:
            levelStrikeBack = pLevel;
            break;

        case UpgradeTreeControl.UNLOCK_STUN_INDEX:
            levelStun = pLevel;
            break;

        case UpgradeTreeControl.UNLOCK_WALL_INDEX:
            levelWall = pLevel;
            break;
        }
    }

    /**
     * Raises a skill by one with no cap here; getNextLevelStr compares against
     * UpgradeTreeControl.getMaxLevel.
     */
    public static void upgrade(int pIndex)
    {
        switch (pIndex)
        {
        case UpgradeTreeControl.IMPROVE_DAMAGE_INDEX:
            levelDamage++;
            break;

        case UpgradeTreeControl.UNLOCK_BREAK_DOWNN_INDEX:
            levelBreakDown++;
            break;

        case UpgradeTreeControl.UNLOCK_CRITICAL_STRIKE_DAMAGE_INDEX:
            levelCriticalStrike++;
            break;

        case UpgradeTreeControl.UNLOCK_DODGE_INDEX:
            levelDodge++;
            break;

        case UpgradeTreeControl.UNLOCK_FIRE_RATE_INDEX:
            levelFireRate++;
            break;

        case UpgradeTreeControl.UNLOCK_STRIKE_BACK_INDEX:
            levelStrikeBack++;
            break;

        case UpgradeTreeControl.UNLOCK_STUN_INDEX:
            levelStun++;
            break;

        case UpgradeTreeControl.UNLOCK_WALL_INDEX:
            levelWall++;
            break;
        }
    }

    public static float getCurrentLevelValue(int pIndex)
    {
        return getLevelValue(pIndex, false);
    }

    /**
     * Looks up the level, adds one when the next level is wanted, then applies that skill's base
     * plus step times (level - 1). For example, wall at level 3 gives 100 + 5 * 2 = 110, and 115
     * with isNextLevel; damage at level 3 gives 0.02 + 0.02 * 2 = 0.06. An index outside the eight
     * skills returns 0.
     */
    public static float getLevelValue(int pIndex, boolean isNextLevel)
    {
        int level = getLevel(pIndex);
        if (isNextLevel)
        {
            level++;
        }

        switch (pIndex)
        {
        case UpgradeTreeControl.UNLOCK_WALL_INDEX:
            return BASE_WALL_DATA + STEP_WALL_DATA * (level - 1);

        case UpgradeTreeControl.IMPROVE_DAMAGE_INDEX:
            return BASE_DAMAGE_DATA + STEP_DAMAGE_DATA * (level - 1);

        case UpgradeTreeControl.UNLOCK_FIRE_RATE_INDEX:
            return BASE_FIRE_RATE_DATA + STEP_FIRE_RATE_DATA * (level - 1);

        case UpgradeTreeControl.UNLOCK_BREAK_DOWNN_INDEX:
        case UpgradeTreeControl.UNLOCK_STUN_INDEX:
        case UpgradeTreeControl.UNLOCK_DODGE_INDEX:
        case UpgradeTreeControl.UNLOCK_STRIKE_BACK_INDEX:
        case UpgradeTreeControl.UNLOCK_CRITICAL_STRIKE_DAMAGE_INDEX:
            return BASE_DATA + STEP_DATA * (level - 1);
        }

        return 0;
    }

    /**
     * Current fire-rate fraction, for example 0.02 at level 1.
     */
    public static float getFireRateEnhance()
    {
        return getLevelValue(UpgradeTreeControl.UNLOCK_FIRE_RATE_INDEX, false);
    }

    /**
     * Current damage fraction, for example 0.04 at level 2.
     */
    public static float getDamageEnhance()
    {
        return getLevelValue(UpgradeTreeControl.IMPROVE_DAMAGE_INDEX, false);
    }

    /**
     * Wall shows as a whole number. Damage and fire rate show as the fraction times 100, rounded, with "%".
     * The rest show their percent directly. The int casts truncate toward zero.
     */
    public static String getCurrentLevelStr(int pIndex)
    {
        if (pIndex == UpgradeTreeControl.UNLOCK_WALL_INDEX)
        {
            return ((int) getLevelValue(pIndex, false)) + "";
        }
        else if (pIndex == UpgradeTreeControl.UNLOCK_FIRE_RATE_INDEX || pIndex == UpgradeTreeControl.IMPROVE_DAMAGE_INDEX)
        {
            return Math.round(getLevelValue(pIndex, false) * 100) + "%";
        }
        else
        {
            return ((int) getLevelValue(pIndex, false)) + "%";
        }
    }

    /**
     * At the maximum level this returns "m" in place of a value. Otherwise it formats the next
     * level's value the same way getCurrentLevelStr formats the current one.
     */
    public static String getNextLevelStr(int pIndex)
    {
        int level = getLevel(pIndex);
        String str = "";
        if (level == UpgradeTreeControl.getMaxLevel(pIndex))
        {
            str = "m";
        }
        else
        {
            if (pIndex == UpgradeTreeControl.UNLOCK_WALL_INDEX)
            {
                str = ((int) getLevelValue(pIndex, true)) + "";
            }
            else if (pIndex == UpgradeTreeControl.UNLOCK_FIRE_RATE_INDEX || pIndex == UpgradeTreeControl.IMPROVE_DAMAGE_INDEX)
            {
                // Logs the raw next-level value and its percent form.
                ZombieDebug.e("level value : " + getLevelValue(pIndex, true));
                ZombieDebug.e("level value 100: " + getLevelValue(pIndex, true) * 100);
                float tempValue = getLevelValue(pIndex, true) * 100;
                // Rounds the float percent half up to a whole number through BigDecimal, so a
                // product that lands just off a whole percent still shows the nearest integer. For
                // example, the next level after damage level 2 is 0.06, which shows as "6%".
                BigDecimal db = new BigDecimal(tempValue);
                db = db.setScale(0, BigDecimal.ROUND_HALF_UP);
                
                str =  db.intValue() + "%";
            }
            else
            {
                str = ((int) getLevelValue(pIndex, true)) + "%";
            }
        }

        return str;
    }

    /**
     * Rolls independently for three bullet effects, each only when its skill is unlocked: slot 0
     * for critical strike, slot 1 for stun and slot 2 for break-down. A slot becomes 1 when
     * MathUtil.getRandom(100) is below the skill's current value (4 at level 1, 5 at level 2);
     * otherwise it stays 0.
     */
    public static int[] getSpcialBullletEffects()
    {
        int[] ret = new int[3];
        int seed;
        if (UpgradeTreeControl.isUnlocked(UpgradeTreeControl.UNLOCK_CRITICAL_STRIKE_DAMAGE_INDEX))
        {
            seed = MathUtil.getRandom(100);
            if (seed < getCurrentLevelValue(UpgradeTreeControl.UNLOCK_CRITICAL_STRIKE_DAMAGE_INDEX))
            {
                ret[0] = 1;
            }
        }

        if (UpgradeTreeControl.isUnlocked(UpgradeTreeControl.UNLOCK_STUN_INDEX))
        {
            seed = MathUtil.getRandom(100);
            if (seed < getCurrentLevelValue(UpgradeTreeControl.UNLOCK_STUN_INDEX))
            {
                ret[1] = 1;
            }
        }

        if (UpgradeTreeControl.isUnlocked(UpgradeTreeControl.UNLOCK_BREAK_DOWNN_INDEX))
        {
            seed = MathUtil.getRandom(100);
            if (seed < getCurrentLevelValue(UpgradeTreeControl.UNLOCK_BREAK_DOWNN_INDEX))
            {
                ret[2] = 1;
            }
        }

        return ret;
    }

    /**
     * Slot readers for the array from getSpcialBullletEffects, which must have at least three
     * entries.
     */
    public static boolean isCriticalStrike(int[] pEffectList)
    {
        return pEffectList[0] == 1;
    }

    public static boolean isStun(int[] pEffectList)
    {
        return pEffectList[1] == 1;
    }

    public static boolean isPierce(int[] pEffectList)
    {
        // Slot 2 holds the break-down roll.
        return pEffectList[2] == 1;
    }

    /**
     * Resolves a zombie's hit on the wall. Strike back is rolled first: on success the zombie
     * takes its own damage, the wall is still hit, and the method returns without a dodge roll.
     * Otherwise, with dodge unlocked, a successful roll shows a miss and the wall takes nothing. A
     * failed roll, or a locked dodge skill, applies the zombie's damage to the wall.
     */
    public static void doSpcialWallEffect(Zombie pZombie)
    {
        int seed;
        if (UpgradeTreeControl.isUnlocked(UpgradeTreeControl.UNLOCK_STRIKE_BACK_INDEX))
        {
            seed = MathUtil.getRandom(100);
            if (seed < getCurrentLevelValue(UpgradeTreeControl.UNLOCK_STRIKE_BACK_INDEX))
            {
                pZombie.hurt(pZombie.damage, -999, false, false, false);
                App.game.stage.hitWall(pZombie.damage);
                return;
            }
        }
        if (UpgradeTreeControl.isUnlocked(UpgradeTreeControl.UNLOCK_DODGE_INDEX))
        {
            seed = MathUtil.getRandom(100);
            if (seed < getCurrentLevelValue(UpgradeTreeControl.UNLOCK_DODGE_INDEX))
            {
                pZombie.showMiss();
            }
            else
            {
                App.game.stage.hitWall(pZombie.damage);
            }
        }
        else
        {
            App.game.stage.hitWall(pZombie.damage);
        }
    }
}
