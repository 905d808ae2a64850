/*
 * The loader is closed as soon as the reply arrives, before any branch runs. Success chains a
 * second call, a SelectSiteRequest sent through SiteCommunicator with the activity's loaderView,
 * so the next step depends on that call and not on this one. Any exception inside, including the
 * one a null response raises at getStatus, falls back to the generic message.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.site_centric.api.SiteCommunicator;
import com.ralrenor.utec.activities.site_centric.api.models.SelectSiteRequest;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Handles the reply to the name saved on the onboarding name screen. Once the name is saved the
 * user's site list is fetched, and the screen's fetchSites (or onApiFail) picks the next step;
 * validation errors (E422) are shown one by one, any other failure with the generic message.
 */
public final class OnboardingNameUpdateResponseListener implements NetworkManagerListener<String> {

    public final OnboardingNameCapturingActivity activity;

    public OnboardingNameUpdateResponseListener(OnboardingNameCapturingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        try {
            // Only a status equal to "success" counts; the E422 branch below also needs a
            // non-empty details list, so a code containing E422 with no details gets the generic
            // message.
            if ("success".equals(response.getStatus())) {
                RestRequest request = new SelectSiteRequest(true, "", 10, "", 1, "");
                // The app id on the request is set to null before it is passed on.
                request.setAppId(null);
                SiteCommunicator.Companion.getApiCall(activity, request, "", activity.loaderView);
            } else if (response.getException() != null && response.getException().getError() != null
                    && response.getException().getError().getCode() != null
                    && response.getException().getError().getCode().contains("E422")
                    && response.getException().getError().getDetails() != null
                    && !response.getException().getError().getDetails().isEmpty()) {
                // Cleared first so details from an earlier failed attempt are not shown again;
                // afterwards the list holds only this reply's details.
                activity.errorDetails.clear();
                activity.errorDetails.addAll(response.getException().getError().getDetails());
                // One toast per detail in list order; two details give two toasts.
                for (ErrorDetails details : activity.errorDetails) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), details.getMessage(), AndroidDesignHelper.TYPE_ERROR);
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
