/*
 * Factory creates a new instance with an empty argument bundle.
 */
package com.norradex.inforino.core.fragments;

public class CheckoutTCFragment extends BaseFragment
{
    public static CheckoutTCFragment newInstance()
    {
        return withArguments(new CheckoutTCFragment());
    }
}
