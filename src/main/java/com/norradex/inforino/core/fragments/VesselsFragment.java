/*
 * The route array is passed as one Object, so all of it becomes ARG0.
 */
package com.norradex.inforino.core.fragments;

public class VesselsFragment extends BaseFragment
{
    public static VesselsFragment newInstance(Object[] routeArgs)
    {
        return withArguments(new VesselsFragment(), (Object) routeArgs);
    }
}
