/*
 * Factory stores any single value under ARG0; it must be Parcelable or Serializable.
 */
package com.norradex.inforino.core.fragments;

public class CardListFragmentPreview extends BaseFragment
{
    public static CardListFragmentPreview newInstance(Object value)
    {
        return withArguments(new CardListFragmentPreview(), value);
    }
}
