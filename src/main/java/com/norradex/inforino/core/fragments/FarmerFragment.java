/*
 * Factory stores the primitive id, boxed to Long, under ARG0.
 */
package com.norradex.inforino.core.fragments;

public class FarmerFragment extends BaseFragment
{
    public static FarmerFragment newInstance(long id)
    {
        return withArguments(new FarmerFragment(), id);
    }
}
