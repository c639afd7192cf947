/*
 * Holds the loyalty card that Core reads from the contact preferences as JSON.
 */
package com.norradex.inforino.core;

public class LoyaltyCard
{
    /** 0: the card is not registered yet. */
    public Long CardId;

    public Long getCardId()
    {
        return CardId;
    }
}
