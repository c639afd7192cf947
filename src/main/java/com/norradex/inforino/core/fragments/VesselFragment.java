/*
 * Factory puts the nullable Long id into the bundle under ARG0.
 */
package com.norradex.inforino.core.fragments;

public class VesselFragment extends BaseFragment
{
    public static VesselFragment newInstance(Long id)
    {
        return withArguments(new VesselFragment(), id);
    }
}
