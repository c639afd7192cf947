/*
 * Factory returns a new instance with an empty argument bundle attached.
 */
package com.norradex.inforino.core.fragments;

public class ReferrerFragment extends BaseFragment
{
    public static ReferrerFragment newInstance()
    {
        return withArguments(new ReferrerFragment());
    }
}
