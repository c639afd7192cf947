/*
 * Factory returns the fragment with an empty argument bundle attached.
 */
package com.norradex.inforino.core.fragments;

public class BonusCardAttachFragment extends BaseFragment
{
    public static BonusCardAttachFragment newInstance()
    {
        return withArguments(new BonusCardAttachFragment());
    }
}
