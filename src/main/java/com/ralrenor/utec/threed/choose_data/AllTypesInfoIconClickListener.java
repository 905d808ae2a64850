/*
 * Click handler for the all-types info icon that selects the full-form option through
 * selectMethod, the same call the full-form card makes.
 */
package com.ralrenor.utec.threed.choose_data;

import android.view.View;

public final class AllTypesInfoIconClickListener implements View.OnClickListener {
    public final ChooseDataSharingMethod3D activity;

    public AllTypesInfoIconClickListener(ChooseDataSharingMethod3D chooseDataSharingMethod3D) {
        this.activity = chooseDataSharingMethod3D;
    }

    @Override
    public final void onClick(View view) {
        activity.selectMethod(activity.fullFormTag);
    }
}
