/*
 * Handles the service availability reply for the refer screen. The loader is dismissed for every
 * reply. On a success status, each payload's availability is copied onto the activity's service
 * with the same id and the list is rebuilt with setupServiceList. Any other status leaves the
 * services and the list untouched, and exceptions are printed.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.api.modal.Payload;
import com.ralrenor.utec.api.modal.ServiceResponse;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.data.ServiceReferralList;

import kotlin.text.StringsKt;

public final class ReferralServiceAvailabilityResponseListener implements NetworkManagerListener<String> {
    public final RefernewActivity activity;

    public ReferralServiceAvailabilityResponseListener(RefernewActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
        try {
            // The comparison ignores case, so "SUCCESS" also passes. A null status fails it.
            if (StringsKt.equals(restResponse.getStatus(), "success", true)) {
                ServiceResponse serviceResponse = (ServiceResponse) restResponse;
                // An empty payload skips the matching, but setupServiceList still runs.
                if (!serviceResponse.getPayload().isEmpty()) {
                    // Mark each referral service as available when the matching payload says so
                    for (ServiceReferralList referral : this.activity.services) {
                        for (Payload payload : serviceResponse.getPayload()) {
                            Integer id = payload.getId();
                            int referralId = referral.id;
                            // A payload with a null id never matches. A service with no matching
                            // payload keeps its previous flag.
                            if (id == null || id.intValue() != referralId) {
                                continue;
                            }
                            Integer available = payload.isAvailable();
                            // Only 1 counts as available; null, 0 and any other value mean
                            // unavailable. When several payloads share an id, the last one wins.
                            // Example: payload id 3 with 1 sets service 3 to true.
                            referral.isServiceAvailable = available != null && available.intValue() == 1;
                        }
                    }
                }
                this.activity.setupServiceList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
