/*
 * Opens an addon details popup when an addon row is clicked. It reads the addon at the stored
 * position from the adapter's addOns list and passes the context, base URL, icon, title and
 * description to HelperDataBundle.Companion.showAddonDetailsPopup.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.content.Context;
import android.view.View;

import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;

public final class AddonsClickListener implements View.OnClickListener {
    public final AddonsAdapter addonsAdapter;
    /**
     * Index into the adapter's addOns list, read again on each click, so the list must still have
     * an entry there when the click happens.
     */
    public final int position;

    public AddonsClickListener(AddonsAdapter addonsAdapter, int position) {
        this.addonsAdapter = addonsAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HelperDataBundle.Companion companion = HelperDataBundle.Companion;
        Context context = this.addonsAdapter.context;
        String baseUrl = this.addonsAdapter.baseUrl;
        String serviceIcon = this.addonsAdapter.addOns.get(this.position).getServiceIcon();
        String title;
        String serviceName = this.addonsAdapter.addOns.get(this.position).getServiceName();
        // A null name and an empty name both become "", so the popup never gets a null title; the
        // same holds for the description, but the icon is passed through with no such check.
        if (serviceName == null || serviceName.length() == 0) {
            title = "";
        } else {
            title = this.addonsAdapter.addOns.get(this.position).getServiceName();
        }
        String description;
        String serviceDescription = this.addonsAdapter.addOns.get(this.position).getServiceDescription();
        if (serviceDescription == null || serviceDescription.length() == 0) {
            description = "";
        } else {
            description = this.addonsAdapter.addOns.get(this.position).getServiceDescription();
        }
        companion.showAddonDetailsPopup(context, baseUrl, serviceIcon, title, description);
    }
}
