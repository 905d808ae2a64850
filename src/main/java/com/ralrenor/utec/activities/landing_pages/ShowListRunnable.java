/*
 * Ends the list loading state on HomeStudio: the centers RecyclerView is shown, and the horizontal
 * shimmer placeholder is hidden and stopped. As a Runnable, it can be posted to run once the
 * centres are ready.
 */
package com.ralrenor.utec.activities.landing_pages;

import com.ralrenor.utec.databinding.ActivityHomeStudioBinding;
import android.view.View;

public final class ShowListRunnable implements Runnable {
    public final HomeStudio homeStudio;

    public ShowListRunnable(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    @Override
    public final void run() {
        ActivityHomeStudioBinding binding = this.homeStudio.binding;
        binding.homeCentersRecycleList.setVisibility(View.VISIBLE);
        binding = this.homeStudio.binding;
        binding.shimmerLayoutHorList.setVisibility(View.GONE);
        binding = this.homeStudio.binding;
        binding.shimmerLayoutHorList.stopShimmer();
    }
}
