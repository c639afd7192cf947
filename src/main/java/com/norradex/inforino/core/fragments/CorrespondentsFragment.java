/*
 * The route array is cast to Object so that it is stored whole as ARG0 rather than spread across
 * positions.
 */
package com.norradex.inforino.core.fragments;

public class CorrespondentsFragment extends BaseFragment
{
    public static CorrespondentsFragment newInstance(Object[] routeArgs)
    {
        return withArguments(new CorrespondentsFragment(), (Object) routeArgs);
    }
}
