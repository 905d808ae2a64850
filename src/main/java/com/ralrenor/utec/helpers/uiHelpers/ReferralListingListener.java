/*
 * Processes one page of the referral listing for ReferralHelper, which holds the paging state this
 * listener updates: referralsList, page, count, endReached and fetchInProgress. A successful page
 * with records is added, the page advances, count takes the server total, the activity listener is
 * told and the helper notifies that referrals changed. An empty page marks the end; a missing data
 * block, another status or a null response reports NETWORK_ERROR and shows an error message.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.content.Context;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.referralServiceObject.data.ReferralListingData;
import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.ReferralListingResponse;
import com.ralrenor.utec.values.ErrorTypes;

public final class ReferralListingListener implements NetworkManagerListener {
    public final ReferralHelper referralHelper;

    public ReferralListingListener(ReferralHelper referralHelper) {
        this.referralHelper = referralHelper;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse != null) {
            // Status matching here ignores case, unlike the search listeners, which match exactly.
            if ("success".equalsIgnoreCase(restResponse.getStatus())) {
                ReferralListingResponse listingResponse = (ReferralListingResponse) restResponse;
                ReferralListingData data = listingResponse.getData();
                boolean allLoaded = true;
                if (data != null) {
                    if (listingResponse.getData() != null) {
                        // The in-progress flag is cleared only on this branch, where a data block
                        // is present.
                        this.referralHelper.fetchInProgress = false;
                        if (listingResponse.getData().getRecords() != null && !listingResponse.getData().getRecords().isEmpty()) {
                            int previousCount = this.referralHelper.count;
                            // The count is set to the server's total. For example, a prior 10 and
                            // a reported 10 give 10.
                            this.referralHelper.count = listingResponse.getData().getTotalCount();
                            this.referralHelper.referralsList.addAll(listingResponse.getData().getRecords());
                            // The page advances only after records were added, so the next request
                            // asks for the following page.
                            this.referralHelper.page++;
                            this.referralHelper.activityDataFetchListener.onDataFetched(Boolean.TRUE, null);
                            // End is reached when the accumulated list size equals the server
                            // total: 20 loaded of 45 leaves it false, 45 of 45 sets it true. It is
                            // set after the activity listener was called, so that callback still
                            // sees the previous value.
                            this.referralHelper.endReached = this.referralHelper.referralsList.size() != listingResponse.getData().getTotalCount() ? false : allLoaded;
                            this.referralHelper.notifyReferralsChanged();
                        } else {
                            // A page with no records ends paging even if fewer items than the
                            // total were loaded.
                            this.referralHelper.endReached = true;
                            this.referralHelper.activityDataFetchListener.onDataFetched(Boolean.TRUE, ErrorTypes.DATA_FETCH_ERROR);
                        }
                    }
                } else {
                    this.referralHelper.activityDataFetchListener.onDataFetched(Boolean.TRUE, ErrorTypes.NETWORK_ERROR);
                    this.referralHelper.endReached = true;
                    Context context = this.referralHelper.context;
                    com.android.tools.r8.AppHelpers.showContextToastAlt(context, R.string.common_default_error_message, context, 3);
                }
            } else {
                this.referralHelper.activityDataFetchListener.onDataFetched(Boolean.TRUE, ErrorTypes.NETWORK_ERROR);
                // The server's own message is shown here, while the other failure branches show a
                // fixed error string.
                AndroidDesignHelper.showMessage(this.referralHelper.context, restResponse.getMessage(), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            this.referralHelper.activityDataFetchListener.onDataFetched(Boolean.TRUE, ErrorTypes.NETWORK_ERROR);
            Context context = this.referralHelper.context;
            com.android.tools.r8.AppHelpers.showContextToastAlt(context, R.string.common_default_error_message, context, 3);
        }
    }
}
