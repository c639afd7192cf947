/*
 * Factory returns a new instance with an empty argument bundle attached.
 */
package com.norradex.inforino.core.fragments;

public class CreateReservationFragment extends BaseFragment
{
    public static CreateReservationFragment newInstance()
    {
        return withArguments(new CreateReservationFragment());
    }
}
