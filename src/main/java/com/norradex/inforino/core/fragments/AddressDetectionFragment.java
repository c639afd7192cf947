/*
 * Factory builds this screen fragment with an empty argument bundle attached.
 */
package com.norradex.inforino.core.fragments;

public class AddressDetectionFragment extends BaseFragment
{
    public static AddressDetectionFragment newInstance()
    {
        return withArguments(new AddressDetectionFragment());
    }
}
