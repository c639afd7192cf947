/*
 * Factory returns a new instance with an empty argument bundle attached.
 */
package com.norradex.inforino.core.fragments;

public class CheckoutPreorderFragment extends BaseFragment
{
    public static CheckoutPreorderFragment newInstance()
    {
        return withArguments(new CheckoutPreorderFragment());
    }
}
