/*
 * Factory stores the primitive id, boxed to Long, under ARG0.
 */
package com.norradex.inforino.core.fragments;

public class ScheduleFragment extends BaseFragment
{
    public static ScheduleFragment newInstance(long id)
    {
        return withArguments(new ScheduleFragment(), id);
    }
}
