package com.ralrenor.utec.activities.landing_pages;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.databinding.ActivityHomeStudioBinding;

/**
 * Switches the home screen to map view, hiding the list, its shimmer and the no-data image.
 */
public final class ShowMapClickListener implements View.OnClickListener {
    public final HomeStudio homeStudio;

    public ShowMapClickListener(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    @Override
    public final void onClick(View it) {
        HomeStudio that = this.homeStudio;
        that.binding.ivNoData.setVisibility(View.GONE);
        that.binding.mapViewBinding.getRoot().setVisibility(View.VISIBLE);
        that.binding.homeCentersRecycleList.setVisibility(View.GONE);
        that.binding.shimmerLayoutHorList.setVisibility(View.GONE);
        that.placeRequestText = "Map";
        ActivityHomeStudioBinding binding = that.binding;
        // Stops the loader before hiding it, since the map recycler is shown straight away.
        binding.mapViewBinding.shimmerLayout.stopShimmer();

        binding = that.binding;
        binding.mapViewBinding.shimmerLayout.setVisibility(View.GONE);
        binding = that.binding;
        binding.mapViewBinding.centersRecycler.setVisibility(View.VISIBLE);
        binding = that.binding;
        RecyclerView.Adapter adapter = binding.mapViewBinding.centersRecycler.getAdapter();
        if (adapter != null) {
            // Refreshes the map cards so they match the current centers.
            adapter.notifyDataSetChanged();
        }

        that.binding.map.setChecked(true);
        ViewGroup.MarginLayoutParams toggleMargins = (ViewGroup.MarginLayoutParams) that.binding.listMapToggle.getLayoutParams();
        that.setMargins(that.binding.listMapToggle, toggleMargins.leftMargin, toggleMargins.topMargin, toggleMargins.rightMargin, 15);
    }
}
