/*
 * Routes taps on the gallery's preferred-plans list. A favourite-toggle tap records an analytics
 * event and flips the plan's liked state through the activity. Any other tap opens the swipeable
 * plan detail screen. Every branch reads the plan from the activity's preferredPlans list by the
 * clicked position, so that list must still match the adapter's rows.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.utils.AnalyticsUtil;

public final class DesignGalleryClickListener implements RecyclerViewClickListener
{
    public final DesignGalleryIntroActivity activity;
    public DesignGalleryClickListener(final DesignGalleryIntroActivity introActivity)
    {
        activity = introActivity;
    }

    @Override
    public final void onRecyclerItemClick(final View view, final int position, final int type)
    {
        final DesignGalleryIntroActivity introActivity = activity;
        // 333 marks a tap on the favourite toggle
        if (type == 333)
        {
            AnalyticsUtil.trackEvar("Favourites_Click", "PlanName".toLowerCase(),
                    introActivity.preferredPlans.get(position).getTitle());

            // A null favourite flag counts as not liked, so that plan gets liked rather than
            // unliked.
            if ((introActivity.preferredPlans.get(position).getIsFavourite() != null) && introActivity.preferredPlans.get(
                    position).getIsFavourite())
            {
                introActivity.unlikePlan("prefer", position);
            }
            else
            {
                introActivity.likePlan("prefer", position);
            }
        }
        else
        {
            final Intent intent = new Intent(introActivity, PlansSwipeDetailActivity.class);
            intent.putExtra("resourcePath", introActivity.preferredPlans.get(position).getResourcePath());
            // Passing the whole list along with POSITION lets the detail screen swipe between
            // plans, starting at the tapped one.
            intent.putParcelableArrayListExtra("housePlansList", introActivity.preferredPlans);
            intent.putExtra("uniqueId", introActivity.preferredPlans.get(position).getUniqueId());
            intent.putExtra("POSITION", position);
            introActivity.startActivity(intent);
        }

    }

}
