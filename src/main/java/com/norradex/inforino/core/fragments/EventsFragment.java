/*
 * Factory puts the nullable Long id into the bundle under ARG0.
 */
package com.norradex.inforino.core.fragments;

public class EventsFragment extends BaseFragment
{
    public static EventsFragment newInstance(Long id)
    {
        return withArguments(new EventsFragment(), id);
    }
}
