/*
 * Turns clicks in the payment details list into downloads, with the typeView code choosing which
 * document of the clicked payment to fetch.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class AskExpertDetailClickListener implements RecyclerViewClickListener {
    public final AskExpertDetailActivity activity;

    public AskExpertDetailClickListener(AskExpertDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int typeView) {
        // Code 219 downloads the invoice of the payment at position, and 301 its receipt; any
        // other code is ignored. position must be a valid index into activity.paymentDetails.
        int id = typeView;
        switch (id) {
            case 219:
                activity.downloadReport(activity.paymentDetails.get(position).getInvoice());
                break;
            case 301:
                activity.downloadReport(activity.paymentDetails.get(position).getReceipt());
                break;
            default:
                break;
        }
    }
}
