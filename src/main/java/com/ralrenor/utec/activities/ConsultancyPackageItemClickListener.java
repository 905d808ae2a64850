package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.AddressListing;

/**
 * Handles a pick in the address list of the consultancy package screen: the "+ ADD ADDRESS" row
 * opens the address screen (request code 17), any other address becomes the shown one, is saved
 * as the current location and has its pin code checked for the service.
 */
public final class ConsultancyPackageItemClickListener implements RecyclerViewClickListener {
    public final ConsultancyPackageServicesActivity activity;

    public ConsultancyPackageItemClickListener(ConsultancyPackageServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        AddressListing address = this.activity.addresses.get(position);
        if ("+ ADD ADDRESS".equals(address.getType())) {
            Intent addressIntent = new Intent(this.activity, PlotAddressActivity.class);
            addressIntent.putExtra("flagPlotAddress", 7);
            this.activity.startActivityForResult(addressIntent, 17);
        } else {
            if (!TextUtils.isEmpty(address.getValue())) {
                ConsultancyPackageServicesActivity.addressText.setText(address.getValue());
            }
            if (address.getLatitude() != null && address.getLongitude() != null) {
                this.activity.prefsHelper.saveLocation(address.getLatitude(), address.getLongitude());
            }
            if (address.getPinCode() != null) {
                this.activity.checkServiceAvailability(String.valueOf(address.getPinCode()));
            }
            this.activity.updateProceedButton();
        }
        this.activity.collapseAddressList();
    }
}
