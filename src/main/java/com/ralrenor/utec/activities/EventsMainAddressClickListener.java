/*
 * Handles taps in the address drop-down of the events screen. Each tap hides the list. A tap on
 * the "+ ADD ADDRESS" entry opens address entry, and a tap on any other entry makes it the current
 * address. The chosen address is written into the activity's fields and cached coordinates, then
 * the tabs are rebuilt.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class EventsMainAddressClickListener implements RecyclerViewClickListener {

    public final EventsMainActivity activity;

    public EventsMainAddressClickListener(EventsMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public final void onRecyclerItemClick(View v, int position, int swipeAction) {
        // Entries with an empty type are ignored apart from hiding the list at the end. position
        // must be a valid index into addresses.
        if (!TextUtils.isEmpty(activity.addresses.get(position).getType())) {
            if (activity.addresses.get(position).getType().equals("+ ADD ADDRESS")) {
                Intent intent = new Intent(activity, PlotAddressActivity.class);
                // The result comes back to the activity with request code 17, and flag 7 travels
                // to PlotAddressActivity as "flagPlotAddress".
                intent.putExtra("flagPlotAddress", 7);
                activity.startActivityForResult(intent, 17);
            } else {
                activity.selectedAddressIndex = position;
                if (!TextUtils.isEmpty(activity.addresses.get(position).getValue())) {
                    activity.plotAddress.setText(activity.addresses.get(position).getValue());
                }
                if (!TextUtils.isEmpty(String.valueOf(activity.addresses.get(position).getLatitude()))
                        && !TextUtils.isEmpty(String.valueOf(activity.addresses.get(position).getLongitude()))) {
                    // The coordinates are cached before setupTabs, so the rebuilt tabs can read
                    // the new location from SharedPreferencesHelper.
                    SharedPreferencesHelper.getInstance().setCacheAddressLatitude(activity.addresses.get(position).getLatitude());
                    SharedPreferencesHelper.getInstance().setCacheAddressLongitude(activity.addresses.get(position).getLongitude());
                    activity.setupTabs();
                }
            }
            // The arrow is reset to point down only when the tapped entry had a type.
            activity.dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
        }
        activity.addressRecyclerView.setVisibility(View.GONE);
    }
}
