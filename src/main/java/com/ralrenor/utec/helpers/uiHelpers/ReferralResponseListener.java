/*
 * Passes a reminder reply and the stored DataFetchListener to
 * ReferralHelper.handleReminderResponse, which does all the handling.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.List;

public final class ReferralResponseListener implements NetworkManagerListener {
    public final ReferralHelper referralHelper;
    public final List items;
    public final DataFetchListener dataFetchListener;

    public ReferralResponseListener(ReferralHelper referralHelper, List items, DataFetchListener dataFetchListener) {
        this.referralHelper = referralHelper;
        this.items = items;
        this.dataFetchListener = dataFetchListener;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // No null or status check happens first, so the helper receives the raw response, null
        // included.
        this.referralHelper.handleReminderResponse(restResponse, this.dataFetchListener);
    }
}
