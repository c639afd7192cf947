/*
 * Factory stores the nullable Long id as the single ARG0 argument.
 */
package com.norradex.inforino.core.fragments;

public class EventDetailsFragment extends BaseFragment
{
    public static EventDetailsFragment newInstance(Long id)
    {
        return withArguments(new EventDetailsFragment(), id);
    }
}
