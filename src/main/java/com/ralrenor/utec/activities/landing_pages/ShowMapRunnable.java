/*
 * Ends the map loading state on HomeStudio: the center carousel inside the map layout is shown,
 * and the map shimmer is hidden and stopped. This mirrors what ShowListRunnable does for the list
 * view.
 */
package com.ralrenor.utec.activities.landing_pages;

import com.ralrenor.utec.databinding.ActivityHomeStudioBinding;
import android.view.View;

public final class ShowMapRunnable implements Runnable {
    public final HomeStudio homeStudio;

    public ShowMapRunnable(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    @Override
    public final void run() {
        ActivityHomeStudioBinding binding = this.homeStudio.binding;
        binding.mapViewBinding.centersRecycler.setVisibility(View.VISIBLE);
        binding = this.homeStudio.binding;
        binding.mapViewBinding.shimmerLayout.setVisibility(View.GONE);
        binding = this.homeStudio.binding;
        binding.mapViewBinding.shimmerLayout.stopShimmer();
    }

}
