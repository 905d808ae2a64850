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

/**
 * Reads the design idea download status and sets the step list, button state and texts from it.
 */
public final class DesignIdeaDownloadResponseListener implements NetworkManagerListener
{
    public final DesignIdeaEntryActivity activity;
    
    @Override
    public final void onResponse(final RestResponse restResponse) {
        final DesignIdeaEntryActivity activity = this.activity;
        Objects.requireNonNull(activity);
        if (restResponse != null && restResponse.getStatus().equals("success")) {
            AppHelpers.concatStringRest("checkServiceResponseDownload: inside", restResponse);
            final DesignIdeaDownload designIdeaDownload = (DesignIdeaDownload)restResponse;
            // The isEmpty and size checks are equivalent; a null or empty list falls to the
            // default step statuses.
            if (designIdeaDownload.getResult().getData() != null && !designIdeaDownload.getResult().getData().isEmpty() && designIdeaDownload.getResult().getData().size() > 0) {
                final List<ResourcePathData> data = designIdeaDownload.getResult().getData();
                AppHelpers.createStringBuilderFromString("checkServiceResponseDownload: ").append(designIdeaDownload.getResult().getData()).toString();
                String status = "";
                // Each pass overwrites the fields, so only the last entry's path, status and date
                // are kept.
                for (final ResourcePathData resourcePathData : data) {
                    activity.watermarkUrl = resourcePathData.getResourcePath();
                    status = resourcePathData.getStatus();
                    activity.todayDate = resourcePathData.getLastUpdate();
                }
                // "Completed" switches the screen to its download state: the present-status steps,
                // download button shown, free and recommended text hidden.
                if (status != null && status.equals("Completed")) {
                    activity.applyStepStatuses(activity.statusList = MyDesignUtils.getDesignIdeaEntryStatusPresent(activity));
                    activity.nextButtonEnabled = true;
                    activity.selectLayoutPlan();
                    activity.designIdeasText.setText(activity.getResources().getString(R.string.download_design_ideas));
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    activity.freeText.setVisibility(View.GONE);
                    activity.downloadButton.setVisibility(View.VISIBLE);
                    activity.mainDescriptionText.setText(activity.getResources().getString(R.string.download_design_desc));
                    activity.secondaryDescriptionText.setText(activity.getResources().getString(R.string.download_date));
                    activity.secondaryDescriptionText.setTextColor(activity.getResources().getColor(R.color.black));
                    activity.recommendedText.setVisibility(View.GONE);
                    activity.recommendTwoText.setVisibility(View.VISIBLE);
                    activity.dateText.setText(activity.todayDate);
                }
                else if (status != null) {
                    activity.nextButtonEnabled = true;
                    activity.applyStepStatuses(activity.statusList = MyDesignUtils.getDesignIdeaEntryStatus(activity));
                    activity.selectLayoutPlan();
                }
                else {
                    activity.applyStepStatuses(activity.statusList = MyDesignUtils.getDesignIdeaEntryStatus(activity));
                }
            }
            else {
                activity.applyStepStatuses(activity.statusList = MyDesignUtils.getDesignIdeaEntryStatus(activity));
            }
        }
        else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
        // The loader is dismissed on every path, including the error toast.
        activity.loaderView.dismissUtecLoader(activity);
    }
    
    public DesignIdeaDownloadResponseListener(final DesignIdeaEntryActivity activity) {
        this.activity = activity;
    }
}
