/*
 * Click handler that cancels the services bottom sheet stored on SelectAddOn; it is attached to
 * that sheet's view-less control.
 */
package com.ralrenor.utec.bundling.addon;

import android.view.View;

public final class CancelSheetListener implements View.OnClickListener {

    public final SelectAddOn selectAddOn;

    public CancelSheetListener(SelectAddOn selectAddOn) {
        this.selectAddOn = selectAddOn;
    }

    @Override
    public void onClick(View v) {
        selectAddOn.serviceListBottomSheetDialog.cancel();
    }
}
