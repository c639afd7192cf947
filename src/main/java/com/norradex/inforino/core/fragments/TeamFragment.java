/*
 * Factory attaches an empty argument bundle to a new instance.
 */
package com.norradex.inforino.core.fragments;

public class TeamFragment extends BaseFragment
{
    public static TeamFragment newInstance()
    {
        return withArguments(new TeamFragment());
    }
}
