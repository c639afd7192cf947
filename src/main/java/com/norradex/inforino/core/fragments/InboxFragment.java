/*
 * Factory returns a new instance carrying an empty argument bundle.
 */
package com.norradex.inforino.core.fragments;

public class InboxFragment extends BaseFragment
{
    public static InboxFragment newInstance()
    {
        return withArguments(new InboxFragment());
    }
}
