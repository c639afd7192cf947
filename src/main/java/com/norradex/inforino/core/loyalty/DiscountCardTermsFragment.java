/*
 * Opened by the route "discount_terms"; its factory reuses the base helper to attach an empty
 * argument bundle.
 */
package com.norradex.inforino.core.loyalty;

import com.norradex.inforino.core.fragments.BaseFragment;

public class DiscountCardTermsFragment extends BaseFragment
{
    public static DiscountCardTermsFragment newInstance()
    {
        return withArguments(new DiscountCardTermsFragment());
    }
}
