/*
 * Factory builds a new instance with an empty argument bundle set.
 */
package com.norradex.inforino.core.fragments;

public class DiscountCardRegisterFragment extends BaseFragment
{
    public static DiscountCardRegisterFragment newInstance()
    {
        return withArguments(new DiscountCardRegisterFragment());
    }
}
