/*
 * Routes clicks from a recycler list to the activity. Every click collapses the address list, and
 * clicks of type 10 or 11 also open the schedule-visit screen for the clicked position.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class ConsultancyPackageServicesClickListener implements RecyclerViewClickListener {
    public final ConsultancyPackageServicesActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int position, int type) {
        // Types 10 and 11 take the same path, and both collapse the list before opening the visit
        // screen.
        if (type != 10) {
            if (type != 11) {
                this.activity.collapseAddressList();
            } else {
                this.activity.collapseAddressList();
                this.activity.openScheduleVisit(position);
            }
        } else {
            this.activity.collapseAddressList();
            this.activity.openScheduleVisit(position);
        }
    }

    public ConsultancyPackageServicesClickListener(ConsultancyPackageServicesActivity activity) {
        this.activity = activity;
    }
}
