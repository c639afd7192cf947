/*
 * Factory stores the nullable Long id as the single ARG0 argument.
 */
package com.norradex.inforino.core.fragments;

public class MenuDetailsFragment extends BaseFragment
{
    public static MenuDetailsFragment newInstance(Long id)
    {
        return withArguments(new MenuDetailsFragment(), id);
    }
}
