/*
 * Reports a tap on a vehicle service row to the adapter's click listener with 146 and the row's
 * vehicle id as a string, read from the list at tap time.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public class VehicleAllotmentClickListener implements View.OnClickListener {
    public final int position;
    public final VehicleAllotmentAdapter adapter;

    public VehicleAllotmentClickListener(final VehicleAllotmentAdapter adapter, final int position) {
        this.adapter=adapter;
        this.position=position;
    }
    @Override
    public void onClick(View view) {
        adapter.clickListener.onServiceNameClick(view,position,146,String.valueOf(adapter.vehicleServicesList.
                get(position).getVehicleId()));
    }
}
