package com.ralrenor.utec.activities.my_project.activity;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

/**
 * Downloads and opens the invoice or receipt of a bundle request's payment row, by the click type
 * the payments list reports.
 */
public final class DocumentClickListener implements RecyclerViewClickListener {
    public final MyProjectBundleSRActivity activity;

    public DocumentClickListener(MyProjectBundleSRActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickType) {
        // 219 opens the invoice, 301 the receipt
        if (clickType == 219) {
            activity.downloadFile(activity.paymentDetails.get(position).invoice);
        } else if (clickType == 301) {
            activity.downloadFile(activity.paymentDetails.get(position).receipt);
        }
    }
}
