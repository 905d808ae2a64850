/*
 * Re-enables the camera listener of PlotAddressActivity once a map camera animation finishes; a
 * cancelled animation leaves it as it was.
 */
package com.ralrenor.utec.activities;

import com.google.android.gms.maps.GoogleMap;

 public class MapAnimationCallback implements GoogleMap.CancelableCallback {

public final PlotAddressActivity activity;

public MapAnimationCallback(final PlotAddressActivity activity){
    this.activity = activity;
}

 @Override
 public void onFinish() {
     activity.setCameraListenerEnabled(true);
 }

 @Override
 public void onCancel() {
 }
}
