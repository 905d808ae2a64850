/*
 * Network callback that only dismisses the SelectAddOn loader when a response arrives, whatever
 * the response's status or content.
 */
package com.ralrenor.utec.bundling.addon;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class HideLoaderCallback implements NetworkManagerListener<String> {

    public final SelectAddOn selectAddOn;

    public HideLoaderCallback(SelectAddOn selectAddOn) {
        this.selectAddOn = selectAddOn;
    }

    /**
     * Hide Loader after Response has been received.
     */
    @Override
    public void onResponse(RestResponse response) {
        selectAddOn.getBinding().utecLoaderView.dismissUtecLoader(selectAddOn);
    }

}
