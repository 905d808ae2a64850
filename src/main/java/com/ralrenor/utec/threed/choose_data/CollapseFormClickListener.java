/*
 * Click handler on the rectangle-plot view-more view that hides it and shows both the view-less
 * view and the extra description, the reverse of ExpandFormClickListener.
 */
package com.ralrenor.utec.threed.choose_data;

import android.view.View;

public final class CollapseFormClickListener implements View.OnClickListener {
    public final ChooseDataSharingMethod3D activity;

    public CollapseFormClickListener(ChooseDataSharingMethod3D chooseDataSharingMethod3D) {
        this.activity = chooseDataSharingMethod3D;
    }

    @Override
    public final void onClick(View view) {
        activity.binding.viewMoreRectanglePlotView.setVisibility(View.GONE);
        activity.binding.viewLessRectangleView.setVisibility(View.VISIBLE);
        activity.binding.viewMoreDescRectView.setVisibility(View.VISIBLE);
    }
}
