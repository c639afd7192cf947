/*
 * Fragment with no factory, so it is created without any arguments.
 */
package com.norradex.inforino.core.fragments;

public class AlbumListFragment extends BaseFragment
{
}
