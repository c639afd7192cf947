/*
 * Factory stores the primitive id, boxed to Long, as the only argument, ARG0.
 */
package com.norradex.inforino.core.fragments;

public class TeamMemberFragment extends BaseFragment
{
    public static TeamMemberFragment newInstance(long id)
    {
        return withArguments(new TeamMemberFragment(), id);
    }
}
