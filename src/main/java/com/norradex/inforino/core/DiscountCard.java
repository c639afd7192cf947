/*
 * Reports whether the user's discount card is active. Each getInstance call makes a fresh object
 * from the stored flag, which is false when unset.
 */
package com.norradex.inforino.core;

public class DiscountCard
{
    public boolean Active;

    /** The user's discount card, as the contact preferences keep it. */
    public static DiscountCard getInstance()
    {
        DiscountCard card = new DiscountCard();
        card.Active = PreferencesHelper.getContactPreferences().getBoolean("discount_card_active", false);
        return card;
    }

    public boolean isActive()
    {
        return Active;
    }
}
