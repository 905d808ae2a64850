/*
 * Handles the reply to creating an on-site construction advisory request. It first dismisses the
 * loader, then takes one of three outcomes. A success gets a success dialog plus an Adjust
 * tracking event, and a FAILURE status that carries a message gets the already-created dialog.
 * Everything else gets a generic error toast. Any exception thrown along the way is caught and
 * ends in the same error toast.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utec.R;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.response.CreateConstructionAdvisoryResponse;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.AssociatedSR;

public final class CreateAdvisoryResponseListener implements NetworkManagerListener<String> {
    public final OnSiteConsultancyNewActivity activity;

    public CreateAdvisoryResponseListener(OnSiteConsultancyNewActivity onSiteConsultancyNewActivity) {
        this.activity = onSiteConsultancyNewActivity;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        String tag = OnSiteConsultancyNewActivity.class.getSimpleName();
        try {
            this.activity.loaderView.dismissUtecLoader(this.activity);
            // A null reply, or any status other than success and FAILURE, gets the default error
            // toast. FAILURE with an empty message shows nothing at all.
            if (restResponse == null || !"success".equalsIgnoreCase(restResponse.getStatus())) {
                if (restResponse == null || !"FAILURE".equalsIgnoreCase(restResponse.getStatus())) {
                    AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getString(R.string.common_default_error_message));
                } else if (!TextUtils.isEmpty(restResponse.getMessage())) {
                    // The server's message is passed unchanged to the already-created dialog.
                    this.activity.showAlreadyCreatedDialog(restResponse.getMessage());
                }
            } else {
                CreateConstructionAdvisoryResponse createConstructionAdvisoryResponse = (CreateConstructionAdvisoryResponse) restResponse;
                this.activity.showSuccessDialog();
                // srNames joins the translated name of every associated SR across all
                // vehicleMappingObjs, each followed by a comma. For example, names A and B give
                // "A,B," before trimming and "A,B" after.
                String srNames = "";
                for (int i = 0; i < this.activity.vehicleMappingObjs.size(); i++) {
                    for (int srIndex = 0; srIndex < this.activity.vehicleMappingObjs.get(i).getAssociatedSRs().size(); srIndex++) {
                        srNames = srNames + this.activity.vehicleMappingObjs.get(i).getAssociatedSRs().get(srIndex).getTranslatedName() + ",";
                    }
                }
                // drop the trailing comma
                String requestType = srNames.isEmpty() ? srNames : srNames.substring(0, srNames.length() - 1);
                // By this point the success dialog is already up, so an exception while building
                // the event still gives the error toast on top of it. With no associated SRs the
                // request type is sent as an empty string.
                AdjustEvent adjustEvent = new AdjustEvent("3z0rp7");
                // The same four values are added both as partner parameters and as callback
                // parameters. Mobile number, home stage and depot location are read from
                // SharedPreferencesHelper when the event is built.
                adjustEvent.addPartnerParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
                adjustEvent.addPartnerParameter("Home_Building_Stage", SharedPreferencesHelper.getInstance().getHomeStage());
                adjustEvent.addPartnerParameter("Location", SharedPreferencesHelper.getInstance().getLocationDepot());
                adjustEvent.addPartnerParameter("Request_Type", requestType);
                adjustEvent.addCallbackParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
                adjustEvent.addCallbackParameter("Home_Building_Stage", SharedPreferencesHelper.getInstance().getHomeStage());
                adjustEvent.addCallbackParameter("Location", SharedPreferencesHelper.getInstance().getLocationDepot());
                adjustEvent.addCallbackParameter("Request_Type", requestType);
                Adjust.trackEvent(adjustEvent);
            }
        } catch (Exception e) {
            // This repeats the first dismiss so that the loader is closed on this path whichever
            // step threw.
            this.activity.loaderView.dismissUtecLoader(this.activity);
            AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getString(R.string.common_default_error_message));
        }
    }
}
