/*
 * Takes the first plan in the plans-details payload and converts it with
 * Converters.toVrDesignLibraryDetailResponse. When the converted reply has a result, it becomes
 * the activity's designDetailResult, the tabs are built, aboutDataListener is told, the favourite
 * and liked flags are copied, and populateDetails runs. A failed reply, an empty payload or a
 * missing result hides the options and shows the empty view with the default error message. The
 * loader is dismissed at the end whichever branch runs.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetVRDesignLibraryDetailResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.PlansDetailsResponse;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

/** Handles the plan details response of {@code VisualizationDetailActivity}. */
public final class VisualizationPlanDetailsResponseListener implements NetworkManagerListener {

    public final VisualizationDetailActivity activity;

    public VisualizationPlanDetailsResponseListener(final VisualizationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse response) {
        // Status is compared ignoring case, so "SUCCESS" also counts as success.
        if (response == null || !"success".equalsIgnoreCase(response.getStatus())) {
            this.activity.optionsLayout.setVisibility(View.GONE);
            this.activity.emptyView.setVisibility(View.VISIBLE);
            AppHelpers.showVisualizationShortToast(this.activity, R.string.common_default_error_message, AppHelpers.setVisualizationTextAndContext(this.activity, R.string.common_default_error_message, this.activity.messageText));
        } else {
            PlansDetailsResponse plansDetailsResponse = (PlansDetailsResponse) response;
            // Only index 0 of the payload data is used; later entries are ignored.
            if (plansDetailsResponse.getPayload() != null && plansDetailsResponse.getPayload().getData() != null && !plansDetailsResponse.getPayload().getData().isEmpty()) {
                GetVRDesignLibraryDetailResponse vrResponse = Converters.toVrDesignLibraryDetailResponse(plansDetailsResponse.getPayload().getData().get(0));
                // Two maps with the same ContentType and ContentName entries are built, one with
                // Object values for the CleverTap pushEvent and one with String values for the
                // Facebook helper.
                final HashMap<String, String> launchMap = AppHelpers.createSingleEntryMap("ContentType", "Design");
                final HashMap<String, Object> launchMap1 = AppHelpers.createSingleEntryMap("ContentType", "Design");
                launchMap.put("ContentName", SharedPreferencesHelper.getInstance().getDesignname());
                launchMap1.put("ContentName", SharedPreferencesHelper.getInstance().getDesignname());
                // The Content Viewed event is sent before the result is checked, so it is logged
                // even when the screen then shows the empty view.
                BaseApplication.cleverTapApi.pushEvent("Content Viewed", launchMap1);
                FacebookUtils.logEventWithParams("Content Viewed", launchMap, this.activity);
                if (vrResponse.getResult() != null) {
                    this.activity.emptyView.setVisibility(View.GONE);
                    this.activity.designDetailResult = vrResponse.getResult();
                    this.activity.optionsLayout.setVisibility(View.VISIBLE);
                    if (null != this.activity.designDetailResult) {
                        // setupTabs and aboutDataListener get designDetailResult before the
                        // favourite and liked flags are copied onto it; populateDetails runs
                        // after, with the flags set.
                        this.activity.setupTabs();
                        if (this.activity.aboutDataListener != null) {
                            this.activity.aboutDataListener.onAboutDataReceived(this.activity.designDetailResult);
                        }
                        // A null flag in the payload leaves whatever value the converted result
                        // already had.
                        if(plansDetailsResponse.getPayload().getIsFavourite() != null)
                        {this.activity.designDetailResult.setIsFavourite(plansDetailsResponse.getPayload().getIsFavourite());}

                        if(plansDetailsResponse.getPayload().getIsLiked() != null)
                        {this.activity.designDetailResult.setIsLiked(plansDetailsResponse.getPayload().getIsLiked());}
                        this.activity.populateDetails();
                    }
                } else {
                    this.activity.optionsLayout.setVisibility(View.GONE);
                    this.activity.emptyView.setVisibility(View.VISIBLE);
                    AppHelpers.showVisualizationShortToast(this.activity, R.string.common_default_error_message, AppHelpers.setVisualizationTextAndContext(this.activity, R.string.common_default_error_message, this.activity.messageText));
                }
            } else {
                this.activity.optionsLayout.setVisibility(View.GONE);
                this.activity.emptyView.setVisibility(View.VISIBLE);
                AppHelpers.showVisualizationShortToast(this.activity, R.string.common_default_error_message, AppHelpers.setVisualizationTextAndContext(this.activity, R.string.common_default_error_message, this.activity.messageText));
            }
        }
        // Runs after every branch, so the loader closes on failure as well as on success.
        this.activity.loaderView.dismissUtecLoader(this.activity);
    }
}
