/*
 * Stores the New or Sale type as ARG0; enums are Serializable, so they take the Serializable path.
 */
package com.norradex.inforino.core.fragments;

public class PriceListSpecialFragment extends BaseFragment
{
    public static PriceListSpecialFragment newInstance(Type type)
    {
        return withArguments(new PriceListSpecialFragment(), type);
    }

    public enum Type
    {
        New,
        Sale
    }
}
