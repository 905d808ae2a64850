/*
 * Hides the address list on the map search screen whenever the user taps anywhere on the map. The
 * tapped position is ignored.
 */
package com.ralrenor.utec.activities;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * Map click listener to hide address list
 */

public final class MapClickListener implements GoogleMap.OnMapClickListener {
    public final MaterialSearchListMapsActivity activity;

    public MapClickListener(MaterialSearchListMapsActivity value) {
        activity = value;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        activity.hideAddressList();
    }
}
