/*
 * Row-click handler for the bundle activity's payment list: it maps the clicked button id to the
 * invoice or receipt of payment row i and hands it to the activity's downloadFile; other ids do
 * nothing.
 */
package com.ralrenor.utec.activities.my_project.activity;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class BundlePaymentClickListener implements RecyclerViewClickListener {

    public final MyProjectBundleSRActivity activity;

    public BundlePaymentClickListener(MyProjectBundleSRActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int id) {
        int value = MyProjectBundleSRActivity.defaultIndex;

        switch (id){
            // i must be a valid index into the activity's paymentDetails, or get throws.
            case 219: this.activity.downloadFile(this.activity.paymentDetails.get(i).invoice);break; //button click of invoice
            case 301: this.activity.downloadFile(this.activity.paymentDetails.get(i).receipt);break; //button click of receipt
        }

    }
}
