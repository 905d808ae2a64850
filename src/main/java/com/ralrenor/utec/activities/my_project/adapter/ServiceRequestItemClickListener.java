/*
 * Sends a tap on a service-request row to the adapter's onItemClick callback, with the row
 * position stored when the listener was built.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.view.View;

public final class ServiceRequestItemClickListener implements View.OnClickListener {
    public final ServiceRequestListAdapter adapter;
    public final int position;

    public ServiceRequestItemClickListener(ServiceRequestListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        this.adapter.onItemClick.invoke(this.position);
    }
}
