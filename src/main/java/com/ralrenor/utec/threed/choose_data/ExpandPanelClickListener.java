/*
 * Click handler on the all-types view-less view that brings back view-more and hides view-less and
 * the extra description, undoing CollapsePanelClickListener.
 */
package com.ralrenor.utec.threed.choose_data;

import android.view.View;

public final class ExpandPanelClickListener implements View.OnClickListener {
    public final ChooseDataSharingMethod3D activity;

    public ExpandPanelClickListener(ChooseDataSharingMethod3D chooseDataSharingMethod3D) {
        this.activity = chooseDataSharingMethod3D;
    }

    @Override
    public final void onClick(View view) {
        activity.binding.viewMoreAllTypesView.setVisibility(View.VISIBLE);
        activity.binding.viewLessView.setVisibility(View.GONE);
        activity.binding.viewMoreDescView.setVisibility(View.GONE);
    }
}
