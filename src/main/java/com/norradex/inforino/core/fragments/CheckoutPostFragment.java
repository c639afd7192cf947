/*
 * Factory creates a new instance with an empty argument bundle set.
 */
package com.norradex.inforino.core.fragments;

public class CheckoutPostFragment extends BaseFragment
{
    public static CheckoutPostFragment newInstance()
    {
        return withArguments(new CheckoutPostFragment());
    }
}
