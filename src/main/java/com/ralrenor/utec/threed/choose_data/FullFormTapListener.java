/*
 * Click handler for the full-form card that selects the full-form tag through selectMethod, which
 * highlights the card and enables next.
 */
package com.ralrenor.utec.threed.choose_data;

import android.view.View;

public final class FullFormTapListener implements View.OnClickListener {
    public final ChooseDataSharingMethod3D activity;

    public FullFormTapListener(ChooseDataSharingMethod3D chooseDataSharingMethod3D) {
        this.activity = chooseDataSharingMethod3D;
    }

    @Override
    public final void onClick(View view) {
        activity.selectMethod(activity.fullFormTag);
    }
}
