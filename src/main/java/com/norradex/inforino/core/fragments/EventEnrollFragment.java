/*
 * Factory stores the page id as ARG0 and the nullable id as ARG1.
 */
package com.norradex.inforino.core.fragments;

public class EventEnrollFragment extends BaseFragment
{
    public static EventEnrollFragment newInstance(String pageId, Long id)
    {
        return withArguments(new EventEnrollFragment(), pageId, id);
    }
}
