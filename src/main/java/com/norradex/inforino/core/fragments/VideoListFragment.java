/*
 * Factory returns a new instance carrying an empty argument bundle.
 */
package com.norradex.inforino.core.fragments;

public class VideoListFragment extends BaseFragment
{
    public static VideoListFragment newInstance()
    {
        return withArguments(new VideoListFragment());
    }
}
