/*
 * Keeps the video article screen's sheet view and blur overlay in step with its bottom sheet: both
 * are shown when the sheet expands and hidden when it collapses.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class VideoArticleBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final VideoArticleViewPagerActivity activity;

    public VideoArticleBottomSheetCallback(final VideoArticleViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Other states, such as dragging, settling or hidden, leave both views as they were.
        switch (newState) {
            case BottomSheetBehavior.STATE_COLLAPSED:
                activity.bottomSheetView.setVisibility(View.GONE);
                activity.blurView.setVisibility(View.GONE);
                break;

            case BottomSheetBehavior.STATE_EXPANDED:
                activity.bottomSheetView.setVisibility(View.VISIBLE);
                activity.blurView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {

    }
}
