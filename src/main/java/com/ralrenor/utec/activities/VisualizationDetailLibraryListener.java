/*
 * Applies the design-library detail reply to VisualizationDetailActivity. A success reply with a
 * result hides the empty view and stores the result in designDetailResult. It then shows the
 * options layout, sets up tabs, hands the result to aboutDataListener and fills in the details. A
 * missing result, a non-success status or a null reply hides the options, shows the empty view and
 * shows the default error toast. The loader is dismissed in every case.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetVRDesignLibraryDetailResponse;

/**
 * Listener to handle the response of details of the selected design.
 */
public final class VisualizationDetailLibraryListener implements NetworkManagerListener {
    public final VisualizationDetailActivity visualizationActivity;

    public VisualizationDetailLibraryListener(VisualizationDetailActivity activity) {
        this.visualizationActivity = activity;
    }

    @Override
    public final void onResponse(RestResponse result) {
        // As in the profile listeners, result is null-checked here, so a null response
        // is handled like a failed status.
        if (result != null && "success".equals(result.getStatus())) {
            GetVRDesignLibraryDetailResponse designLibraryDetailResponse = (GetVRDesignLibraryDetailResponse) result;
            if (designLibraryDetailResponse.getResult() != null) {
                visualizationActivity.emptyView.setVisibility(View.GONE);
                // The result is stored before the three calls below, so the activity already holds
                // it when they run.
                visualizationActivity.designDetailResult = designLibraryDetailResponse.getResult();

                visualizationActivity.optionsLayout.setVisibility(View.VISIBLE);

                visualizationActivity.designDetailResult.getEstimatedCost();

                // Tabs are set up before aboutDataListener receives the data, and details are
                // populated last.
                visualizationActivity.setupTabs();
                visualizationActivity.aboutDataListener.onAboutDataReceived(visualizationActivity.designDetailResult);
                visualizationActivity.populateDetails();
            } else {
                // A success status without a result is treated like a failure, with the same views
                // and toast.
                visualizationActivity.optionsLayout.setVisibility(View.GONE);
                visualizationActivity.emptyView.setVisibility(View.VISIBLE);

                AppHelpers.showVisualizationShortToast(visualizationActivity, R.string.common_default_error_message,
                        AppHelpers.setVisualizationTextAndContext(visualizationActivity, R.string.common_default_error_message,
                                visualizationActivity.messageText));
            }
        } else {
            visualizationActivity.optionsLayout.setVisibility(View.GONE);
            visualizationActivity.emptyView.setVisibility(View.VISIBLE);
            AppHelpers.showVisualizationShortToast(visualizationActivity, R.string.common_default_error_message,
                    AppHelpers.setVisualizationTextAndContext(visualizationActivity, R.string.common_default_error_message,
                            visualizationActivity.messageText));
        }
        // Dismissal sits outside both branches, so the loader closes after success and after
        // failure.
        visualizationActivity.loaderView.dismissUtecLoader(visualizationActivity);
    }
}
