/*
 * Processes one page of issue-history results for IssueHistoryListActivity, appending it to the
 * activity's list and refreshing the adapter. Paging state lives on the activity: offset tells
 * whether this is the first page, isLoading is cleared once data arrives, and totalItemCount takes
 * the server's total row count.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetIssueResponse;

import java.util.Objects;
import android.view.View;

public final class IssueHistoryResponseListener implements NetworkManagerListener {
    public final IssueHistoryListActivity activity;

    @Override public final void onResponse(RestResponse restResponse) {

        Objects.requireNonNull(this.activity);
        if ("success".equals(restResponse.getStatus())) {
            GetIssueResponse getIssueResponse = (GetIssueResponse) restResponse;
            // An empty or missing page shows the empty-state layout only when offset is 0. On
            // later pages the items already shown stay visible.
            if (getIssueResponse.getResult() == null || getIssueResponse.getResult().getData().isEmpty()) {
                if (this.activity.offset == 0) {
                    this.activity.emptyListLayout.setVisibility(View.VISIBLE);
                    this.activity.recyclerView.setVisibility(View.GONE);
                }
            } else {
                this.activity.isLoading = false;
                // totalItemCount holds the server's total, not the number of items loaded so far.
                this.activity.totalItemCount = getIssueResponse.getResult().getTotalRows().intValue();
                this.activity.emptyListLayout.setVisibility(View.GONE);
                this.activity.recyclerView.setVisibility(View.VISIBLE);
                this.activity.issues.addAll(getIssueResponse.getResult().getData());
                this.activity.adapter.notifyDataSetChanged();
            }
        }
        // Runs for every response, whatever its status.
        AppHelpers.concatWithRestResponse(restResponse, "");
    }

    public IssueHistoryResponseListener(IssueHistoryListActivity _this) {
        this.activity = _this;
    }
}
