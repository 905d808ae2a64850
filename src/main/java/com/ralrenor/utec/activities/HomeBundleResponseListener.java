/*
 * Handles the home bundle response for the referral screen. On success, each item in the service
 * list and in the on-site construction list becomes a referral entry, marked unselected and
 * unavailable, and is appended to the activity's services. It then shows or hides the select-all
 * toggle and asks the activity for its service list. A failed status, or any exception while
 * reading the payload, hides the services layout and shows a generic error toast.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.bundling.communicator.model.home.response.HomeBundleResponse;
import com.ralrenor.utec.bundling.communicator.model.home.response.HomeServiceItem;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.data.ServiceReferralList;


public final class HomeBundleResponseListener implements NetworkManagerListener<String> {

    public final RefernewActivity activity;

    public HomeBundleResponseListener(final RefernewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        try {
            // A null response, or a status other than "success" in any case, takes the error
            // branch.
            if (response != null && "success".equalsIgnoreCase(response.getStatus())) {
                HomeBundleResponse obj = (HomeBundleResponse) response;
                activity.selectedLanguage = obj.payload.baseImageUrl;
                // Entries are appended without clearing services first, so a second successful
                // response adds the same items again.
                if (obj.payload.result.service.size() > 0) {
                    for (HomeServiceItem i : obj.payload.result.service) {
                        ServiceReferralList serviceReferralList = new ServiceReferralList();
                        serviceReferralList.id = i.id;
                        serviceReferralList.name = i.servicetranslatedName;
                        serviceReferralList.serviceIcon = i.serviceIcon;
                        serviceReferralList.isServiceAvailable = Boolean.FALSE;
                        serviceReferralList.isSelected = Boolean.FALSE;
                        activity.services.add(serviceReferralList);
                    }
                }
                // Construction items are added after the plain services, in the order received,
                // and are built the same way.
                if (obj.payload.result.constructionAdvisory.onsiteConstruction.size() > 0) {
                    for (HomeServiceItem i : obj.payload.result.constructionAdvisory.onsiteConstruction) {
                        ServiceReferralList serviceReferralList = new ServiceReferralList();
                        serviceReferralList.id = i.id;
                        serviceReferralList.name = i.servicetranslatedName;
                        serviceReferralList.serviceIcon = i.serviceIcon;
                        serviceReferralList.isServiceAvailable = Boolean.FALSE;
                        serviceReferralList.isSelected = Boolean.FALSE;
                        activity.services.add(serviceReferralList);
                    }
                }
                // The count includes any entries services held before this response.
                if (activity.services.size() > 0) {
                    activity.binding.selectAll.setVisibility(View.VISIBLE);
                    activity.binding.selectAll.setOnCheckedChangeListener(new SelectAllCheckListener(activity));
                } else {
                    activity.binding.selectAll.setVisibility(View.GONE);
                }
                // Called only after the list is built and the toggle is set up.
                activity.requestServiceList();
            } else {
                activity.binding.showServicesLayout.setVisibility(View.GONE);
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            // Reached when a part of the payload is missing, for example a null result. Entries
            // added before the throw stay in services.
            activity.binding.showServicesLayout.setVisibility(View.GONE);
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }

    }
}
