/*
 * Opens SelectSiteActivity for the landing page's current service, passing its id, name and
 * translated name as the serviceID, service_name and service_name_translated extras.
 */
package com.ralrenor.utec.activities.landing_pages;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;

public final class SelectSiteClickListener implements View.OnClickListener {
    public final LandingActivity activity;

    public SelectSiteClickListener(LandingActivity landingActivity) {
        this.activity = landingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultServiceId = LandingActivity.DEFAULT_SERVICE_ID;
        Intent intent = new Intent(this.activity, SelectSiteActivity.class);
        intent.putExtra("serviceID", this.activity.serviceId);
        intent.putExtra("service_name", this.activity.serviceName);
        // If an exception occurs while adding the translated name, it is only logged, and the
        // activity still starts with the other two extras.
        try {
            intent.putExtra("service_name_translated", this.activity.translatedServiceName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.activity.startActivity(intent);
    }
}
