package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

/**
 * Handles a tap in the address dropdown, either to add a new address or to pick an existing one.
 */
public final class HomePlanAddressItemClickListener implements RecyclerViewClickListener {
    /*
     * 1 fields
     */
    public final HomePlanEntryDetailActivity activity;

    /*
     * 2 constructor
     */
    public HomePlanAddressItemClickListener(final HomePlanEntryDetailActivity homePlanEntryDetailActivity) {
        this.activity = homePlanEntryDetailActivity;
    }

    /*
     * 3 listeners and callbacks
     */
    @Override
    public void onRecyclerItemClick(View view, int position, int itemType) {
        // The dropdown is hidden in every case, including entries with an empty type.
        if (!TextUtils.isEmpty(this.activity.addressListings.get(position).getType())) {

            // if the add address option is selected, go to address page to add address
            if (this.activity.addressListings.get(position).getType().equals("+ ADD ADDRESS")) {
                Intent intent = new Intent(this.activity, PlotAddressActivity.class);

                // add flag if address exists
                if ((!TextUtils.isEmpty(this.activity.residentialAddress)) || (!TextUtils.isEmpty(this.activity.residentialAddressAlt))) {
                    // The value 7 tells the address screen that an address already exists.
                    intent.putExtra("flagPlotAddress", 7);
                }

                // Request code 17 is used to match the result from the address screen.
                this.activity.startActivityForResult(intent, 17);
            } else {
                // update address position
                this.activity.addressIndex = position;

                // update text view
                if (!TextUtils.isEmpty(this.activity.addressListings.get(position).getValue())) {
                    this.activity.plotAddressText.setText(this.activity.addressListings.get(position).getValue());
                }

                // if latitude and longitude are not empty update it in location manager
                if ((!TextUtils.isEmpty(String.valueOf(this.activity.addressListings.get(position).getLatitude())) && (!TextUtils.isEmpty(
                        String.valueOf(this.activity.addressListings.get(position).getLongitude()))))) {
                    this.activity.sharedPreferencesHelper.saveLocation(this.activity.addressListings.get(position).getLatitude(),
                            this.activity.addressListings.get(position).getLongitude());
                }

                // check service availability by pin
                this.activity.checkServiceAvailability(String.valueOf(this.activity.addressListings.get(position).getPinCode()));
            }

            // set arrow down
            this.activity.dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
        }
        // hide dropdown
        this.activity.addressRecyclerView.setVisibility(View.GONE);
    }
}
