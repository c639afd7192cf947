/*
 * Factory stores the nullable Long id as the fragment's only argument, ARG0.
 */
package com.norradex.inforino.core.fragments;

public class OrderAddressPickupFragment extends BaseFragment
{
    public static OrderAddressPickupFragment newInstance(Long id)
    {
        return withArguments(new OrderAddressPickupFragment(), id);
    }
}
