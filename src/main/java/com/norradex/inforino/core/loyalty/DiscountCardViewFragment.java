/*
 * Loyalty-package fragment whose factory attaches an empty argument bundle via the base helper.
 */
package com.norradex.inforino.core.loyalty;

import com.norradex.inforino.core.fragments.BaseFragment;

public class DiscountCardViewFragment extends BaseFragment
{
    public static DiscountCardViewFragment newInstance()
    {
        return withArguments(new DiscountCardViewFragment());
    }
}
