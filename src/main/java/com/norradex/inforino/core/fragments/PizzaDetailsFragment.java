/*
 * Factory puts the nullable Long id into the bundle under ARG0.
 */
package com.norradex.inforino.core.fragments;

public class PizzaDetailsFragment extends BaseFragment
{
    public static PizzaDetailsFragment newInstance(Long id)
    {
        return withArguments(new PizzaDetailsFragment(), id);
    }
}
