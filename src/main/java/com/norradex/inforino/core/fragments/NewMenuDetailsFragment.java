/*
 * Factory stores the nullable Long id as the only argument, ARG0.
 */
package com.norradex.inforino.core.fragments;

public class NewMenuDetailsFragment extends BaseFragment
{
    public static NewMenuDetailsFragment newInstance(Long id)
    {
        return withArguments(new NewMenuDetailsFragment(), id);
    }
}
