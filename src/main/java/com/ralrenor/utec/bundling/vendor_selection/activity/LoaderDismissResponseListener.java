/*
 * Network callback whose only job is to dismiss the activity's loader on a response, so success
 * and failure are treated alike and nothing in the response is used.
 */
package com.ralrenor.utec.bundling.vendor_selection.activity;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class LoaderDismissResponseListener implements NetworkManagerListener<String> {
    public final VendorSelectionActivity activity;

    public LoaderDismissResponseListener(VendorSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        this.activity.getBinding().utecLoaderView.dismissUtecLoader(this.activity);
    }
}
