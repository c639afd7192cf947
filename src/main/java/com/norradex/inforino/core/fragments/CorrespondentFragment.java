/*
 * Factory stores the nullable Long id as the only argument, ARG0.
 */
package com.norradex.inforino.core.fragments;

public class CorrespondentFragment extends BaseFragment
{
    public static CorrespondentFragment newInstance(Long id)
    {
        return withArguments(new CorrespondentFragment(), id);
    }
}
