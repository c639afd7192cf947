/*
 * Factory attaches an empty argument bundle to a new instance.
 */
package com.norradex.inforino.core.fragments;

public class FarmersFragment extends BaseFragment
{
    public static FarmersFragment newInstance()
    {
        return withArguments(new FarmersFragment());
    }
}
