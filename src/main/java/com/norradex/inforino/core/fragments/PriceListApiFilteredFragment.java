/*
 * Factory stores the filter string as the fragment's only argument, ARG0.
 */
package com.norradex.inforino.core.fragments;

public class PriceListApiFilteredFragment extends BaseFragment
{
    public static PriceListApiFilteredFragment newInstance(String filter)
    {
        return withArguments(new PriceListApiFilteredFragment(), filter);
    }
}
