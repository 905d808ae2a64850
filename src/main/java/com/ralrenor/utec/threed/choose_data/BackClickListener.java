/*
 * Click handler for the back button that calls the screen's own onBackPressed, which returns to
 * MainActivity.
 */
package com.ralrenor.utec.threed.choose_data;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final ChooseDataSharingMethod3D activity;

    public BackClickListener(ChooseDataSharingMethod3D chooseDataSharingMethod3D) {
        this.activity = chooseDataSharingMethod3D;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
