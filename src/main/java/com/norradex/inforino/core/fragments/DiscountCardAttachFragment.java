/*
 * Factory returns a new instance carrying an empty argument bundle.
 */
package com.norradex.inforino.core.fragments;

public class DiscountCardAttachFragment extends BaseFragment
{
    public static DiscountCardAttachFragment newInstance()
    {
        return withArguments(new DiscountCardAttachFragment());
    }
}
