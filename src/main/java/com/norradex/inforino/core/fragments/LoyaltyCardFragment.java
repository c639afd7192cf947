/*
 * Factory attaches an empty argument bundle to a new instance.
 */
package com.norradex.inforino.core.fragments;

public class LoyaltyCardFragment extends BaseFragment
{
    public static LoyaltyCardFragment newInstance()
    {
        return withArguments(new LoyaltyCardFragment());
    }
}
