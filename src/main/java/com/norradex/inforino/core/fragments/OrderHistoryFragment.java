/*
 * Factory attaches an empty argument bundle to a new instance.
 */
package com.norradex.inforino.core.fragments;

public class OrderHistoryFragment extends BaseFragment
{
    public static OrderHistoryFragment newInstance()
    {
        return withArguments(new OrderHistoryFragment());
    }
}
