/*
 * Routes taps on finance-detail list rows to a file download, choosing the invoice or the receipt
 * of the payment at the tapped position by the row's view type.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class FinanceDetailsItemClickListener implements RecyclerViewClickListener {
    public final FinanceDetailsActivity financeDetailsActivity;

    public FinanceDetailsItemClickListener(FinanceDetailsActivity financeDetailsActivity) {
        this.financeDetailsActivity = financeDetailsActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int viewType) {
        Objects.requireNonNull(this.financeDetailsActivity);
        // viewType 219 downloads the invoice and 301 downloads the receipt; every other type does
        // nothing. position must be a valid index into paymentDetails.
        if (viewType != 219) {
            if (viewType == 301) {
                this.financeDetailsActivity.downloadFile(this.financeDetailsActivity.paymentDetails.get(position).getReceipt());
            }
        } else {
            this.financeDetailsActivity.downloadFile(this.financeDetailsActivity.paymentDetails.get(position).getInvoice());
        }
    }
}
