/*
 * Fragment with no factory of its own, created without arguments.
 */
package com.norradex.inforino.core.fragments;

public class OfferListFragment extends BaseFragment
{
}
