/*
 * Built either with no arguments or with one nullable Long id stored under the key ARG0.
 */
package com.norradex.inforino.core.fragments;

public class AddressFragment extends BaseFragment
{
    public static AddressFragment newInstance()
    {
        return withArguments(new AddressFragment());
    }

    public static AddressFragment newInstance(Long id)
    {
        return withArguments(new AddressFragment(), id);
    }
}
