package com.ralrenor.utec.activities;

import com.ralrenor.utec.views.CustomViewPagerNew;

public class PlansSwipeDetailPageChangeListener implements CustomViewPagerNew.OnPageChangeListener {

    public final PlansSwipeDetailActivity activity;

    public PlansSwipeDetailPageChangeListener(PlansSwipeDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // This runs on every scroll frame, using the left page index, so the name follows the page
        // being dragged; the first layout and a drag come before a page's detail (or list) may.
        if (activity.housePlans != null && activity.housePlans.get(position).getVrDesignLibraryDetailResult() != null) {
            activity.planNameText.setText(activity.housePlans.get(position).getVrDesignLibraryDetailResult().getPlanName());
        }
    }

    @Override
    public void onPageSelected(final int position) {
        try {
            // The page ahead of the scroll direction is preloaded: the next one moving forward,
            // otherwise the previous one unless this is page 0.
            if (position > activity.currentPosition) {
                activity.preloadPage(position + 1);
            } else if (position > 0) {
                activity.preloadPage(position - 1);
            }
            if (activity.housePlans != null) {
                activity.showPlanDetails(activity.housePlans.get(position).getVrDesignLibraryDetailResult());
            }
        } catch (final Exception ex) {
            ex.getMessage();
        }

    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        // to do nothing
    }
}
