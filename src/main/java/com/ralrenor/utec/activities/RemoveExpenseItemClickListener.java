/*
 * Deletes one expense row when its confirm dialog's button is clicked, closing the dialog first
 * and then removing that position from the expense list and from the tracker-request and upload
 * lists where they reach it.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUpload;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.TrackerRequest;

import java.util.List;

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
        this.dialog.dismiss();
        // This list is assumed to hold the position; a stale index throws here, after the dialog
        // has already closed.
        this.activity.expenseItems.remove(this.position);
        List<TrackerRequest> trackerRequests = this.activity.trackerRequests;
        // The companion lists may be null or shorter than the expense list, so each is trimmed
        // only if it has an entry at this index; e.g. with 3 expenses and 2 tracker requests,
        // removing position 2 leaves trackerRequests untouched.
        if (trackerRequests != null && trackerRequests.size() > this.position) {
            this.activity.trackerRequests.remove(this.position);
        }
        List<S3DataUpload> s3Uploads = this.activity.s3Uploads;
        if (s3Uploads != null && s3Uploads.size() > this.position) {
            this.activity.s3Uploads.remove(this.position);
        }
        this.activity.expenseAdapter.notifyDataSetChanged();
    }
}
