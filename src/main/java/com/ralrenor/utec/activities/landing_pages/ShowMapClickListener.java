/*
 * Switches the HomeStudio centers screen from list mode to map mode, the counterpart of
 * ListToggleClickListener. It hides the no-data image, the list and its shimmer. It then shows the
 * map layout with its center carousel, records "Map" in placeRequestText and checks the map
 * toggle.
 */
package com.ralrenor.utec.activities.landing_pages;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.databinding.ActivityHomeStudioBinding;

public final class ShowMapClickListener implements View.OnClickListener {
    public final HomeStudio homeStudio;

    public ShowMapClickListener(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    @Override
    public final void onClick(View it) {
        this.homeStudio.binding.ivNoData.setVisibility(View.GONE);
        this.homeStudio.binding.mapViewBinding.getRoot().setVisibility(View.VISIBLE);
        this.homeStudio.binding.homeCentersRecycleList.setVisibility(View.GONE);
        this.homeStudio.binding.shimmerLayoutHorList.setVisibility(View.GONE);
        this.homeStudio.placeRequestText = "Map";
        ActivityHomeStudioBinding binding = this.homeStudio.binding;
        // Any map shimmer left over from a location search is stopped and hidden, so the carousel
        // shows at once.
        binding.mapViewBinding.shimmerLayout.stopShimmer();

        binding = this.homeStudio.binding;
        binding.mapViewBinding.shimmerLayout.setVisibility(View.GONE);
        binding = this.homeStudio.binding;
        binding.mapViewBinding.centersRecycler.setVisibility(View.VISIBLE);
        binding = this.homeStudio.binding;
        // Refreshing the carousel adapter shows the centres currently loaded; if no adapter is
        // attached, this step is skipped.
        RecyclerView.Adapter adapter = binding.mapViewBinding.centersRecycler.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        this.homeStudio.binding.map.setChecked(true);
        ViewGroup.MarginLayoutParams toggleMargins = (ViewGroup.MarginLayoutParams) this.homeStudio.binding.listMapToggle.getLayoutParams();
        // As in list mode, only the toggle's bottom margin is set, to 15; the other three margins
        // are kept as read.
        this.homeStudio.setMargins(this.homeStudio.binding.listMapToggle, toggleMargins.leftMargin, toggleMargins.topMargin, toggleMargins.rightMargin, 15);
    }
}
