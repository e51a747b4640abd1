/*
 * Turns a checkout result into game actions on a new background thread. A PURCHASED result
 * completes the pending PayInfo through PayUtil.handlePurchase; the PayInfo is rebuilt from stored
 * preferences when GameActivity.paymentHelper is null. A CANCELED result shows a notification. Any
 * other state skips both of these steps. Afterwards, every result is forwarded to the dispatcher,
 * if one is set, while holding the CheckoutHelper class lock.
 */
package com.solbelor.gnz.payment.checkout;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.R;
import com.solbelor.pay.PayInfo;
import com.solbelor.pay.PayUtil;
import com.solbelor.util.preference.PreferenceUtil;

public class CheckoutHelper
{
    /**
     * Guarded by the CheckoutHelper class lock. When it is null, results are handled here and not
     * forwarded.
     */
    private static CheckoutCallbackDispatcher dispatcher;

    public static void notifyPurchaseResult(final Context context,
            final CheckoutConstants.PurchaseState purchaseState, final String itemId,
            final String count, final long purchaseTime, final String developerPayload)
    {
        // Runs on its own thread, so the caller returns before the purchase is handled.
        new Thread(new Runnable() {
            @Override
            public void run()
            {

                if (purchaseState == CheckoutConstants.PurchaseState.PURCHASED)
                {
                    // The static field is null when no pack was selected in this process, so the
                    // stored values are used instead.
                    if (GameActivity.paymentHelper == null)
                    {
                        // rebuild the pending payment info from stored values
                        GameActivity.paymentHelper = buildPayInfo(context);
                    }

                    PayUtil.handlePurchase(GameActivity.paymentHelper, context, 1, false);
                }
                else if (purchaseState == CheckoutConstants.PurchaseState.CANCELED)
                {
                    showCancelNotification(context);
                }

                synchronized (CheckoutHelper.class)
                {
                    if (dispatcher != null)
                    {

                        // The count argument is not forwarded; the quantity sent is always 1.
                        dispatcher.postResult(purchaseState, itemId, 1, purchaseTime,
                            developerPayload);

                    }
                }

            }
        }).start();
    }

    /**
     * Missing keys give an empty string, or zero for the count, price and index.
     */
    private static PayInfo buildPayInfo(final Context ctx)
    {
        final PayInfo pay = new PayInfo();
        pay.packageName = PreferenceUtil.getString(ctx, "packageName", "");
        pay.title = PreferenceUtil.getString(ctx, "title", "");
        pay.desc = PreferenceUtil.getString(ctx, "desc", "");
        pay.pid = PreferenceUtil.getString(ctx, "pid", "");
        pay.count = PreferenceUtil.getInt(ctx, "count", 0);
        pay.price = PreferenceUtil.getFloat(ctx, "price", 0.0F);
        pay.index = PreferenceUtil.getInt(ctx, "index", 0);
        return pay;
    }

    public static void showCancelNotification(final Context context)
    {
        final NotificationManager nm = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        final Notification notif = new Notification(R.drawable.icon,
                ("Transaction had been cancelled"), System.currentTimeMillis());
        // The notification is removed when the user taps it.
        notif.flags = Notification.FLAG_AUTO_CANCEL;
        Intent dummyIntent = new Intent();
        dummyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Uses R.string.app_name as the request code, and FLAG_UPDATE_CURRENT updates an existing
        // matching PendingIntent in place.
        PendingIntent intent = PendingIntent.getActivity(context, R.string.app_name,
            dummyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notif.setLatestEventInfo(context, "Transaction has been cancelled",
            "Please check your google checkout account for details.", intent);
        // Uses the same id every time, so a new cancel notification replaces the one already
        // shown.
        nm.notify(R.string.app_name, notif);

    }

}
