/*
 * Factory stores the repeat flag as ARG0 and the order type as ARG1; the one-argument overload
 * passes repeat as false.
 */
package com.norradex.inforino.core.fragments;

public class CartFragment extends BaseFragment
{
    public static CartFragment newInstance(boolean repeat, BaseCheckoutFragment.OrderTypeEnum type)
    {
        return withArguments(new CartFragment(), repeat, type);
    }

    public static CartFragment newInstance(BaseCheckoutFragment.OrderTypeEnum type)
    {
        return newInstance(false, type);
    }
}
