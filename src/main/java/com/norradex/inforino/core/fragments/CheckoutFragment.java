/*
 * Factory attaches an empty argument bundle to a new instance.
 */
package com.norradex.inforino.core.fragments;

public class CheckoutFragment extends BaseFragment
{
    public static CheckoutFragment newInstance()
    {
        return withArguments(new CheckoutFragment());
    }
}
