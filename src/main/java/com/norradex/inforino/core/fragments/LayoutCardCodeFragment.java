/*
 * Factory creates a new instance and attaches an empty argument bundle.
 */
package com.norradex.inforino.core.fragments;

public class LayoutCardCodeFragment extends BaseFragment
{
    public static LayoutCardCodeFragment newInstance()
    {
        return withArguments(new LayoutCardCodeFragment());
    }
}
