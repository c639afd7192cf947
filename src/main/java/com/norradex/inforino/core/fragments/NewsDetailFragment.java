/*
 * Factory stores the nullable Long id as the single ARG0 argument.
 */
package com.norradex.inforino.core.fragments;

public class NewsDetailFragment extends BaseFragment
{
    public static NewsDetailFragment newInstance(Long id)
    {
        return withArguments(new NewsDetailFragment(), id);
    }
}
