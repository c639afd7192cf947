/*
 * Factory creates a new instance and attaches an empty argument bundle.
 */
package com.norradex.inforino.core.fragments;

public class DiscountCardRegisterCodeFragment extends BaseFragment
{
    public static DiscountCardRegisterCodeFragment newInstance()
    {
        return withArguments(new DiscountCardRegisterCodeFragment());
    }
}
