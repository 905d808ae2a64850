/*
 * Selects a recent search location row when tapped. It marks the position as selected and redraws
 * the whole list. It then hands that location's pincode, city, street address, locality and
 * coordinates to the adapter's click listener, with the flag set to false.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public class RecentSearchClickListener implements View.OnClickListener {

    public final RecentSearchLocationAdapter adapter;
    public final int position;


    public RecentSearchClickListener(RecentSearchLocationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.clickListener.onRecentLocationSelected(adapter.locations.get(position).getPincode(), adapter.locations.get(position).getCity(), adapter.locations.get(position).getStreetAddress(), false, adapter.locations.get(position).getLocality(), adapter.locations.get(position).getLatitude(), adapter.locations.get(position).getLongitude());
    }
}
