/*
 * Factory builds a new instance with an empty argument bundle attached.
 */
package com.norradex.inforino.core.fragments;

public class CreateAppointmentFragment extends BaseFragment
{
    public static CreateAppointmentFragment newInstance()
    {
        return withArguments(new CreateAppointmentFragment());
    }
}
