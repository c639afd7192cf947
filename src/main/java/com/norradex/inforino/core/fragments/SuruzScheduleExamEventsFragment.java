/*
 * Stores the schedule type as ARG0 and the alias string as ARG1; readers depend on this order.
 */
package com.norradex.inforino.core.fragments;

import com.norradex.inforino.core.ScheduleType;

public class SuruzScheduleExamEventsFragment extends BaseFragment
{
    public static SuruzScheduleExamEventsFragment newInstance(ScheduleType type, String alias)
    {
        return withArguments(new SuruzScheduleExamEventsFragment(), type, alias);
    }
}
