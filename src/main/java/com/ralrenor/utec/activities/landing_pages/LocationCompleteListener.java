/*
 * Receives the result of a last-known-location lookup for HomeStudio. When a location comes back,
 * it is stored in homeStudio.lastLocation and passed to handleLocation with the latitude and
 * location name given at construction. Otherwise a one-shot location update is requested, and
 * HomeStudioRequestNewLocationDataClosure receives the same latitude and name to finish the work.
 */
package com.ralrenor.utec.activities.landing_pages;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LocationCompleteListener implements OnCompleteListener<Location> {
    public final HomeStudio homeStudio;
    /**
     * This value is carried unchanged to handleLocation or to the update callback; this class
     * never reads it itself.
     */
    public final double latitude;
    public final String locationName;

    public LocationCompleteListener(HomeStudio homeStudio, double latitude, String locationName) {
        this.homeStudio = homeStudio;
        this.latitude = latitude;
        this.locationName = locationName;
    }

    @Override
    public final void onComplete(Task<Location> task) {
        int tag = HomeStudio.DEFAULT_POSITION;
        // A failed task is treated like a successful task with no location.
        Location mLastLocation = task.isSuccessful() ? task.getResult() : null;
        if (mLastLocation == null) {
            // No cached location: ask for a single fresh high-accuracy update
            LocationRequest mLocationRequest = new LocationRequest();
            mLocationRequest.setPriority(100);
            // A zero interval and zero fastest interval, together with setNumUpdates(1), ask for
            // one update as soon as one is available, after which the request ends.
            mLocationRequest.setInterval(0L);
            mLocationRequest.setFastestInterval(0L);
            mLocationRequest.setNumUpdates(1);
            // The client is stored on HomeStudio, so the activity holds the same instance the
            // update request was made on.
            this.homeStudio.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this.homeStudio);
            FusedLocationProviderClient client = this.homeStudio.fusedLocationClient;
            client.requestLocationUpdates(mLocationRequest,
                    new HomeStudioRequestNewLocationDataClosure(this.homeStudio, this.latitude, this.locationName),
                    Looper.myLooper());
        } else {
            // The provider name is blanked before the location is stored and handed on.
            mLastLocation.setProvider("");
            this.homeStudio.lastLocation = mLastLocation;
            this.homeStudio.handleLocation(this.latitude, this.locationName, mLastLocation);
        }
    }
}
