/*
 * Factory stores the page id string as the single ARG0 argument.
 */
package com.norradex.inforino.core.fragments;

public class RegisterFragment extends BaseFragment
{
    public static RegisterFragment newInstance(String pageId)
    {
        return withArguments(new RegisterFragment(), pageId);
    }
}
