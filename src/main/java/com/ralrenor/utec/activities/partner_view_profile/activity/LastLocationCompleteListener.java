/*
 * Handles the result of a last-known-location lookup for the partner profile screen. With a
 * location, it stores it on the activity and opens directions from there to the office's
 * coordinates. With no location, it asks the fused location provider for a single fresh update and
 * passes a ViewPartnerProfileActivityRequestNewLocationDataClosure as the callback, and the flow
 * goes on there.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralrenor.utec.activities.partner_view_profile.helper.PartnerProfileHelper;

public final class LastLocationCompleteListener implements OnCompleteListener<Location> {
    public final ViewPartnerProfileActivity activity;

    public LastLocationCompleteListener(ViewPartnerProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Location> task) {
        // A failed task is treated like a successful task with no location and reaches the null
        // branch.
        Location result = task.isSuccessful() ? task.getResult() : null;
        if (result == null) {
            // No last known location: request a single fresh high-accuracy update
            LocationRequest request = new LocationRequest();
            // Priority 100 is the fused provider's high-accuracy priority.
            request.setPriority(100);
            // Both intervals are zero, so the single update is delivered as soon as a fix is
            // available.
            request.setInterval(0L);
            request.setFastestInterval(0L);
            // After one update the request stops by itself, so the callback runs once.
            request.setNumUpdates(1);
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity);
            // The new client is stored on the activity so the activity holds the client that owns
            // this request.
            activity.locationClient = fusedLocationProviderClient;
            // Callbacks arrive on the looper of the thread running this listener.
            fusedLocationProviderClient.requestLocationUpdates(request,
                    new ViewPartnerProfileActivityRequestNewLocationDataClosure(activity), Looper.myLooper());
        } else {
            result.setProvider("");
            // The location is kept on the activity before directions are opened.
            activity.lastLocation = result;
            // Directions run from the device's location to the latitude and longitude of
            // activity.officeAddress.
            PartnerProfileHelper.Companion.openDirections(result, activity.officeAddress.getLatitude(),
                    activity.officeAddress.getLongitude(), activity);
        }
    }
}
