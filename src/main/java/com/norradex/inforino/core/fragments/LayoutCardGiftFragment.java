/*
 * Opened by the route "loyalty_gift"; its factory attaches an empty argument bundle.
 */
package com.norradex.inforino.core.fragments;

public class LayoutCardGiftFragment extends BaseFragment
{
    public static LayoutCardGiftFragment newInstance()
    {
        return withArguments(new LayoutCardGiftFragment());
    }
}
