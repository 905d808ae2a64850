/*
 * Forwards a tap on a refer service row to the adapter's listener, with the tapped view, the
 * position bound at creation and action code 0.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class ReferServiceClickListener implements View.OnClickListener {
    public final ReferServiceAdapter adapter;
    public final int position;

    public ReferServiceClickListener(ReferServiceAdapter referServiceAdapter, int position) {
        this.adapter = referServiceAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onRecyclerItemClick(view, this.position, 0);
    }
}
