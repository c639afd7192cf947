/*
 * Factory stores the query string as the fragment's only argument, ARG0.
 */
package com.norradex.inforino.core.fragments;

public class SearchResultApiFragment extends BaseFragment
{
    public static SearchResultApiFragment newInstance(String query)
    {
        return withArguments(new SearchResultApiFragment(), query);
    }
}
