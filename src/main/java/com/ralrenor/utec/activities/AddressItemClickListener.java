/*
 * Handles taps on the address dropdown of CustomiseTwoDCollectDataActivity by reading and writing
 * that activity's fields directly. A tap on the "+ ADD ADDRESS" row opens PlotAddressActivity for
 * a result. A tap on any other typed row selects that address, stores its coordinates and starts a
 * pincode serviceability check. The dropdown list is hidden after every tap.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class AddressItemClickListener implements RecyclerViewClickListener {
    public final CustomiseTwoDCollectDataActivity activity;

    public AddressItemClickListener(CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int type) {
        // A row whose type is null or empty only closes the list, and the arrow icon is left as it
        // is.
        if (!TextUtils.isEmpty(this.activity.addressListings.get(position).getType())) {
            if (this.activity.addressListings.get(position).getType().equals("+ ADD ADDRESS")) {
                Intent intent = new Intent(this.activity, PlotAddressActivity.class);
                // Flag 7 is sent only when a residential address already exists in either form,
                // and the result comes back under request code 17.
                if (!TextUtils.isEmpty(this.activity.residentialAddress) || !TextUtils.isEmpty(this.activity.residentialCompleteAddress))
                    intent.putExtra("flagPlotAddress", 7);
                this.activity.startActivityForResult(intent, 17);
            } else {
                this.activity.addressPosition = position;
                if (!TextUtils.isEmpty(this.activity.addressListings.get(position).getValue())) {
                    // An empty value leaves the address text that was shown before in place.
                    this.activity.plotAddressText.setText(this.activity.addressListings.get(position).getValue());
                }

                // String.valueOf never returns an empty string, so this check always passes; a
                // null coordinate reaches saveLocation as null.
                if (!TextUtils.isEmpty(String.valueOf(this.activity.addressListings.get(position).getLatitude())) && !TextUtils.isEmpty(String.valueOf(this.activity.addressListings.get(position).getLongitude())))
                    this.activity.preferencesHelper.saveLocation(this.activity.addressListings.get(position).getLatitude(), this.activity.addressListings.get(position).getLongitude());
                this.activity.checkPincodeServiceability(String.valueOf(this.activity.addressListings.get(position).getPinCode()));
            }

            this.activity.dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
        }

        // Runs for every tap, including taps on rows with no type.
        this.activity.addressRecyclerView.setVisibility(View.GONE);
    }
}
