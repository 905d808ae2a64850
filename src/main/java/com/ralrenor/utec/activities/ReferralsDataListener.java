/*
 * Appends a page of incentive records from the response to RewardsReferralsLandingPage's list,
 * records the total count and refreshes the adapter. isLoading is cleared after any outcome that
 * does not throw.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.IncentiveDataObjects.Data.IncentiveResult;
import com.ralrenor.utec.serviceObjects.IncentiveDataObjects.ResponseObjects.IncentiveDataResponse;

import java.util.Objects;

public final class ReferralsDataListener implements NetworkManagerListener {
    public final RewardsReferralsLandingPage activity;

    @Override
    public final void onResponse(final RestResponse restResponse) {
        Objects.requireNonNull(this.activity);
        // A null response or a non-success status adds nothing but still reaches the isLoading
        // reset below.
        if (restResponse != null && restResponse.getStatus().equalsIgnoreCase("success")) {
            final IncentiveResult data = ((IncentiveDataResponse) restResponse).getData();
            // parseInt throws NumberFormatException for a non-numeric count, which would skip the
            // isLoading reset.
            this.activity.totalCount = Integer.parseInt(data.getTotalCount());
            // Records are appended, not replaced, so successive pages accumulate in incentives.
            this.activity.incentives.addAll(data.getRecords());
            final String message = "processIncetiveData: " + this.activity.incentives;
            this.activity.incentivesAdapter.notifyDataSetChanged();
        }
        this.activity.isLoading = false;
    }

    public ReferralsDataListener(final RewardsReferralsLandingPage activity) {
        this.activity = activity;
    }
}
