/*
 * Factory stores the id, boxed to Long, under ARG0.
 */
package com.norradex.inforino.core.fragments;

public class EnrollFragment extends BaseFragment
{
    public static EnrollFragment newInstance(long id)
    {
        return withArguments(new EnrollFragment(), id);
    }
}
