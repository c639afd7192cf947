/*
 * Loyalty-package screen fragment whose factory attaches an empty argument bundle through the
 * shared base helper.
 */
package com.norradex.inforino.core.loyalty;

import com.norradex.inforino.core.fragments.BaseFragment;

public class DiscountCardActionSelectFragment extends BaseFragment
{
    public static DiscountCardActionSelectFragment newInstance()
    {
        return withArguments(new DiscountCardActionSelectFragment());
    }
}
