/*
 * Factory attaches an empty argument bundle to a new instance.
 */
package com.norradex.inforino.core.fragments;

public class PromoCodeFragment extends BaseFragment
{
    public static PromoCodeFragment newInstance()
    {
        return withArguments(new PromoCodeFragment());
    }
}
