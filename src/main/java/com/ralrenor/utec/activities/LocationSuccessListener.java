/*
 * Receives the result of a location task for the residential address screen and decides how the
 * map and headings are set up. When a location is present, it either hands off to
 * fetchResidentialAddress so the stored coordinates are used, or it sets headings for the current
 * address flag, installs an app-bar drag behaviour, builds a fresh Address from the location and
 * moves the map. position chooses how the map moves: 0 defers to the activity's zoomMapToAddress,
 * and any other value animates the camera here. A null location shows a searching-for-GPS toast
 * and falls back to continuous location updates.
 */
package com.ralrenor.utec.activities;

import android.location.Location;
import android.text.TextUtils;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.models.Address;

public final class LocationSuccessListener implements OnSuccessListener
{
    public final int position;
    public final ResidentialAddressActivity activity;

    public LocationSuccessListener(ResidentialAddressActivity activity, int position)
    {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Object o)
    {
        // The task result arrives as an untyped Object, and the cast relies on it being a Location
        // or null. A null result takes the else branch at the end.
        Location location = (Location) o;

        if (location != null)
        {
            /* populate location */
            if (!this.activity.gpsRequested && this.activity.flagResidentialAddress != 3 && this.activity.flagResidentialAddress != 1 && !TextUtils.isEmpty(this.activity.userAddressLatitude) && !TextUtils.isEmpty(this.activity.userAddressLongitude))//use the stored lat,long instead of the current location
            {
                // Reached only when GPS was not explicitly requested, the flag is neither 1 nor 3,
                // and both stored coordinate strings are non-empty. For example, flag 2 with both
                // stored values filled takes this path, and the fix just received is not used.
                this.activity.fetchResidentialAddress();
                // Returning here skips the headings, app-bar and camera steps below, so in this
                // case the screen depends on what fetchResidentialAddress does.
                return;
            }

            /* set address info title based on flag */
            if (this.activity.flagResidentialAddress == 1)//For you
            {
                // Only flags 1 and 3 change residentialTextView. Flag 2 changes only the address
                // heading, and any other flag value changes none of these three views.
                this.activity.residentialAddressView.setText(R.string.fn_resi_text);
                this.activity.residentialTextView.setText(this.activity.getResources()
                                                             .getString(R.string.fs_plot_no));
            }
            else if (this.activity.flagResidentialAddress == 2)//Co-applicant
            {
                this.activity.residentialAddressView.setText(R.string.ra_co_applicant_address);
            }
            else if (this.activity.flagResidentialAddress == 3)//Your Office
            {
                this.activity.residentialAddressView.setText(this.activity.getResources()
                                                                .getString(R.string.fs_your_office_address));
                this.activity.titleView.setText(this.activity.getResources()
                                                   .getString(R.string.fs_office_address_title));
                this.activity.residentialTextView.setText(this.activity.getResources()
                                                             .getString(R.string.office_number));
            }

            // The cast assumes the app bar sits directly inside a CoordinatorLayout. A new
            // AppBarLayout.Behavior carrying the activity's drag callback replaces the current
            // behaviour, so that callback decides whether the bar can be dragged.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) this.activity.appBarLayout.getLayoutParams();
            AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
            behavior.setDragCallback(this.activity.appBarDragCallback);
            params.setBehavior(behavior);

            // Each successful fix replaces any earlier Address object, so the address starts again
            // from the coordinates copied in on the next lines. Latitude goes through a helper,
            // and longitude is set directly.
            this.activity.address = new Address();
            AppHelpers.setAddressLatitude(location,
                 this.activity.address);
            this.activity.address.setLongitude(location.getLongitude());
            if (this.position == 0)
            {
                this.activity.zoomMapToAddress();
            }
            else
            {
                // Both coordinates must be non-null before a LatLng is built. The camera update
                // uses the fixed arguments 17.5, 0 and 0, and ResidentialAddressMapCallback is
                // notified when the animation finishes or is cancelled.
                if (this.activity.address.getLatitude() != null
                    && this.activity.address.getLongitude() != null)
                {
                    final CameraUpdate cameraUpdate = AppHelpers.createCameraUpdate(new LatLng(this.activity.address.getLatitude(),
                                                                      this.activity.address.getLongitude()),
                                                           17.5F,
                                                           0.0F,
                                                           0.0F);
                    this.activity.googleMap.animateCamera(cameraUpdate,
                                                     new ResidentialAddressMapCallback(this.activity));
                }
            }
        }
        else
        {
            // Without a location, the user sees the searching-for-GPS message and the activity's
            // locationCallback is registered with its locationRequest. Passing a null Looper makes
            // the client deliver updates on the calling thread's looper.
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(),
                                                this.activity.getResources()
                                                        .getString(R.string.ra_search_for_gps),
                                                2);
            this.activity.fusedLocationClient.requestLocationUpdates(this.activity.locationRequest,
                                                                this.activity.locationCallback,
                                                                null);
        }
    }
}
