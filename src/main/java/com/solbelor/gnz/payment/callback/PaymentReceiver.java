/*
 * Credits a successful payment from the pay library. It marks the player as paid, loads the saved
 * balances if needed, and then adds either 30000 coins or info.count diamonds. Coins are chosen
 * only when the count is exactly 30000, which is the value BankPanel uses for its coins pack. Both
 * the purchase state and the balances are then saved.
 */
package com.solbelor.gnz.payment.callback;

import android.content.Context;

import com.solbelor.gnz.GameLog;
import com.solbelor.gnz.data.SaveData;
import com.solbelor.pay.FelpayReceiver;
import com.solbelor.pay.PayInfo;

public class PaymentReceiver extends FelpayReceiver
{
    public static void recordGoldPurchase()
    {
        // intentionally empty
    }

    public static void addGold(final int paymentCount)
    {
        // intentionally empty
    }

    @Override
    public void onPaySuccess(final Context context, final PayInfo info)
    {
        SaveData.isPaidUser = true;

        // Loads the stored balances first, so the credit adds to them instead of to values that
        // have not been loaded yet.
        if (!SaveData.initialized)
        {
            SaveData.loadCoinsAndDiamonds(context);
        }

        if (info.count == 30000)
        {
            GameLog.log("success buy 30000 gold");
            SaveData.addCoins(30000);
            SaveData.lastBuyCoinsTime = System.currentTimeMillis();
            recordGoldPurchase();
            // Increments the counter that BankPanel passes as the index of the next coin purchase.
            SaveData.coinsBuyCount++;
        }
        else
        {
            GameLog.log("success buy " + info.count + " diamond");
            SaveData.addDiamonds(info.count);
            addGold(info.index);
        }

        // Saves the paid flag, the coin-purchase data and the new balances together after the
        // credit.
        SaveData.savePurchaseState(context);
        SaveData.saveCoinsAndDiamonds(context);

    }
}
