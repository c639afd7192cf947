/*
 * Factory builds a new instance with an empty argument bundle attached.
 */
package com.norradex.inforino.core.fragments;

public class ChurchScheduleFragment extends BaseFragment
{
    public static ChurchScheduleFragment newInstance()
    {
        return withArguments(new ChurchScheduleFragment());
    }
}
