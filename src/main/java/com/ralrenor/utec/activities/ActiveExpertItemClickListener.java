/*
 * Handles a tap on an entry of the activity's address list. The "+ ADD ADDRESS" entry opens
 * PlotAddressActivity for a result under request code 17. Any other entry with a type becomes the
 * selected address: it fills the plot address text, saves the coordinates and reloads addresses
 * with flag 1, and then checks its pin code. After any tap the activity refetches experts, updates
 * the count and hides the address list.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

/**
 * Listener to handle add address, set address textView values and remove addressRecyclerView.
 */

public final class ActiveExpertItemClickListener implements RecyclerViewClickListener {
    public final ActiveExpertActivity activity;

    public ActiveExpertItemClickListener(final ActiveExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, final int flag) {
        // An entry whose type is null or empty is neither opened nor selected, but the refresh
        // steps at the end still run.
        if (!TextUtils.isEmpty(this.activity.addressListings.get(position).getType())) {
            if (this.activity.addressListings.get(position).getType().equals("+ ADD ADDRESS")) {
                final Intent intent = new Intent(this.activity, PlotAddressActivity.class);
                intent.putExtra("flagPlotAddress", 7);
                this.activity.startActivityForResult(intent, 17);
            } else {
                this.activity.selectedAddressIndex = position;
                if (!TextUtils.isEmpty(this.activity.addressListings.get(position).getValue())) {
                    this.activity.plotAddress.setText(this.activity.addressListings.get(position).getValue());
                }
                if (!TextUtils.isEmpty(String.valueOf(this.activity.addressListings.get(position).getLatitude())) &&
                        !TextUtils.isEmpty(String.valueOf(this.activity.addressListings.get(position).getLongitude()))) {
                    // The coordinates go to preferences before the reload, so the reload with flag
                    // 1 runs after the new location is stored.
                    this.activity.preferencesHelper.saveLocation(this.activity.addressListings.get(position).getLatitude(), this.activity.addressListings.get(position).getLongitude());
                    this.activity.reloadAddressesForFlag(1);
                }
                // This runs for every selected entry, whether or not the coordinate branch above
                // ran.
                this.activity.checkPincodeAvailability(String.valueOf(this.activity.addressListings.get(position).getPinCode()));
            }
        }
        // These three steps run on every tap, including the add-address entry, so the list is
        // hidden even while the plot address screen is opening.
        this.activity.fetchActiveCategoryExperts();
        this.activity.updateExpertCount();
        this.activity.addressRecyclerView.setVisibility(View.GONE);
    }
}
