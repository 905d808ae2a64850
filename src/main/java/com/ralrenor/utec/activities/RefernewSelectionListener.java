/*
 * Toggles a service's selection in the referral list when its row is clicked and redraws the list.
 * It then recomputes whether any service is selected, stores that on the activity and calls
 * validateAndSubmit(false).
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.data.ServiceReferralList;

public final class RefernewSelectionListener implements RecyclerViewClickListener {

    public final RefernewActivity activity;

    public RefernewSelectionListener(RefernewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View v, int position, int eventType) {
        boolean anySelected;

        this.activity.services.get(position).isSelected =
                !this.activity.services.get(position).isSelected;
        this.activity.serviceAdapter.notifyDataSetChanged();

        anySelected = false;
        // The whole list is scanned after each toggle, so the flag is also right after a
        // deselection; for example unticking the only selected service leaves it false.
        for (ServiceReferralList item : this.activity.services) {
            if (item.isSelected) {
                anySelected = true;
            }
        }

        this.activity.hasSelectedService = anySelected;
        this.activity.validateAndSubmit(false);
    }
}
