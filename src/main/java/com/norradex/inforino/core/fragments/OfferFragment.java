/*
 * Factory stores the primitive id, boxed to Long, under ARG0.
 */
package com.norradex.inforino.core.fragments;

public class OfferFragment extends BaseFragment
{
    public static OfferFragment newInstance(long id)
    {
        return withArguments(new OfferFragment(), id);
    }
}
