/*
 * Shows or hides the header and footer of PlansSwipeDetailActivity as its bottom sheet settles:
 * both appear when the sheet expands and both disappear when it collapses.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class PlansSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final PlansSwipeDetailActivity activity;

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onSlide(View view, float slideOffset) {
    }

    public PlansSheetStateCallback(PlansSwipeDetailActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onStateChanged(View view, int newState) {
        // 3 and 4 are BottomSheetBehavior's STATE_EXPANDED and STATE_COLLAPSED. Dragging, settling
        // and hidden states leave visibility unchanged.
        if (newState == 3) {
            this.activity.footerView.setVisibility(View.VISIBLE);
            this.activity.headerView.setVisibility(View.VISIBLE);
        } else if (newState == 4) {
            this.activity.footerView.setVisibility(View.GONE);
            this.activity.headerView.setVisibility(View.GONE);
        }
    }
}
