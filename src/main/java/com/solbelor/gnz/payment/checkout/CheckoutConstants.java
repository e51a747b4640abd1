package com.solbelor.gnz.payment.checkout;

/**
 * Constants of the checkout billing flow.
 */
public class CheckoutConstants
{

    /**
     * State of a purchase as the store reports it.
     */
    public enum PurchaseState
    {
        PURCHASED, CANCELED
    }

}
