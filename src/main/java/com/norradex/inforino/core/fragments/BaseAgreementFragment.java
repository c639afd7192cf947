/*
 * Factory stores the page id string as the fragment's single ARG0 argument.
 */
package com.norradex.inforino.core.fragments;

public class BaseAgreementFragment extends BaseFragment
{
    public static BaseAgreementFragment newInstance(String pageId)
    {
        return withArguments(new BaseAgreementFragment(), pageId);
    }
}
