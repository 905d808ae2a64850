/*
 * Opens PlansImageCarousalDetailsActivity when a carousel page is tapped, passing it the
 * fragment's designLibraryDetail.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;

import com.ralrenor.utec.activities.PlansImageCarousalDetailsActivity;
import com.ralrenor.utec.views.ClickableViewPager;

import java.util.Objects;

public final class VisualizationCarouselClickListener implements ClickableViewPager.OnItemClickListener {
    public final VisualizationDetailsFragment visualizationFragment;

    public VisualizationCarouselClickListener(VisualizationDetailsFragment visualizationDetailsFragment) {
        this.visualizationFragment = visualizationDetailsFragment;
    }

    @Override // com.ralrenor.utec.views.ClickableViewPager.OnItemClickListener
    public final void onItemClick(int i) {
        // Throws NullPointerException here if the listener was built with a null fragment.
        Objects.requireNonNull(this.visualizationFragment);
        Intent intent = new Intent(this.visualizationFragment.context, PlansImageCarousalDetailsActivity.class);
        intent.putExtra("designDetailResponse", this.visualizationFragment.designLibraryDetail);
        this.visualizationFragment.startActivity(intent);
    }
}
