/*
 * Stores the LatLng as ARG0; LatLng is Parcelable, so it goes in through putParcelable.
 */
package com.norradex.inforino.core.fragments;

import com.google.android.gms.maps.model.LatLng;

public class MapFragment extends BaseFragment
{
    public static MapFragment newInstance(LatLng location)
    {
        return withArguments(new MapFragment(), location);
    }
}
