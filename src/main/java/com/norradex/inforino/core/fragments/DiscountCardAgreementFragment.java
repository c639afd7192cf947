/*
 * Factory creates a new instance and gives it an empty argument bundle.
 */
package com.norradex.inforino.core.fragments;

public class DiscountCardAgreementFragment extends BaseFragment
{
    public static DiscountCardAgreementFragment newInstance()
    {
        return withArguments(new DiscountCardAgreementFragment());
    }
}
