package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUpload;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.TrackerRequest;

import java.util.List;

/**
 * Removes an expense item and its matching tracker request and upload, which share the same index.
 */
public final class RemoveExpenseItemClickListener implements View.OnClickListener {
    public final AddExpensesActivity activity;
    public final Dialog dialog;
    public final int position;

    public RemoveExpenseItemClickListener(AddExpensesActivity addExpensesActivity, Dialog dialog, int i) {
        this.activity = addExpensesActivity;
        this.dialog = dialog;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        AddExpensesActivity activity = this.activity;
        int position = this.position;
        this.dialog.dismiss();
        // The item list is assumed to contain the position; the parallel lists are size-checked
        // because they may be shorter.
        activity.expenseItems.remove(position);
        List<TrackerRequest> trackerRequests = activity.trackerRequests;
        if (trackerRequests != null && trackerRequests.size() > position) {
            activity.trackerRequests.remove(position);
        }
        List<S3DataUpload> s3Uploads = activity.s3Uploads;
        if (s3Uploads != null && s3Uploads.size() > position) {
            activity.s3Uploads.remove(position);
        }
        // Refreshed after all lists are trimmed so the adapter sees consistent data.
        activity.expenseAdapter.notifyDataSetChanged();
    }
}
