/*
 * Factory stores the nullable Long id as the single ARG0 argument.
 */
package com.norradex.inforino.core.fragments;

public class PersonalOfferDetails extends BaseFragment
{
    public static PersonalOfferDetails newInstance(Long id)
    {
        return withArguments(new PersonalOfferDetails(), id);
    }
}
