/*
 * Applies the saved residential location when a dialog button is pressed, then clears the map's
 * loading state. Latitude and location name are fixed at construction and are only passed through
 * to handleLocation.
 */
package com.ralrenor.utec.activities.landing_pages;

import android.content.DialogInterface;

import com.ralrenor.utec.databinding.ActivityHomeStudioBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import android.view.View;

public final class ResidentialLocationDialogListener implements DialogInterface.OnClickListener {
    public final HomeStudio homeStudio;
    public final double latitude;
    public final String locationName;

    public ResidentialLocationDialogListener(HomeStudio homeStudio, double latitude, String locationName) {
        this.homeStudio = homeStudio;
        this.latitude = latitude;
        this.locationName = locationName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The saved location is used only in selection mode 0 and only when
        // SharedPreferencesHelper has one; otherwise only the shimmer is cleared.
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
