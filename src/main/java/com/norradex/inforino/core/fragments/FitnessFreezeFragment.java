/*
 * Factory creates a new instance with an empty argument bundle.
 */
package com.norradex.inforino.core.fragments;

public class FitnessFreezeFragment extends BaseFragment
{
    public static FitnessFreezeFragment newInstance()
    {
        return withArguments(new FitnessFreezeFragment());
    }
}
