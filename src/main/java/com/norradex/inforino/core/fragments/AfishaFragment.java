/*
 * Factory puts the nullable Long id into the bundle under ARG0.
 */
package com.norradex.inforino.core.fragments;

public class AfishaFragment extends BaseFragment
{
    public static AfishaFragment newInstance(Long id)
    {
        return withArguments(new AfishaFragment(), id);
    }
}
