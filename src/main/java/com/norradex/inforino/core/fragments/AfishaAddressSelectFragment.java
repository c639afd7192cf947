/*
 * Factory creates the fragment and attaches an empty argument bundle to it.
 */
package com.norradex.inforino.core.fragments;

public class AfishaAddressSelectFragment extends BaseFragment
{
    public static AfishaAddressSelectFragment newInstance()
    {
        return withArguments(new AfishaAddressSelectFragment());
    }
}
