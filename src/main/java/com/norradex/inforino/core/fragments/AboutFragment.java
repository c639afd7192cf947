/*
 * Empty screen fragment with no factory, so it is created without arguments.
 */
package com.norradex.inforino.core.fragments;

public class AboutFragment extends BaseFragment
{
}
