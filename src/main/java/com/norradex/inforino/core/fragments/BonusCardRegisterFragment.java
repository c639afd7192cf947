/*
 * Factory creates the fragment with an empty argument bundle already set.
 */
package com.norradex.inforino.core.fragments;

public class BonusCardRegisterFragment extends BaseFragment
{
    public static BonusCardRegisterFragment newInstance()
    {
        return withArguments(new BonusCardRegisterFragment());
    }
}
