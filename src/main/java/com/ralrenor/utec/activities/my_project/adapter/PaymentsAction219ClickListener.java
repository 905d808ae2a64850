/*
 * Forwards a tap on a payment row to the adapter's listener with the clicked view, the row
 * position and the fixed action code 219.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.view.View;

public final class PaymentsAction219ClickListener implements View.OnClickListener {
    public final PaymentsAdapterNew adapter;
    public final int position;

    public PaymentsAction219ClickListener(PaymentsAdapterNew adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        this.adapter.listener.onRecyclerItemClick(it, this.position, 219);
    }
}
