/*
 * Network callback that hides the activity's loader view when a response is delivered; the
 * response's status and payload are never read.
 */
package com.ralrenor.utec.bundling.vendor_selection.activity;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class LoaderDismissListener implements NetworkManagerListener<String> {
    public final VendorSelectionActivity activity;

    public LoaderDismissListener(VendorSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        this.activity.getBinding().utecLoaderView.dismissUtecLoader(this.activity);
    }
}
