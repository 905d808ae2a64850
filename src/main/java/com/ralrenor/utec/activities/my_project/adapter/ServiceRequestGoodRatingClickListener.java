/*
 * Forwards a tap to the adapter's onActionClick callback, passing the row position fixed at
 * construction and the constant 3, the middle of the values 1 to 5 used by its siblings.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.view.View;

public final class ServiceRequestGoodRatingClickListener implements View.OnClickListener {
    public final ServiceRequestListAdapter adapter;
    public final int position;

    public ServiceRequestGoodRatingClickListener(ServiceRequestListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        this.adapter.onActionClick.invoke(this.position, 3);
    }
}
