/*
 * Factory stores the given id, boxed to Long, as the only argument, ARG0.
 */
package com.norradex.inforino.core.fragments;

public class AfishaDetailsFragment extends BaseFragment
{
    public static AfishaDetailsFragment newInstance(long id)
    {
        return withArguments(new AfishaDetailsFragment(), id);
    }
}
