/*
 * Handles a tap on a row of the pest-control address list. The add-address row opens the plot
 * address screen for a result. Any other row fills the plot address field, saves its coordinates
 * and checks service availability for its pin code. Rows with an empty type are ignored, but the
 * list is hidden after every tap.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class PestControlItemClickListener implements RecyclerViewClickListener {
  public final PestControlGetDetailsActivity activity;

  public PestControlItemClickListener(PestControlGetDetailsActivity activity) {
    this.activity = activity;
  }

  @Override public void onRecyclerItemClick(View v, int position, int id) {
    if (!TextUtils.isEmpty(this.activity.addressList.get(position).getType())) {
      if (this.activity.addressList.get(position).getType().equals("+ ADD ADDRESS")) {
        //start activity for result for update/multiadd activity
        Intent intent = new Intent(this.activity, PlotAddressActivity.class);
        // The flag extra 7 is added only when a residential full address is already set.
        if (!TextUtils.isEmpty(this.activity.residentialFullAddress) || !TextUtils.isEmpty(null)) {
          intent.putExtra("flagPlotAddress", 7);
        }
        // Request code 17 identifies this launch when its result comes back to the activity.
        this.activity.startActivityForResult(intent, 17);
      } else {
        if (!TextUtils.isEmpty(this.activity.addressList.get(position).getValue())) {
          this.activity.plotAddressText.setText(this.activity.addressList.get(position).getValue());
        }
        // Both coordinates are turned into strings before the emptiness check, so this tests their
        // string forms.
        if (!TextUtils.isEmpty(String.valueOf(this.activity.addressList.get(position).getLatitude()))
            && !TextUtils.isEmpty(String.valueOf(this.activity.addressList.get(position).getLongitude()))) {
          this.activity.prefsHelper.saveLocation(
              this.activity.addressList.get(position).getLatitude(),
              this.activity.addressList.get(position).getLongitude());
        }
        this.activity.checkServiceAvailability(String.valueOf(this.activity.addressList.get(position).getPinCode()));
      }
      // The arrow is reset to point down for both kinds of row.
      this.activity.dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
    }
    this.activity.addressRecyclerView.setVisibility(View.GONE);
  }
}
