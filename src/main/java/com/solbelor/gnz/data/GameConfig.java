/*
 * Holds the game's shared mutable static state for the current session, along with fixed price
 * tables. It also provides cost lookups that read alternating columns of a flattened cost table
 * and keep rising by 100 past its end.
 */
package com.solbelor.gnz.data;

import com.solbelor.glengine3d.engine.core.util.value.holder.IntHolder;

public class GameConfig
{
    public static int   level          = 0;
    public static boolean isPaused = false;
    public static int   score          = 0;
    public static boolean isGameOver = false;
    public static IntHolder currentGun = new IntHolder(0);
    public static int killTotal = 0;
    public static int   bulletCount    = 0;
    public static int   zombieCount    = 0;
    public static int   coinCount      = 0;
    public static int   diamondCount   = 0;
    public static int   killsLeft      = -1;

    public static float scaleFactor = 0;

    public static final float[][] priceTable = { { 2.0f, 20.0f }, { 5.0f, 55.0f },
            { 8.0f, 90.0f }, { 10.0f, 140.0f }, { 15.0f, 200.0f }, { 30.0f, 500.0f } };

    public static final String[] productIds = { "YOUR_PAYCODE_02", "YOUR_PAYCODE_03",
            "YOUR_PAYCODE_04", "YOUR_PAYCODE_05", "YOUR_PAYCODE_06", "YOUR_PAYCODE_07" };

    /**
     * Flattened pairs: even slots hold coin costs and odd slots hold diamond costs, giving six
     * entries each.
     */
    public static final int[] costTable = { 10, 4, 20, 10, 30, 20, 50, 40, 100, 100, 200, 200 };

    /**
     * For index below 6 it returns the even slot, so index 2 gives costTable[4] = 20. From index 6
     * on, it adds 100 per step to the last coin cost: index 6 gives 200 + 1*100 = 300, and index 7
     * gives 400. A negative index throws.
     */
    public static final int getCoinCost(int index)
    {
        int length = costTable.length;

        if (index >= length / 2)
        {
            int last = costTable[length - 2];

            return last + (index - length / 2 + 1) * 100;
        }
        else
        {
            return costTable[index * 2];
        }

    }

    /**
     * Works like getCoinCost but reads the odd slots. Index 1 gives costTable[3] = 10, and index 6
     * gives costTable[11] = 200 + 100 = 300.
     */
    public static final int getDiamondCost(int index)
    {
        int length = costTable.length;

        if (index >= length / 2)
        {
            int last = costTable[length - 1];

            return last + (index - length / 2 + 1) * 100;
        }
        else
        {
            return costTable[index * 2 + 1];
        }

    }

    /**
     * Since killsLeft starts at -1, this is false until something sets a positive count.
     */
    public static boolean hasKillsLeft()
    {
        return killsLeft > 0;
    }
}
