/*
 * Built with no arguments, or with the deposit flag stored as a boxed Boolean under ARG0.
 */
package com.norradex.inforino.core.fragments;

public class BonusCardFragment extends BaseFragment
{
    public static BonusCardFragment newInstance()
    {
        return withArguments(new BonusCardFragment());
    }

    public static BonusCardFragment newInstance(boolean deposit)
    {
        return withArguments(new BonusCardFragment(), deposit);
    }
}
