/*
 * Processes the reply to a service referral request from RefernewActivity. On a case-insensitive
 * success status it walks the referred services, deselecting each matching entry in the activity's
 * services list. Each referred service also gets a "Referral activity" event in both analytics
 * calls and in the activity's own analytics, and the services layout is refreshed afterwards.
 * Services not referred are counted into failureCount and their names collected. The collected
 * names are then posted to the main thread in a RefernewFailureDialogRunnable, whatever the
 * outcome.
 */
package com.ralrenor.utec.activities;

import android.os.Handler;
import android.os.Looper;

import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.data.ServiceReferralList;
import com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.response.ReferData;
import com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.response.ReferServiceResponse;
import com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.response.ServiceNotReferredData;
import com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.response.ServiceReferredData;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.text.StringsKt;

public final class ReferServiceResponseListener implements NetworkManagerListener<String> {

    public final RefernewActivity activity;
    /**
     * Lookups below parse string ids with Long.parseLong, so this map must be keyed by Long
     * values; an Integer or String key would not match.
     */
    public final HashMap serviceTypeNames;
    /**
     * Shared map changed for each referred service. service_type and sr_id are overwritten on
     * every pass before sendAnalyticsEvent, so each call receives the same map object holding that
     * pass's values.
     */
    public final HashMap referralParams;


    /**
     * Constructor Method for the class
     *
     * @param obj         Instance of the class which initialized the constructor
     * @param serviceName Service type names by service type id
     * @param params      Parameters of the referral event
     */
    public ReferServiceResponseListener(final RefernewActivity obj, HashMap serviceName, HashMap params) {
        activity = obj;
        serviceTypeNames = serviceName;
        referralParams = params;
    }

    @Override
    public void onResponse(final RestResponse response) {
        // Created before the try, so the runnable below still receives it, possibly empty, when
        // the reply failed or an exception cut processing short.
        ArrayList servicesRaised = new ArrayList<>();

        activity.dismissLoader();
        try {
            if (response != null && StringsKt.equals(response.getStatus(), "success", true)) {

                HashMap cleverTapBundle = new HashMap<String, String>();
                ReferServiceResponse referServiceResponse = (ReferServiceResponse) response;
                ReferData referData = referServiceResponse.payload;
                if (referData != null) {
                    if (!referServiceResponse.payload.serviceReferred.isEmpty()) {

                        // spareCounter is set to the number of referred services before they are
                        // processed.
                        activity.spareCounter = referServiceResponse.payload.serviceReferred.size();

                        for (ServiceReferredData referredData : referServiceResponse.payload.serviceReferred) {
                            String serviceType = referredData.serviceTypeId;
                            // Every services entry whose id equals the parsed type id is marked
                            // unselected and written back. The list size is read once, before the
                            // loop starts.
                            for (int serviceNum = 0, serviceListSize = activity.services.size(); serviceNum < serviceListSize; serviceNum++) {

                                ServiceReferralList serviceReferralList = activity.services.get(serviceNum);

                                boolean serviceNotEmpty = serviceType.length() > 0;
                                // The length and blank checks keep empty or whitespace ids from
                                // reaching parseInt. A non-numeric id still throws
                                // NumberFormatException, which the outer catch turns into the
                                // error toast, and no later services are processed.
                                if (serviceNotEmpty && !StringsKt.isBlank(serviceType) && Integer.parseInt(serviceType) == serviceReferralList.id) {

                                    serviceReferralList.isSelected = false;
                                    activity.services.set(serviceNum, serviceReferralList);

                                }
                            }
                            // The type name is looked up by the parsed Long id, so "3" becomes the
                            // key 3L. An id absent from the map yields null, and that null is
                            // stored as the value.
                            cleverTapBundle.put("ReferServiceType", serviceTypeNames.get(Long.parseLong(referredData.serviceTypeId)));
                            HashMap<String, Object> cleverTapParams = new HashMap<String, Object>();
                            cleverTapParams.put("ReferServiceType", serviceTypeNames.get(Long.parseLong(referredData.serviceTypeId)));
                            cleverTapBundle.put("ReferUserType", activity.role);
                            cleverTapParams.put("ReferUserType", activity.role);
                            BaseApplication.cleverTapApi.pushEvent("Referral activity", cleverTapParams);
                            FacebookUtils.logEventWithParams("Referral activity", cleverTapBundle, activity);
                            referralParams.put("service_type", serviceTypeNames.get(Long.parseLong(referredData.serviceTypeId)));
                            referralParams.put("sr_id", referredData.serviceId);

                            activity.sendAnalyticsEvent(referralParams);

                        }
                        activity.updateServicesLayout();

                    }

                    if (!referServiceResponse.payload.serviceNotReferred.isEmpty()) {

                        // failureCount holds the number of services the server did not refer.
                        activity.failureCount = referServiceResponse.payload.serviceNotReferred.size();

                        for (ServiceNotReferredData serviceNotReferredData : referServiceResponse.payload.serviceNotReferred) {

                            servicesRaised.add(serviceTypeNames.get(Long.valueOf(Long.parseLong(serviceNotReferredData.serviceTypeId))));

                        }

                    }
                }
            } else {
                AndroidDesignHelper.showRedToast(activity, activity.getString(R.string.common_default_error_message));
            }
        } catch (Exception except) {
            except.getMessage();
            // The loader is dismissed here as well as at the top, so an exception still leaves it
            // hidden.
            activity.dismissLoader();
            AndroidDesignHelper.showRedToast(activity, activity.getString(R.string.common_default_error_message));

        }

        // Posting after the try and catch means the runnable is queued on both the success and the
        // failure paths.
        Handler handler = new Handler(Looper.getMainLooper());
        // hand the services that were not referred over on the main thread
        handler.post(new RefernewFailureDialogRunnable(
                activity,
                serviceTypeNames, servicesRaised));
    }
}
