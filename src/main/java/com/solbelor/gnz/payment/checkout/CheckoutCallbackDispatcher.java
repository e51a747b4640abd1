/*
 * Declares an abstract receiver of checkout results. postResult posts each result to the given
 * Handler, so onPurchaseStateChanged runs on that handler's thread rather than on the caller's
 * thread. When the object is constructed, it looks up a public startIntentSender method with the
 * parameters (IntentSender, Intent, int, int, int) on the activity's runtime class through
 * reflection. If the lookup fails or is denied, the method is stored as null.
 */
package com.solbelor.gnz.payment.checkout;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;

import java.lang.reflect.Method;

public abstract class CheckoutCallbackDispatcher
{

    /**
     * The {@link Activity} whose startIntentSender method is looked up.
     */
    private final Activity activity;

    /**
     * The {@link Handler} on which results are posted.
     */
    private final Handler  handler;

    /**
     * The activity's startIntentSender {@link Method}, or null if it is not available.
     */
    private Method         startIntentSenderMethod;

    /**
     * Sized to match the five parameter types in startParamTypes.
     */
    private Object[]       args = new Object[5];

    /**
     * The expected arguments for {@link Activity#startIntentSender}.
     */
    private static final Class[] startParamTypes = {
        IntentSender.class, Intent.class, int.class, int.class, int.class
                                                };

    public CheckoutCallbackDispatcher(final Activity activity, final Handler handler)
    {
        this.activity = activity;
        this.handler = handler;
        // The lookup happens once, in the constructor.
        resolveStartIntentSender();
    }

    private void resolveStartIntentSender()
    {
        try
        {
            // getMethod searches public methods, including inherited ones, by exact parameter
            // types.
            startIntentSenderMethod = activity.getClass().getMethod("startIntentSender",
                startParamTypes);
        }
        catch (final NoSuchMethodException ex)
        {
            // ignore
            startIntentSenderMethod = null;
        }
        catch (final SecurityException ex)
        {
            // ignore
            startIntentSenderMethod = null;
        }
    }

    public abstract void onPurchaseStateChanged(CheckoutConstants.PurchaseState purchaseState,
            String itemId, int quantity, long purchaseTime, String developerPayload);

    /**
     * Package-private, so it can be reached from CheckoutHelper. CheckoutHelper calls it from a
     * worker thread, and the post moves the callback onto the handler's thread.
     */
    void postResult(final CheckoutConstants.PurchaseState purchaseState, final String itemId,
            final int quantity, final long purchaseTime, final String developerPayload)
    {
        handler.post(new Runnable() {
            @Override
            public void run()
            {
                onPurchaseStateChanged(purchaseState, itemId, quantity, purchaseTime,
                    developerPayload);
            }
        });
    }

}
