/*
 * Toggles whether an on-site service is selected and keeps the row's checkbox in step. Selecting,
 * but not deselecting, also sends a "Service Details Visited" event to CleverTap, Facebook and
 * Adjust. The Adjust event carries the stored mobile number, home building stage, location and the
 * service name. Either way the adapter's site listener is told afterwards.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.data.ConstructionAdvisoryServiceAvailableInfo;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

public final class ServiceSelectClickListener implements View.OnClickListener {
    public final OnSiteServiceListAdapter adapter;
    public final ConstructionAdvisoryServiceAvailableInfo info;
    public final OnSiteServiceListAdapter.programmingViewHolder holder;

    public ServiceSelectClickListener(OnSiteServiceListAdapter adapter, ConstructionAdvisoryServiceAvailableInfo info, OnSiteServiceListAdapter.programmingViewHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The flag on the info object decides the new state; the checkbox is set from it, never
        // read.
        if (this.info.getServiceFlag()) {
            this.info.setServiceFlag(false);
            this.holder.checkStatus.setChecked(false);
        } else {
            this.info.setServiceFlag(true);
            this.holder.checkStatus.setChecked(true);
            // Two separate maps with the same content go to the two analytics calls below.
            HashMap params = new HashMap();
            params.put("ServiceName", this.info.getServiceName());
            HashMap param = new HashMap<>();
            param.put("ServiceName", this.info.getServiceName());
            BaseApplication.cleverTapApi.pushEvent("Service Details Visited", param);
            FacebookUtils.logEventWithParams("Service Details Visited", params, this.adapter.context);
            AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
            // Partner parameters are read from the SharedPreferencesHelper singleton at tap time,
            // so they reflect whatever is stored at that moment.
            String mobileNumber = SharedPreferencesHelper.getInstance().getMobileNumber();
            event.addPartnerParameter("Mobile_Number", mobileNumber);
            String homeStage = SharedPreferencesHelper.getInstance().getHomeStage();
            event.addPartnerParameter("Home_Building_Stage", homeStage);
            String location = SharedPreferencesHelper.getInstance().getLocationDepot();
            event.addPartnerParameter("Location", location);
            String key = "Location";

            // The helper receives the event, the Request_Type key with the service name and two
            // more key names, and its return value becomes the Location callback parameter.
            event.addCallbackParameter(key, com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(event, "Request_Type", this.info.getServiceName(), "Mobile_Number", "Home_Building_Stage"));
            event.addCallbackParameter("Request_Type", this.info.getServiceName());
            Adjust.trackEvent(event);
        }
        // This runs for both select and deselect, with no null check, so siteListener must be set
        // on the adapter.
        this.adapter.siteListener.onSiteSelected();
    }
}
