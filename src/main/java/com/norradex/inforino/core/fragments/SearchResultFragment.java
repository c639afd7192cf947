/*
 * Factory stores the query string as the single ARG0 argument.
 */
package com.norradex.inforino.core.fragments;

public class SearchResultFragment extends BaseFragment
{
    public static SearchResultFragment newInstance(String query)
    {
        return withArguments(new SearchResultFragment(), query);
    }
}
