/*
 * Built with no arguments, or with a nullable Long id stored under ARG0 of the bundle.
 */
package com.norradex.inforino.core.fragments;

public class Price2016Fragment extends BaseFragment
{
    public static Price2016Fragment newInstance()
    {
        return withArguments(new Price2016Fragment());
    }

    public static Price2016Fragment newInstance(Long id)
    {
        return withArguments(new Price2016Fragment(), id);
    }
}
