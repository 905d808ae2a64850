/*
 * Handles a tap on an address list entry of the budgeting screen. The "+ ADD ADDRESS" entry opens
 * PlotAddressActivity for a result under request code 17. Any other entry with a type becomes the
 * selected address, fills the plot address text when it has a value, and saves its coordinates to
 * preferences before refreshing addresses with flag 1. No pin code check is made here.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

/**
 * Listener to handle add address, set address textView values and remove addressRecyclerView.
 */

public final class BudgetingCarousalItemClickListener implements RecyclerViewClickListener {
    public final BudgetingCarousalActivity activity;

    public BudgetingCarousalItemClickListener(final BudgetingCarousalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, final int flag) {
        // An entry whose type is null or empty skips both branches and the arrow reset, and only
        // hides the list.
        if (!TextUtils.isEmpty(this.activity.addressList.get(position).getType())) {
            if (this.activity.addressList.get(position).getType().equals("+ ADD ADDRESS")) {
                final Intent intent = new Intent(this.activity, PlotAddressActivity.class);
                intent.putExtra("flagPlotAddress", 7);
                this.activity.startActivityForResult(intent, 17);
            } else {
                this.activity.selectedAddressIndex = position;
                if (!TextUtils.isEmpty(this.activity.addressList.get(position).getValue())) {
                    this.activity.plotAddress.setText(this.activity.addressList.get(position).getValue());
                }
                if (!TextUtils.isEmpty(String.valueOf(this.activity.addressList.get(position).getLatitude())) &&
                        !TextUtils.isEmpty(String.valueOf(this.activity.addressList.get(position).getLongitude()))) {
                    this.activity.sharedPreferencesHelper.saveLocation(this.activity.addressList.get(position).getLatitude(), this.activity.addressList.get(position).getLongitude());
                    this.activity.refreshAddress(1);
                }
            }
            // The arrow is set to point down after either branch, but only for entries that have a
            // type.
            this.activity.dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
        }
        // The list is hidden on every tap, even for an entry with no type, so in that case the
        // list closes while the arrow stays as it was.
        this.activity.addressRecyclerView.setVisibility(View.GONE);
    }
}
