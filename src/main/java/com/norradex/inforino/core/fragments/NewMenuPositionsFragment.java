/*
 * Factory puts the nullable Long id into the bundle under ARG0.
 */
package com.norradex.inforino.core.fragments;

public class NewMenuPositionsFragment extends BaseFragment
{
    public static NewMenuPositionsFragment newInstance(Long id)
    {
        return withArguments(new NewMenuPositionsFragment(), id);
    }
}
