package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

/**
 * Handles a tap on an address row: adds a new address or applies the chosen one.
 */
public final class UbsStoreAddressItemClickListener implements RecyclerViewClickListener {
    public final ScheduleUbsStoreVrActivity activity;

    public UbsStoreAddressItemClickListener(ScheduleUbsStoreVrActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        ScheduleUbsStoreVrActivity activity = this.activity;
        // Rows with an empty type do nothing except hide the list.
        if (!TextUtils.isEmpty(activity.addressList.get(i).getType())) {
            // The "+ ADD ADDRESS" row opens the address screen with flag 7; the result returns
            // under request code 17.
            if (activity.addressList.get(i).getType().equals("+ ADD ADDRESS")) {
                Intent intent = new Intent(activity, PlotAddressActivity.class);
                intent.putExtra("flagPlotAddress", 7);
                activity.startActivityForResult(intent, 17);
            } else {
                if (!TextUtils.isEmpty(activity.addressList.get(i).getValue())) {
                    activity.plotAddressView.setText(activity.addressList.get(i).getValue());
                }
                // String.valueOf never gives an empty string, so this check passes even for null
                // coordinates.
                if (!TextUtils.isEmpty(String.valueOf(activity.addressList.get(i).getLatitude()))
                        && !TextUtils.isEmpty(String.valueOf(activity.addressList.get(i).getLongitude()))) {
                    activity.preferencesHelper.saveLocation(activity.addressList.get(i).getLatitude(),
                            activity.addressList.get(i).getLongitude());
                    activity.fetchUbsStores();
                }
            }
            activity.dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
        }
        // The address list hides on every tap, whichever branch ran.
        activity.addressRecyclerView.setVisibility(View.GONE);
    }
}
