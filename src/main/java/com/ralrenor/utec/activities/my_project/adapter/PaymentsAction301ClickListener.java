/*
 * Forwards a tap on a payment row to the adapter's listener with the clicked view, the row
 * position and the fixed action code 301.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.view.View;

public final class PaymentsAction301ClickListener implements View.OnClickListener {
    public final PaymentsAdapterNew adapter;
    public final int position;

    public PaymentsAction301ClickListener(PaymentsAdapterNew adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        adapter.listener.onRecyclerItemClick(it, this.position, 301);
    }
}
