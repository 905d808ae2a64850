/*
 * Handles a tap on an entry in ExpertServiceLandingPage's address list. The add entry opens
 * PlotAddressActivity for a result. Any other entry becomes the selected address: it updates the
 * shown text and saved location, then starts a service availability check for its pin code. The
 * address container is hidden after every tap.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

/**
 * Handles clicks on the address drop down.
 */
public final class ExpertLandingClickListener implements RecyclerViewClickListener {
    public final ExpertServiceLandingPage activity;

    public ExpertLandingClickListener(ExpertServiceLandingPage activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int adapterPosition, int viewActionPosition) {
        // An entry with an empty type does nothing except close the list.
        if (!TextUtils.isEmpty(this.activity.addresses.get(adapterPosition).getType())) {
            // The add entry is recognised only by its exact display text.
            if (this.activity.addresses.get(adapterPosition).getType().equals("+ ADD ADDRESS")) {
                Intent addressIntent = new Intent(this.activity, PlotAddressActivity.class);
                addressIntent.putExtra("flagPlotAddress", 7);
                // Request code 17 identifies this launch when its result comes back to the
                // activity.
                this.activity.startActivityForResult(addressIntent, 17);
            } else {
                // The index is stored before the other fields are read, so it changes even if the
                // entry has no text or location.
                this.activity.selectedAddressIndex = adapterPosition;
                if (!TextUtils.isEmpty(this.activity.addresses.get(adapterPosition).getValue())) {
                    this.activity.binding.plotAddress.setText(this.activity.addresses.get(adapterPosition).getValue());
                }
                if (!TextUtils.isEmpty(String.valueOf(this.activity.addresses.get(adapterPosition).getLatitude())) &&
                        !TextUtils.isEmpty(String.valueOf(this.activity.addresses.get(adapterPosition).getLongitude()))) {
                    // The location is saved before refreshAddresses(1), so the refresh sees the
                    // new coordinates.
                    this.activity.preferencesHelper.saveLocation(this.activity.addresses.get(adapterPosition).getLatitude(), this.activity.addresses.get(adapterPosition).getLongitude());
                    this.activity.refreshAddresses(1);
                }
                // The pin code is turned into text with String.valueOf before the availability
                // check, which runs whether or not a location was saved.
                this.activity.checkServiceAvailability(String.valueOf(this.activity.addresses.get(adapterPosition).getPinCode()));
            }
            // changing drawables of spinners
            this.activity.binding.dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
        }
        this.activity.binding.addressContainer.setVisibility(View.GONE);
    }
}
