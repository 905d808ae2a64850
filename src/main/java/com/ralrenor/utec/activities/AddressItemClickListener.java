package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

/**
 * Handles taps in the address dropdown; either opens the add-address screen or applies the chosen
 * saved address.
 */
public final class AddressItemClickListener implements RecyclerViewClickListener {
    public final CustomiseTwoDCollectDataActivity activity;

    public AddressItemClickListener(CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int type) {
        CustomiseTwoDCollectDataActivity act = this.activity;
        // An entry with an empty type still closes the list but changes nothing else, including
        // the arrow icon.
        if (!TextUtils.isEmpty(act.addressListings.get(position).getType())) {
            // The add-address row is told apart by its exact display text.
            if (act.addressListings.get(position).getType().equals("+ ADD ADDRESS")) {
                Intent intent = new Intent(act, PlotAddressActivity.class);
                // Flag 7 is passed only when an address or pin code already exists; result code 17
                // identifies the reply.
                if (!TextUtils.isEmpty(act.residentialAddress) || !TextUtils.isEmpty(act.residentialCompleteAddress))
                    intent.putExtra("flagPlotAddress", 7);
                act.startActivityForResult(intent, 17);
            } else {
                act.addressPosition = position;
                if (!TextUtils.isEmpty(act.addressListings.get(position).getValue())) {
                    act.plotAddressText.setText(act.addressListings.get(position).getValue());
                }

                // String.valueOf never returns an empty string, so this check always passes; a
                // null coordinate reaches saveLocation as null.
                if (!TextUtils.isEmpty(String.valueOf(act.addressListings.get(position).getLatitude())) && !TextUtils.isEmpty(String.valueOf(act.addressListings.get(position).getLongitude())))
                    act.preferencesHelper.saveLocation(act.addressListings.get(position).getLatitude(), act.addressListings.get(position).getLongitude());
                // Serviceability is checked for every chosen saved address, even one without
                // coordinates.
                act.checkPincodeServiceability(String.valueOf(act.addressListings.get(position).getPinCode()));
            }

            act.dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
        }

        act.addressRecyclerView.setVisibility(View.GONE);
    }
}
