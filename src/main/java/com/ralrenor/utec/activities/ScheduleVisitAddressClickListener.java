/*
 * Handles a tap on an entry of the schedule visit address dropdown. The entry typed "+ ADD
 * ADDRESS" opens PlotAddressActivity for a result. Any other typed entry puts its value into the
 * plot address field, saves its coordinates and reloads the addresses. The dropdown list is hidden
 * after every tap.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class ScheduleVisitAddressClickListener implements RecyclerViewClickListener {
    public final ScheduleVRVisitNewActivity activity;

    public ScheduleVisitAddressClickListener(ScheduleVRVisitNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int flagPlotAddress) {
        if (!TextUtils.isEmpty(activity.addressList.get(position).getType())) {
            if (activity.addressList.get(position).getType().equals("+ ADD ADDRESS")) {
                Intent intent = new Intent(activity, PlotAddressActivity.class);
                // Starts the activity for a result with request code 17 and passes 7 as the
                // flagPlotAddress extra.
                intent.putExtra("flagPlotAddress", 7);
                activity.startActivityForResult(intent, 17);
            } else {

                if (!TextUtils.isEmpty(activity.addressList.get(position).getValue())) {
                    activity.plotAddress.setText(activity.addressList.get(position).getValue());
                }

                if(!TextUtils.isEmpty(String.valueOf(activity.addressList.get(position).getLatitude()))
                        && !TextUtils.isEmpty(String.valueOf(activity.addressList.get(position).getLongitude()))){
                    activity.prefsHelper.saveLocation(activity.addressList.get(position).getLatitude(),
                            activity.addressList.get(position).getLongitude());
                    activity.reloadAddresses(1);
                }
            }
            // The arrow is reset only for entries that have a type, while the list below is hidden
            // for every entry.
            activity.dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
        }

        activity.addressRecyclerView.setVisibility(View.GONE);
    }
}
