/*
 * Stores one value as ARG0; setCardTypeId writes into that same bundle, so it must follow
 * newInstance.
 */
package com.norradex.inforino.core.fragments;

public class CardFragment extends BaseFragment
{
    public static CardFragment newInstance(Object value)
    {
        return withArguments(new CardFragment(), value);
    }

    public void setCardTypeId(int cardTypeId)
    {
        getArguments().putInt("CARD_TYPE_ID", cardTypeId);
    }
}
