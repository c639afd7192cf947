/*
 * Built with no arguments, or with a nullable Long id stored under ARG0.
 */
package com.norradex.inforino.core.fragments;

public class NewMenuFragment extends BaseFragment
{
    public static NewMenuFragment newInstance()
    {
        return withArguments(new NewMenuFragment());
    }

    public static NewMenuFragment newInstance(Long id)
    {
        return withArguments(new NewMenuFragment(), id);
    }
}
