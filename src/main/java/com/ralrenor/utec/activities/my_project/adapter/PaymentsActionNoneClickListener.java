/*
 * Forwards a tap on a payment row to the adapter's listener with the clicked view and the row
 * position, passing -1 in place of a specific action code.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.view.View;

public final class PaymentsActionNoneClickListener implements View.OnClickListener {
    public final PaymentsAdapterNew adapter;
    public final int position;

    public PaymentsActionNoneClickListener(PaymentsAdapterNew adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        this.adapter.listener.onRecyclerItemClick(it, this.position, -1);
    }
}
