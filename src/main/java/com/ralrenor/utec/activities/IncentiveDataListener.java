/*
 * Network callback for a page of referral incentives. It hides the loader, and on success stores
 * the total count, appends the records to the activity's list and refreshes the adapter.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.IncentiveDataObjects.Data.IncentiveResult;
import com.ralrenor.utec.serviceObjects.IncentiveDataObjects.ResponseObjects.IncentiveDataResponse;

public final class IncentiveDataListener implements NetworkManagerListener {
    public final ReferralKnowMoreActivity activity;

    public IncentiveDataListener(ReferralKnowMoreActivity referralKnowMoreActivity) {
        this.activity = referralKnowMoreActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is hidden on the UI thread before anything else, whatever the response.
        this.activity.runOnUiThread(new HideReferralLoaderRunnable(this.activity));
        if (restResponse != null && restResponse.getStatus().equalsIgnoreCase("success")) {
            IncentiveResult data = ((IncentiveDataResponse) restResponse).getData();
            if (data.getTotalCount() != null) {
                // Integer.parseInt throws NumberFormatException for a non-numeric count, which
                // skips the remaining steps, including the isLoading reset.
                this.activity.totalCount = Integer.parseInt(data.getTotalCount());
                this.activity.incentives.addAll(data.getRecords());
                String message = "processIncetiveData: " + this.activity.incentives;
                this.activity.incentivesAdapter.notifyDataSetChanged();
            }
        }
        // Reached for a null response, a non-success status or a missing count alike.
        this.activity.isLoading = false;
    }
}
