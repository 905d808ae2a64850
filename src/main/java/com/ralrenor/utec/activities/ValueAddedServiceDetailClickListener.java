/*
 * Recycler click handler that starts a download for the clicked payment entry. Type 219 uses its
 * invoice, type 301 uses its receipt, and other types are ignored.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class ValueAddedServiceDetailClickListener implements RecyclerViewClickListener {
    public final ValueAddedServiceDetailActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int position, int type) {
        // position indexes paymentDetails directly, so it must be within that list's range.
        if (type == 219) {
            this.activity.startDownload(this.activity.paymentDetails.get(position).getInvoice());
        } else if (type == 301) {
            this.activity.startDownload(this.activity.paymentDetails.get(position).getReceipt());
        }
    }


    public ValueAddedServiceDetailClickListener(ValueAddedServiceDetailActivity valueAddedServiceDetailActivity) {
        this.activity = valueAddedServiceDetailActivity;
    }
}
