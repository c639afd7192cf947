/*
 * Factory attaches an empty argument bundle to a new instance.
 */
package com.norradex.inforino.core.fragments;

public class DonationFragment extends BaseFragment
{
    public static DonationFragment newInstance()
    {
        return withArguments(new DonationFragment());
    }
}
