/*
 * Factory stores the nullable Long id under ARG0.
 */
package com.norradex.inforino.core.fragments;

public class PizzaMenuFragment extends BaseFragment
{
    public static PizzaMenuFragment newInstance(Long id)
    {
        return withArguments(new PizzaMenuFragment(), id);
    }
}
