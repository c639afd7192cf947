/*
 * Factory stores a primitive id, boxed to Long, under key ARG0.
 */
package com.norradex.inforino.core.fragments;

public class AlbumFragment extends BaseFragment
{
    public static AlbumFragment newInstance(long id)
    {
        return withArguments(new AlbumFragment(), id);
    }
}
