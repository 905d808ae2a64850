package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

/**
 * {@link RecyclerViewClickListener} for the items of the {@link MyDesignDetailActivity}.
 * Opens the invoice (click type 219) or the receipt (click type 301) of the clicked item.
 *
 * @see RecyclerViewClickListener
 */
public final class MyDesignItemClickListener implements RecyclerViewClickListener {

    public final MyDesignDetailActivity activity;

    public MyDesignItemClickListener(final MyDesignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickType) {

        // Any click type other than 219 or 301 is ignored.
        switch (clickType) {
            case 219: {
                // Position must be a valid index in paymentList, or get throws
                // IndexOutOfBoundsException.
                this.activity.openDocument(
                        this.activity.paymentList
                                .get(position)
                                .getInvoice()
                );
                break;
            }
            case 301: {
                // Same lookup as the invoice case, but opens the receipt.
                this.activity.openDocument(
                        this.activity.paymentList
                                .get(position)
                                .getReceipt()
                );
                break;
            }
        }
    }
}
