/*
 * Built from either an id or an Item; both land in ARG0, so readers must check which type the
 * stored value has.
 */
package com.norradex.inforino.core.fragments;

import com.norradex.inforino.core.pravzhizn.Item;

public class PriceListApiProductFragment extends BaseFragment
{
    public static PriceListApiProductFragment newInstance(Long id)
    {
        return withArguments(new PriceListApiProductFragment(), id);
    }

    public static PriceListApiProductFragment newInstance(Item item)
    {
        return withArguments(new PriceListApiProductFragment(), item);
    }
}
