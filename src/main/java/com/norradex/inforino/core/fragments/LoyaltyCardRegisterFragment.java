/*
 * Factory returns a new instance with an empty argument bundle attached.
 */
package com.norradex.inforino.core.fragments;

public class LoyaltyCardRegisterFragment extends BaseFragment
{
    public static LoyaltyCardRegisterFragment newInstance()
    {
        return withArguments(new LoyaltyCardRegisterFragment());
    }
}
