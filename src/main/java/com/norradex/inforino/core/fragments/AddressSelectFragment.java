/*
 * Factory builds the fragment with an empty argument bundle attached.
 */
package com.norradex.inforino.core.fragments;

public class AddressSelectFragment extends BaseFragment
{
    public static AddressSelectFragment newInstance()
    {
        return withArguments(new AddressSelectFragment());
    }
}
