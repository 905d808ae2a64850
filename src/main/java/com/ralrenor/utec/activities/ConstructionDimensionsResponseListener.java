/*
 * Fills the regulatory construction screen from the dimensions reply. With construction details
 * present, the plot area is multiplied by the FAR and GCP ratios to get the allowed areas. The
 * ratios, the rounded areas and the three setbacks, each followed by the selected unit, are
 * written to the screen's views. The info layout is swapped for the setback layout and the edit
 * button is shown. Every other outcome closes the screen with a warning toast: a non-success
 * status gives the pincode message, while a missing result or missing construction gives the
 * regulatory info message.
 */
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

public final class ConstructionDimensionsResponseListener implements NetworkManagerListener {
    public final RegulatoryInfoConstructionActivity regulatoryInfoConstructionActivity;

    public ConstructionDimensionsResponseListener(RegulatoryInfoConstructionActivity regulatoryInfoConstructionActivity) {
        this.regulatoryInfoConstructionActivity = regulatoryInfoConstructionActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        String tag = RegulatoryInfoConstructionActivity.TAG;
        // The constant comes first in equals, so a null status is treated as not success.
        if ("success".equals(response.getStatus())) {
            RegulatoryInfoConstuctionDimensionsResponse dimensionsResponse = (RegulatoryInfoConstuctionDimensionsResponse) response;
            if (dimensionsResponse.getResult() != null) {
                // The details are assigned to the activity's field and tested in one step, so the
                // field is overwritten with null when the reply carries no construction.
                if ((this.regulatoryInfoConstructionActivity.constructionDetails = dimensionsResponse.getResult().getConstruction()) != null) {
                    // The plot area comes from the plot address held by RegulatoryInfoHelper, not
                    // from this reply. A null area throws at its toString just below, and nothing
                    // here catches it.
                    this.regulatoryInfoConstructionActivity.measure = RegulatoryInfoHelper.getInstance().getPlotAddress().getPlotArea();
                    // The ratios are boxed Doubles, so a null ratio throws NullPointerException at
                    // its toString below.
                    Double far = this.regulatoryInfoConstructionActivity.constructionDetails.getFar();
                    Double gcp = this.regulatoryInfoConstructionActivity.constructionDetails.getGcp();
                    this.regulatoryInfoConstructionActivity.measure.toString();
                    far.toString();
                    gcp.toString();
                    double plotArea = this.regulatoryInfoConstructionActivity.measure;
                    // Math.round of a double yields a long, which is boxed to Long. For example,
                    // FAR 1.5 on an area of 1200 gives 1800, and GCP 0.6 on the same area gives
                    // 720.
                    Long farArea = Math.round(far.doubleValue() * plotArea);
                    double plotArea1 = this.regulatoryInfoConstructionActivity.measure;
                    Long gcpArea = Math.round(gcp.doubleValue() * plotArea1);
                    farArea.toString();
                    gcpArea.toString();
                    // Each setback is shown as received, then a space and the activity's
                    // selectedUnit. For example, a front setback of 3.0 becomes "3.0 " followed by
                    // the unit.
                    String setbackFront = this.regulatoryInfoConstructionActivity.constructionDetails.getSetbackFront().toString();
                    String setbackRear = this.regulatoryInfoConstructionActivity.constructionDetails.getSetbackRear().toString();
                    String setbackSide = this.regulatoryInfoConstructionActivity.constructionDetails.getSetbackSide().toString();
                    String frontText = AppHelpers.createStringBuilderPair(setbackFront, " ").append(this.regulatoryInfoConstructionActivity.selectedUnit).toString();
                    String rearText = AppHelpers.createStringBuilderPair(setbackRear, " ").append(this.regulatoryInfoConstructionActivity.selectedUnit).toString();
                    String sideText = AppHelpers.createStringBuilderPair(setbackSide, " ").append(this.regulatoryInfoConstructionActivity.selectedUnit).toString();
                    // 8 is View.GONE, so the layouts swap only while the setback layout is hidden;
                    // a later reply leaves the current layout as it is.
                    if (this.regulatoryInfoConstructionActivity.setbackLayout.getVisibility() == 8) {
                        this.regulatoryInfoConstructionActivity.infoLayout.setVisibility(View.GONE);
                        this.regulatoryInfoConstructionActivity.setbackLayout.setVisibility(View.VISIBLE);
                    }
                    this.regulatoryInfoConstructionActivity.farRatioLabel.setText(far.toString());
                    this.regulatoryInfoConstructionActivity.gcpRatioLabel.setText(gcp.toString());
                    TextView farValue = this.regulatoryInfoConstructionActivity.farValue;
                    // The rounded area and a space are passed to the helper together with
                    // statusText and the target view; the GCP line below does the same.
                    AppHelpers.appendStringSetText(new StringBuilder().append(farArea.toString()).append(" "), this.regulatoryInfoConstructionActivity.statusText, farValue);
                    TextView gcpValue = this.regulatoryInfoConstructionActivity.gcpValue;
                    AppHelpers.appendStringSetText(new StringBuilder().append(gcpArea.toString()).append(" "), this.regulatoryInfoConstructionActivity.statusText, gcpValue);
                    // The rear setback goes to the top label and the front setback to the bottom
                    // label. The single side setback fills both the right and left labels.
                    this.regulatoryInfoConstructionActivity.setbackTop.setText(rearText);
                    this.regulatoryInfoConstructionActivity.setbackBottom.setText(frontText);
                    this.regulatoryInfoConstructionActivity.setbackRight.setText(sideText);
                    this.regulatoryInfoConstructionActivity.setbackLeft.setText(sideText);
                    // A new global layout listener is added to the scroll view on each successful
                    // reply.
                    this.regulatoryInfoConstructionActivity.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollToBottomListener(this.regulatoryInfoConstructionActivity));
                    this.regulatoryInfoConstructionActivity.editButton.setVisibility(View.VISIBLE);
                    this.regulatoryInfoConstructionActivity.spinnerLayout.setVisibility(View.GONE);
                } else {
                    // finish runs before the toast, and the toast uses the application context
                    // rather than the closing screen.
                    this.regulatoryInfoConstructionActivity.finish();
                    AndroidDesignHelper.showStatusToast(this.regulatoryInfoConstructionActivity.getApplicationContext(),
                            this.regulatoryInfoConstructionActivity.getResources().getString(R.string.ri_regulatory_info_response), AndroidDesignHelper.TYPE_WARNING);
                }
            } else {
                this.regulatoryInfoConstructionActivity.finish();
                SharedPreferencesHelper.getInstance().getResidentialPincode();
                AndroidDesignHelper.showStatusToast(this.regulatoryInfoConstructionActivity.getApplicationContext(),
                        this.regulatoryInfoConstructionActivity.getResources().getString(R.string.ri_regulatory_info_response), AndroidDesignHelper.TYPE_WARNING);
            }
        } else {
            // A non-success status uses a different message from the two missing-data branches
            // above.
            this.regulatoryInfoConstructionActivity.finish();
            AndroidDesignHelper.showStatusToast(this.regulatoryInfoConstructionActivity.getApplicationContext(),
                    this.regulatoryInfoConstructionActivity.getString(R.string.Can_not_information_for_current_pincode), AndroidDesignHelper.TYPE_WARNING);
        }
    }
}
