/*
 * Stores the schedule type as ARG0 and the alias string as ARG1, in that order.
 */
package com.norradex.inforino.core.fragments;

import com.norradex.inforino.core.ScheduleType;

public class SuruzScheduleSelectFragment extends BaseFragment
{
    public static SuruzScheduleSelectFragment newInstance(ScheduleType type, String alias)
    {
        return withArguments(new SuruzScheduleSelectFragment(), type, alias);
    }
}
