package com.ralrenor.utec.activities;

import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.RegulatoryInfoConstuctionDimensionsResponse;
import android.view.View;

/**
 * Fills the setback and area screen from the construction dimensions returned for the plot.
 */
public final class ConstructionDimensionsResponseListener implements NetworkManagerListener {
    public final RegulatoryInfoConstructionActivity regulatoryInfoConstructionActivity;

    public ConstructionDimensionsResponseListener(RegulatoryInfoConstructionActivity regulatoryInfoConstructionActivity) {
        this.regulatoryInfoConstructionActivity = regulatoryInfoConstructionActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        RegulatoryInfoConstructionActivity activity = this.regulatoryInfoConstructionActivity;
        String tag = RegulatoryInfoConstructionActivity.TAG;
        // The status match is case sensitive here, unlike the quiz listener.
        if ("success".equals(response.getStatus())) {
            RegulatoryInfoConstuctionDimensionsResponse dimensionsResponse = (RegulatoryInfoConstuctionDimensionsResponse) response;
            if (dimensionsResponse.getResult() != null) {
                // The construction details are stored on the activity in the same step as the null
                // check.
                if ((activity.constructionDetails = dimensionsResponse.getResult().getConstruction()) != null) {
                    activity.measure = RegulatoryInfoHelper.getInstance().getPlotAddress().getPlotArea();
                    Double far = activity.constructionDetails.getFar();
                    Double gcp = activity.constructionDetails.getGcp();
                    // These toString calls have no effect on the result, but they throw
                    // NullPointerException if any value is null.
                    activity.measure.toString();
                    far.toString();
                    gcp.toString();
                    double plotArea = activity.measure;
                    // Areas are ratio times plot area, rounded, e.g. a ratio of 1.5 and an area of
                    // 1200 gives 1800.
                    Long farArea = Math.round(far.doubleValue() * plotArea);
                    double plotArea1 = activity.measure;
                    Long gcpArea = Math.round(gcp.doubleValue() * plotArea1);
                    farArea.toString();
                    gcpArea.toString();
                    String setbackFront = activity.constructionDetails.getSetbackFront().toString();
                    String setbackRear = activity.constructionDetails.getSetbackRear().toString();
                    String setbackSide = activity.constructionDetails.getSetbackSide().toString();
                    String frontText = AppHelpers.createStringBuilderPair(setbackFront, " ").append(activity.selectedUnit).toString();
                    String rearText = AppHelpers.createStringBuilderPair(setbackRear, " ").append(activity.selectedUnit).toString();
                    String sideText = AppHelpers.createStringBuilderPair(setbackSide, " ").append(activity.selectedUnit).toString();
                    // The value 8 is View.GONE and 0 is View.VISIBLE, so the setback layout
                    // replaces the info layout only the first time.
                    if (activity.setbackLayout.getVisibility() == 8) {
                        activity.infoLayout.setVisibility(View.GONE);
                        activity.setbackLayout.setVisibility(View.VISIBLE);
                    }
                    activity.farRatioLabel.setText(far.toString());
                    activity.gcpRatioLabel.setText(gcp.toString());
                    TextView farValue = activity.farValue;
                    AppHelpers.appendStringSetText(new StringBuilder().append(farArea.toString()).append(" "), activity.statusText, farValue);
                    TextView gcpValue = activity.gcpValue;
                    AppHelpers.appendStringSetText(new StringBuilder().append(gcpArea.toString()).append(" "), activity.statusText, gcpValue);
                    // Rear is shown at the top and front at the bottom, while one side value is
                    // used for both left and right.
                    activity.setbackTop.setText(rearText);
                    activity.setbackBottom.setText(frontText);
                    activity.setbackRight.setText(sideText);
                    activity.setbackLeft.setText(sideText);
                    // Scrolling waits for the next global layout, so it runs after the new content
                    // has been measured.
                    activity.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollToBottomListener(activity));
                    activity.editButton.setVisibility(View.VISIBLE);
                    activity.spinnerLayout.setVisibility(View.GONE);
                } else {
                    activity.finish();
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                            activity.getResources().getString(R.string.ri_regulatory_info_response), AndroidDesignHelper.TYPE_WARNING);
                }
            } else {
                // A success response with no result closes the screen and shows a toast.
                activity.finish();
                // This return value is discarded.
                SharedPreferencesHelper.getInstance().getResidentialPincode();
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.ri_regulatory_info_response), AndroidDesignHelper.TYPE_WARNING);
            }
        } else {
            activity.finish();
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    activity.getString(R.string.Can_not_information_for_current_pincode), AndroidDesignHelper.TYPE_WARNING);
        }
    }
}
