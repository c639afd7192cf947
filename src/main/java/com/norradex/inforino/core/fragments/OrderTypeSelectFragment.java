/*
 * Factory creates a new instance and gives it an empty argument bundle.
 */
package com.norradex.inforino.core.fragments;

public class OrderTypeSelectFragment extends BaseFragment
{
    public static OrderTypeSelectFragment newInstance()
    {
        return withArguments(new OrderTypeSelectFragment());
    }
}
