/*
 * Puts HomeStudio in selection mode 1 and restarts a current-location search on the map. The map
 * is cleared, the center carousel is hidden behind a running shimmer, and requestCurrentLocation
 * is called with latitude 0.0 and the name "mySelf".
 */
package com.ralrenor.utec.activities.landing_pages;

import android.view.View;

public final class MapToggleClickListener implements View.OnClickListener {
    public final HomeStudio homeStudio;

    public MapToggleClickListener(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    @Override
    public final void onClick(View it) {
        HomeStudio that = this.homeStudio;
        that.selectionMode = 1;
        that.googleMap.clear();
        that = this.homeStudio;
        that.binding.mapViewBinding.centersRecycler.setVisibility(View.GONE);
        that = this.homeStudio;
        that.binding.mapViewBinding.shimmerLayout.setVisibility(View.VISIBLE);
        that = this.homeStudio;
        that.binding.mapViewBinding.shimmerLayout.startShimmer();
        this.homeStudio.requestCurrentLocation(0.0D, "mySelf");
    }
}
