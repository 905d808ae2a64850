/*
 * Hands a clicked payment row's invoice or receipt to the solar details screen's downloadFile,
 * chosen by click type; any other click type does nothing.
 */
package com.ralrenor.utec.activities.my_project.activity;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class SolarPaymentDocumentClickListener
implements RecyclerViewClickListener {
    /**
     * The clicked position indexes this screen's paymentDetails list, so it must be a valid index
     * into that list.
     */
    public final SolarPanelServiceDetailActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickType) {
        // 219 opens the invoice, 301 the receipt
        if (clickType != 219) {
            if (clickType == 301) {
                this.activity.downloadFile(this.activity.paymentDetails.get(position).receipt);
            }
        } else {
            this.activity.downloadFile(this.activity.paymentDetails.get(position).invoice);
        }
    }

    public SolarPaymentDocumentClickListener(SolarPanelServiceDetailActivity solarPanelServiceDetailActivity) {
        this.activity = solarPanelServiceDetailActivity;
    }
}
