/*
 * Reports a click on one service row to the adapter's listener with the row's item view, the
 * adapter's vehiclePosition as read at click time, the bound position and the fixed code 209.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public class OnSiteServicesClickListener implements View.OnClickListener {

    public final OnSiteServicesAdapter adapter;
    public final OnSiteServicesAdapter.ViewHolder holder;
    public final int position;

    public OnSiteServicesClickListener(OnSiteServicesAdapter adapter, OnSiteServicesAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onServiceClick(holder.itemView, adapter.vehiclePosition, position, 209);
    }

}
