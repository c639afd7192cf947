/*
 * Takes an id as ARG0, optionally with a filter string as ARG1; without the filter, ARG1 is absent
 * from the bundle.
 */
package com.norradex.inforino.core.fragments;

public class PriceListApiFragment extends BaseFragment
{
    public static PriceListApiFragment newInstance(Long id)
    {
        return withArguments(new PriceListApiFragment(), id);
    }

    public static PriceListApiFragment newInstance(Long id, String filter)
    {
        return withArguments(new PriceListApiFragment(), id, filter);
    }
}
