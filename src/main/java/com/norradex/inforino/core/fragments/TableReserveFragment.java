/*
 * Factory creates a new instance with an empty argument bundle.
 */
package com.norradex.inforino.core.fragments;

public class TableReserveFragment extends BaseFragment
{
    public static TableReserveFragment newInstance()
    {
        return withArguments(new TableReserveFragment());
    }
}
