/*
 * Processes the design-idea download status returned for DesignIdeaEntryActivity and sets the
 * activity's step statuses, next-button flag and download panel from it. A failed or null response
 * only shows an error toast. A successful one reads the resource-path entries, keeps the values of
 * the last entry, and picks one of two step-status lists according to that entry's status. The
 * loader is dismissed at the end of every path that returns normally.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ResourcePathData;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.DesignIdeaDownload;
import com.ralrenor.utec.utils.MyDesignUtils;

import java.util.List;
import java.util.Objects;
import android.view.View;

public final class DesignIdeaDownloadResponseListener implements NetworkManagerListener
{
    public final DesignIdeaEntryActivity activity;
    
    @Override
    public final void onResponse(final RestResponse restResponse) {
        Objects.requireNonNull(this.activity);
        // The null check comes first, so getStatus is not called on a null response.
        if (restResponse != null && restResponse.getStatus().equals("success")) {
            AppHelpers.concatStringRest("checkServiceResponseDownload: inside", restResponse);
            final DesignIdeaDownload designIdeaDownload = (DesignIdeaDownload)restResponse;
            if (designIdeaDownload.getResult().getData() != null && !designIdeaDownload.getResult().getData().isEmpty() && designIdeaDownload.getResult().getData().size() > 0) {
                final List<ResourcePathData> data = designIdeaDownload.getResult().getData();
                AppHelpers.createStringBuilderFromString("checkServiceResponseDownload: ").append(designIdeaDownload.getResult().getData()).toString();
                // The data list is known to be non-empty here, so the loop always runs and
                // replaces this initial value, possibly with null.
                String status = "";
                // Each pass overwrites the watermark URL, status and date, so only the last entry
                // counts. For example, entries with statuses "Pending" then "Completed" leave
                // status "Completed" with the second entry's path and date.
                for (final ResourcePathData resourcePathData : data) {
                    this.activity.watermarkUrl = resourcePathData.getResourcePath();
                    status = resourcePathData.getStatus();
                    this.activity.todayDate = resourcePathData.getLastUpdate();
                }
                // The match is case-sensitive. "Completed" applies the present-status list,
                // enables next, selects the layout plan, and switches the card to its download
                // state with the last-update date shown.
                if (status != null && status.equals("Completed")) {
                    // statusList is assigned inside the call, so the field and the statuses being
                    // applied are the same list.
                    this.activity.applyStepStatuses(this.activity.statusList = MyDesignUtils.getDesignIdeaEntryStatusPresent(this.activity));
                    this.activity.nextButtonEnabled = true;
                    this.activity.selectLayoutPlan();
                    this.activity.designIdeasText.setText(this.activity.getResources().getString(R.string.download_design_ideas));
                    this.activity.freeText.setVisibility(View.GONE);
                    this.activity.downloadButton.setVisibility(View.VISIBLE);
                    this.activity.mainDescriptionText.setText(this.activity.getResources().getString(R.string.download_design_desc));
                    this.activity.secondaryDescriptionText.setText(this.activity.getResources().getString(R.string.download_date));
                    this.activity.secondaryDescriptionText.setTextColor(this.activity.getResources().getColor(R.color.black));
                    this.activity.recommendedText.setVisibility(View.GONE);
                    this.activity.recommendTwoText.setVisibility(View.VISIBLE);
                    this.activity.dateText.setText(this.activity.todayDate);
                }
                else if (status != null) {
                    // Any other non-null status still enables next and selects the layout plan,
                    // but uses the ordinary entry statuses and leaves the download panel
                    // unchanged.
                    this.activity.nextButtonEnabled = true;
                    this.activity.applyStepStatuses(this.activity.statusList = MyDesignUtils.getDesignIdeaEntryStatus(this.activity));
                    this.activity.selectLayoutPlan();
                }
                else {
                    // A null status only applies the ordinary entry statuses and leaves
                    // nextButtonEnabled as it was.
                    this.activity.applyStepStatuses(this.activity.statusList = MyDesignUtils.getDesignIdeaEntryStatus(this.activity));
                }
            }
            else {
                // A null or empty data list also falls back to the ordinary entry statuses.
                this.activity.applyStepStatuses(this.activity.statusList = MyDesignUtils.getDesignIdeaEntryStatus(this.activity));
            }
        }
        else {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
        // This runs after both the success and the error branches, so the loader closes whatever
        // the outcome.
        this.activity.loaderView.dismissUtecLoader(this.activity);
    }
    
    public DesignIdeaDownloadResponseListener(final DesignIdeaEntryActivity activity) {
        this.activity = activity;
    }
}
