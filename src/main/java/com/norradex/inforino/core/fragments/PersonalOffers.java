/*
 * Factory returns a new instance carrying an empty argument bundle.
 */
package com.norradex.inforino.core.fragments;

public class PersonalOffers extends BaseFragment
{
    public static PersonalOffers newInstance()
    {
        return withArguments(new PersonalOffers());
    }
}
