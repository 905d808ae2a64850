/*
 * Responds to a tap in the address drop-down of the UBS store screen, where the tapped entry of
 * activity.addressList decides the action. The "+ ADD ADDRESS" entry opens PlotAddressActivity
 * with flagPlotAddress 7 and request code 17. Any other typed entry shows its value in
 * plotAddressView, saves its coordinates through preferencesHelper and reloads stores with
 * fetchUbsStores. The address list is hidden after every tap.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class UbsStoreAddressItemClickListener implements RecyclerViewClickListener {
    public final ScheduleUbsStoreVrActivity activity;

    public UbsStoreAddressItemClickListener(ScheduleUbsStoreVrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int itemId) {
        // An entry with an empty or null type only closes the list, and the arrow icon is reset to
        // the down state for typed entries only.
        if (!TextUtils.isEmpty(this.activity.addressList.get(position).getType())) {
            if (this.activity.addressList.get(position).getType().equals("+ ADD ADDRESS")) {
                Intent intent = new Intent(this.activity, PlotAddressActivity.class);
                intent.putExtra("flagPlotAddress", 7);
                this.activity.startActivityForResult(intent, 17);
            } else {
                // An empty value leaves the current address text in place, but the coordinates
                // below are still saved and the stores reloaded.
                if (!TextUtils.isEmpty(this.activity.addressList.get(position).getValue())) {
                    this.activity.plotAddressView.setText(this.activity.addressList.get(position).getValue());
                }
                if (!TextUtils.isEmpty(String.valueOf(this.activity.addressList.get(position).getLatitude()))
                        && !TextUtils.isEmpty(String.valueOf(this.activity.addressList.get(position).getLongitude()))) {
                    // The location is saved before fetchUbsStores is called, so the chosen
                    // coordinates are in preferences when the reload starts.
                    this.activity.preferencesHelper.saveLocation(this.activity.addressList.get(position).getLatitude(),
                            this.activity.addressList.get(position).getLongitude());
                    this.activity.fetchUbsStores();
                }
            }
            this.activity.dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
        }
        this.activity.addressRecyclerView.setVisibility(View.GONE);
    }
}
