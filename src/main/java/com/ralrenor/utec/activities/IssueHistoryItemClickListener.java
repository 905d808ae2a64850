/*
 * Opens the issue details screen for a tapped row of the issue history list, passing that row's
 * issue id as the "issueId" extra.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class IssueHistoryItemClickListener implements RecyclerViewClickListener {

    public final IssueHistoryListActivity activity;

    public IssueHistoryItemClickListener(IssueHistoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View v, int position, int id) {
        Intent intent = new Intent(activity, IssueDetailsActivity.class);
        // position indexes activity.issues directly, so that list must be in the adapter's order.
        intent.putExtra("issueId", activity.issues.get(position).getId());
        activity.startActivity(intent);
    }
}
