package com.solbelor.gnz.payment.checkout;

import android.content.Context;

import com.solbelor.googlepay.IabController;

/**
 * Joins the store's purchase answers to the game: a paid purchase is credited by
 * {@link PayHandler#paidSuccess(Context, String)}, an unpaid one changes nothing.
 */
public class BillingService implements IabController.PurchaseListener
{

    private Context context;

    public void setContext(final Context context)
    {
        this.context = context;
        IabController.setPurchaseListener(this);
    }

    @Override
    public void onPurchaseFinished(final String sku, final boolean paid)
    {
        if (paid)
        {
            PayHandler.paidSuccess(context, sku);
        }
    }

}
