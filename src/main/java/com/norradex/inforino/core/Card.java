package com.norradex.inforino.core;

public class Card
{
    public int CardTypeId;

    /** The card of that type, or null when the app has no such card type. */
    public static Card getInstance(int cardTypeId)
    {
        if (!Core.getInstance().mSettings.CardTypes.contains(cardTypeId))
            return null;

        Card card = new Card();
        card.CardTypeId = cardTypeId;
        return card;
    }
}
