/*
 * Gives a card object for a card type, but only for types listed in the app's settings.
 */
package com.norradex.inforino.core;

public class Card
{
    /** The card of that type, or null when the app has no such card type. */
    public static Card getInstance(int cardTypeId)
    {
        if (!Core.getInstance().mSettings.CardTypes.contains(cardTypeId))
            return null;

        return new Card();
    }
}
