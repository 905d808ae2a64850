/*
 * Click handler for the call button that passes the owning activity to
 * CommonUtils.startCallWithPermission and does nothing else itself.
 */
package com.ralrenor.utec.threed.choose_data;

import android.view.View;

import com.ralrenor.utec.threed.utils.CommonUtils;

public final class CallCustomerSupportClickListener implements View.OnClickListener {
    public final ChooseDataSharingMethod3D activity;

    public CallCustomerSupportClickListener(ChooseDataSharingMethod3D chooseDataSharingMethod3D) {
        this.activity = chooseDataSharingMethod3D;
    }

    @Override
    public final void onClick(View view) {
        CommonUtils.startCallWithPermission(activity);
    }
}
