/*
 * Base for the screen fragments; its helper stores factory arguments in a Bundle by position, so
 * withArguments(f, 5L, "x") yields ARG0=5 and ARG1="x".
 */
package com.norradex.inforino.core.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

public class BaseFragment extends Fragment
{
    protected static <T extends Fragment> T withArguments(T fragment, Object... values)
    {
        Bundle arguments = new Bundle();
        for (int i = 0 ; i < values.length ; i++)
        {
            // Non-parcelable values, null included, go in through the Serializable cast.
            if (values[i] instanceof Parcelable)
                arguments.putParcelable("ARG" + i, (Parcelable) values[i]);
            else
                arguments.putSerializable("ARG" + i, (Serializable) values[i]);
        }
        fragment.setArguments(arguments);
        return fragment;
    }
}
