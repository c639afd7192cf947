/*
 * Factory returns a new instance carrying an empty argument bundle.
 */
package com.norradex.inforino.core.fragments;

public class CheckoutPickupFragment extends BaseFragment
{
    public static CheckoutPickupFragment newInstance()
    {
        return withArguments(new CheckoutPickupFragment());
    }
}
