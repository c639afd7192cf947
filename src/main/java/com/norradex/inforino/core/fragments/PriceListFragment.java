/*
 * Factory stores the primitive id, boxed to Long, under ARG0.
 */
package com.norradex.inforino.core.fragments;

public class PriceListFragment extends BaseFragment
{
    public static PriceListFragment newInstance(long id)
    {
        return withArguments(new PriceListFragment(), id);
    }
}
