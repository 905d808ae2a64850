/*
 * Handles a dialog button by falling back to the saved residential location. In selection mode 0,
 * if SharedPreferencesHelper holds a residential location, it becomes homeStudio.lastLocation and
 * goes to handleLocation with the stored latitude and name. In every mode, the map shimmer is then
 * stopped and hidden.
 */
package com.ralrenor.utec.activities.landing_pages;

import android.content.DialogInterface;

import com.ralrenor.utec.databinding.ActivityHomeStudioBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import android.view.View;

public final class LocationRetryDialogListener implements DialogInterface.OnClickListener {
    public final HomeStudio homeStudio;
    public final double latitude;

    public final String locationName;

    public LocationRetryDialogListener(HomeStudio homeStudio, double latitude, String locationName) {
        this.homeStudio = homeStudio;
        this.latitude = latitude;
        this.locationName = locationName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // MapToggleClickListener sets mode 1; in that mode the saved location is not applied and
        // only the loading shimmer is cleared.
        if (this.homeStudio.selectionMode == 0) {
            if (SharedPreferencesHelper.getInstance().getResidentialLocation() != null) {
                this.homeStudio.lastLocation = SharedPreferencesHelper.getInstance().getResidentialLocation();
                this.homeStudio.handleLocation(this.latitude, this.locationName, this.homeStudio.lastLocation);
            }
        }
        ActivityHomeStudioBinding binding = this.homeStudio.binding;
        binding.mapViewBinding.shimmerLayout.stopShimmer();

        binding = this.homeStudio.binding;
        binding.mapViewBinding.shimmerLayout.setVisibility(View.GONE);
    }

}
