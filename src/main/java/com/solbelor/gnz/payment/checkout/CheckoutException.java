package com.solbelor.gnz.payment.checkout;

/**
 * Exception thrown by Checkout when an error occurs.
 * 
 */
public class CheckoutException extends Exception
{

    public CheckoutException()
    {
        super();
    }

    public CheckoutException(String detailMessage)
    {
        super(detailMessage);
    }

}
