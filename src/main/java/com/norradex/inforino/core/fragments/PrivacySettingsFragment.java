/*
 * Fragment with no factory, so it is created without arguments.
 */
package com.norradex.inforino.core.fragments;

public class PrivacySettingsFragment extends BaseFragment
{
}
