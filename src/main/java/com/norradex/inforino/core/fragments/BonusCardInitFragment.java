/*
 * Factory attaches an empty argument bundle to a new fragment.
 */
package com.norradex.inforino.core.fragments;

public class BonusCardInitFragment extends BaseFragment
{
    public static BonusCardInitFragment newInstance()
    {
        return withArguments(new BonusCardInitFragment());
    }
}
