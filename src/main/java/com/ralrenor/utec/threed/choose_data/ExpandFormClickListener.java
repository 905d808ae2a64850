/*
 * Click handler on the rectangle-plot view-less view that brings back view-more and hides
 * view-less and the extra description, undoing CollapseFormClickListener.
 */
package com.ralrenor.utec.threed.choose_data;

import android.view.View;

public final class ExpandFormClickListener implements View.OnClickListener {
    public final ChooseDataSharingMethod3D activity;

    public ExpandFormClickListener(ChooseDataSharingMethod3D chooseDataSharingMethod3D) {
        this.activity = chooseDataSharingMethod3D;
    }

    @Override
    public final void onClick(View view) {
        activity.binding.viewMoreRectanglePlotView.setVisibility(View.VISIBLE);
        activity.binding.viewLessRectangleView.setVisibility(View.GONE);
        activity.binding.viewMoreDescRectView.setVisibility(View.GONE);
    }
}
