/*
 * Factory stores the id, boxed to Long, as the only argument, ARG0.
 */
package com.norradex.inforino.core.fragments;

public class PriceListProductFragment extends BaseFragment
{
    public static PriceListProductFragment newInstance(long id)
    {
        return withArguments(new PriceListProductFragment(), id);
    }
}
