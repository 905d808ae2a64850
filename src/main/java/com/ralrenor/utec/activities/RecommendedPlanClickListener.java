package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.utils.AnalyticsUtil;

/**
 * Handles taps on the recommended plans list of the design gallery, either toggling a favourite or
 * opening the swipeable detail screen; the recommended counterpart of DesignGalleryClickListener.
 */
public final class RecommendedPlanClickListener implements RecyclerViewClickListener {
    public final DesignGalleryIntroActivity activity;

    public RecommendedPlanClickListener(DesignGalleryIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int type) {
        DesignGalleryIntroActivity introActivity = activity;
        // 333 marks a tap on the favourite toggle
        if (type == 333) {
            AnalyticsUtil.trackEvar("Favourites_Click", "PlanName".toLowerCase(),
                    introActivity.recommendedPlans.get(position).getTitle());
            // A null favourite flag counts as not favourite, so the tap likes the plan.
            if (introActivity.recommendedPlans.get(position).getIsFavourite() != null
                    && introActivity.recommendedPlans.get(position).getIsFavourite()) {
                introActivity.unlikePlan("recommend", position);
            } else {
                introActivity.likePlan("recommend", position);
            }
        } else {
            Intent intent = new Intent(introActivity, PlansSwipeDetailActivity.class);
            intent.putExtra("resourcePath", introActivity.recommendedPlans.get(position).getResourcePath());
            // The whole list and the position go along so the detail screen can swipe through it.
            intent.putParcelableArrayListExtra("housePlansList", introActivity.recommendedPlans);
            intent.putExtra("uniqueId", introActivity.recommendedPlans.get(position).getUniqueId());
            intent.putExtra("POSITION", position);
            introActivity.startActivity(intent);
        }
    }
}
