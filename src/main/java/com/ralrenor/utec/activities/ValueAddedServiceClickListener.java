/*
 * Handles a tap on an address entry in ValueAddedServicesActivity. The add entry opens
 * PlotAddressActivity for a result. Any other entry sets the selected pin code, shows its text,
 * saves its location and refreshes the list. The arrow is reset for any entry with a type, and the
 * dropdown is hidden on every tap.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

/**
 * Handles clicks on the address drop down of the value added services.
 */
public final class ValueAddedServiceClickListener implements RecyclerViewClickListener {
    public final ValueAddedServicesActivity activity;

    public ValueAddedServiceClickListener(ValueAddedServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int adapterPosition, int viewActionPosition) {
        if (!TextUtils.isEmpty(this.activity.addresses.get(adapterPosition).getType())) {
            if (this.activity.addresses.get(adapterPosition).getType().equals("+ ADD ADDRESS")) {
                Intent addressIntent = new Intent(this.activity, PlotAddressActivity.class);
                // Flag 7 is added only when the activity already has a plot address or location.
                // Otherwise the address screen opens without the flag.
                if (!TextUtils.isEmpty(this.activity.plotAddress) || !TextUtils.isEmpty(this.activity.plotLocation)) {
                    addressIntent.putExtra("flagPlotAddress", 7);
                }
                // Request code 17 identifies this launch when its result comes back to the
                // activity.
                this.activity.startActivityForResult(addressIntent, 17);
            } else {
                if (!TextUtils.isEmpty(this.activity.addresses.get(adapterPosition).getValue())) {
                    // The pin code is set here and again below, so it is updated even when the
                    // entry has no text to show.
                    this.activity.selectedPinCode = this.activity.addresses.get(adapterPosition).getPinCode();
                    this.activity.addressText.setText(this.activity.addresses.get(adapterPosition).getValue());
                }
                if (!TextUtils.isEmpty(String.valueOf(this.activity.addresses.get(adapterPosition).getLatitude())) &&
                        !TextUtils.isEmpty(String.valueOf(this.activity.addresses.get(adapterPosition).getLongitude()))) {
                    // The location is saved before refreshAddresses(1), so the refresh sees the
                    // new coordinates.
                    this.activity.preferencesHelper.saveLocation(this.activity.addresses.get(adapterPosition).getLatitude(), this.activity.addresses.get(adapterPosition).getLongitude());
                    this.activity.refreshAddresses(1);
                }
                this.activity.selectedPinCode = this.activity.addresses.get(adapterPosition).getPinCode();
            }
            // changing drawables of spinners
            this.activity.addressArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
        }
        this.activity.addressDropdown.setVisibility(View.GONE);
    }
}
