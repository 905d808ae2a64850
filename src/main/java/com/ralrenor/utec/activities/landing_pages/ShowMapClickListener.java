package com.ralrenor.utec.activities.landing_pages;

import android.view.View;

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
        that.binding.ivNoData.setVisibility(8);
        that.binding.mapViewBinding.getRoot().setVisibility(View.VISIBLE);
        that.binding.homeCentersRecycleList.setVisibility(8);
        that.binding.shimmerLayoutHorList.setVisibility(8);
        that.currentView = "Map";
        ActivityHomeStudioBinding binding = that.binding;
        // Stops the loader before hiding it, since the map recycler is shown straight away.
        binding.mapViewBinding.mapLoader.d();

        binding = that.binding;
        binding.mapViewBinding.mapLoader.setVisibility(8);
        binding = that.binding;
        binding.mapViewBinding.mapRecycler.setVisibility(View.VISIBLE);
        binding = that.binding;
        RecyclerView.Adapter adapter = binding.mapViewBinding.mapRecycler.getAdapter();
        if (adapter != null) {
            // Refreshes the map cards so they match the current centers.
            adapter.notifyDataSetChanged();
        }

        that.binding.map.setChecked(true);
        HomeStudio.animateToggle(that, that.binding.listMapToggle, 0, 0, 0, 15, 7);
    }
}
