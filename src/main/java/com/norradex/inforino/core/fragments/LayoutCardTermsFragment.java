/*
 * Factory builds a new instance with an empty argument bundle set.
 */
package com.norradex.inforino.core.fragments;

public class LayoutCardTermsFragment extends BaseFragment
{
    public static LayoutCardTermsFragment newInstance()
    {
        return withArguments(new LayoutCardTermsFragment());
    }
}
