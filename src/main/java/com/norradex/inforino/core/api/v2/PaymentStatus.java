/*
 * Holds the success flag of a payment check, read from the payload.
 */
package com.norradex.inforino.core.api.v2;

public class PaymentStatus
{
    public boolean Success;

    public boolean isSuccess()
    {
        return Success;
    }
}
