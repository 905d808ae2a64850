/*
 * Click handler on the all-types view-more view that hides it and shows both the view-less view
 * and the extra description, the reverse of ExpandPanelClickListener.
 */
package com.ralrenor.utec.threed.choose_data;

import android.view.View;

public final class CollapsePanelClickListener implements View.OnClickListener {
    public final ChooseDataSharingMethod3D activity;

    public CollapsePanelClickListener(ChooseDataSharingMethod3D chooseDataSharingMethod3D) {
        this.activity = chooseDataSharingMethod3D;
    }

    @Override
    public final void onClick(View view) {
        activity.binding.viewMoreAllTypesView.setVisibility(View.GONE);
        activity.binding.viewLessView.setVisibility(View.VISIBLE);
        activity.binding.viewMoreDescView.setVisibility(View.VISIBLE);
    }
}
