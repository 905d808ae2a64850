/*
 * Switches the HomeStudio centers screen from map mode to list mode when the toggle is clicked. It
 * hides the map layout, shows the centers RecyclerView, records "List" in placeRequestText and
 * checks the list toggle; ShowMapClickListener does the reverse.
 */
package com.ralrenor.utec.activities.landing_pages;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.databinding.ActivityHomeStudioBinding;

public final class ListToggleClickListener implements View.OnClickListener {
    public final HomeStudio homeStudio;

    public ListToggleClickListener(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    @Override
    public final void onClick(View it) {
        ActivityHomeStudioBinding binding = this.homeStudio.binding;
        binding.mapViewBinding.getRoot().setVisibility(View.GONE);
        binding = this.homeStudio.binding;
        binding.homeCentersRecycleList.setVisibility(View.VISIBLE);
        this.homeStudio.placeRequestText = "List";
        // An empty centres list reveals the no-data image; ShowMapClickListener hides that image
        // again when the map is chosen.
        if (this.homeStudio.getCentres().isEmpty())
        {
            binding = this.homeStudio.binding;
            binding.ivNoData.setVisibility(View.VISIBLE);
        }
        else
        {
            binding = this.homeStudio.binding;
            binding.ivNoData.getVisibility();
        }
        binding = this.homeStudio.binding;
        // Refreshing the adapter redraws the list from the centres currently loaded; if no adapter
        // is attached yet, this step is skipped.
        RecyclerView.Adapter adapter = binding.homeCentersRecycleList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        this.homeStudio.binding.list.setChecked(true);
        ViewGroup.MarginLayoutParams toggleMargins = (ViewGroup.MarginLayoutParams) this.homeStudio.binding.listMapToggle.getLayoutParams();
        // Only the bottom margin changes, to 15; the left, top and right margins are passed back
        // as they were read.
        this.homeStudio.setMargins(this.homeStudio.binding.listMapToggle, toggleMargins.leftMargin, toggleMargins.topMargin, toggleMargins.rightMargin, 15);
    }
}
