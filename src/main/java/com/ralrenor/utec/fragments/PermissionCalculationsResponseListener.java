/*
 * Handles the reply to a construction-dimensions request for PermissionCalculationsFragment,
 * writing straight into that fragment's fields and views. On a success reply that carries
 * construction data, it swaps the input form for the result card. It then computes FAR and GCP
 * areas from the entered plot area and fills the summary, ratio, area and setback views. A success
 * reply without a result, or a failed or null reply, shows a warning toast, with a different
 * message for each case. A result with no construction data leaves the screen unchanged.
 */
package com.ralrenor.utec.fragments;

import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.RegulatoryInfoConstuctionDimensionsResponse;

import java.util.Objects;
import android.view.View;

public final class PermissionCalculationsResponseListener implements NetworkManagerListener {
    public final PermissionCalculationsFragment permissionCalculationsFragment;

    public PermissionCalculationsResponseListener(PermissionCalculationsFragment permissionCalculationsFragment) {
        this.permissionCalculationsFragment = permissionCalculationsFragment;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        String tag = PermissionCalculationsFragment.TAG;
        // Throws NullPointerException if the listener was built without a fragment, before any
        // field on it is read.
        Objects.requireNonNull(this.permissionCalculationsFragment);
        // Only a non-null reply whose status is exactly "success" takes the result path. The cast
        // on the next line assumes such a reply is the construction-dimensions response type.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            RegulatoryInfoConstuctionDimensionsResponse regulatoryInfoConstuctionDimensionsResponse = (RegulatoryInfoConstuctionDimensionsResponse) restResponse;
            if (regulatoryInfoConstuctionDimensionsResponse.getResult() != null) {
                this.permissionCalculationsFragment.constructionDetails = regulatoryInfoConstuctionDimensionsResponse.getResult().getConstruction();
                // constructionDetails is stored on the fragment before this check, so a null
                // construction overwrites any earlier value and then reaches the silent return
                // below.
                if (this.permissionCalculationsFragment.constructionDetails != null) {
                    // Hides the entry card and submit area and shows the result card and setback
                    // layout, so the results replace the form.
                    this.permissionCalculationsFragment.calculationInfoCard.setVisibility(View.GONE);
                    this.permissionCalculationsFragment.submitLayout.setVisibility(View.GONE);
                    this.permissionCalculationsFragment.detailsCalculationCard.setVisibility(View.VISIBLE);
                    this.permissionCalculationsFragment.setbackLayout.setVisibility(View.VISIBLE);
                    this.permissionCalculationsFragment.detailsFillLayout.setVisibility(View.GONE);
                    // Both ratios are unboxed further down, so a construction object missing
                    // either one throws NullPointerException inside this block.
                    Double far = this.permissionCalculationsFragment.constructionDetails.getFar();
                    Double gcp = this.permissionCalculationsFragment.constructionDetails.getGcp();
                    far.toString();
                    gcp.toString();
                    // Parses the plot area input as a double and keeps it in plotWidthMeters. Text
                    // that is not a number throws NumberFormatException here, after the views
                    // above have already been switched.
                    this.permissionCalculationsFragment.plotWidthMeters = Double.valueOf(this.permissionCalculationsFragment.plotAreaInput.getText().toString());
                    this.permissionCalculationsFragment.plotAreaInput.getText().toString();
                    double plotValue = this.permissionCalculationsFragment.plotWidthMeters.doubleValue();
                    // Each area is its ratio times the plot value, rounded to the nearest whole
                    // number: far 1.5 with a plot of 200 gives 300, and gcp 0.6 with the same plot
                    // gives 120.
                    Long farArea = Math.round(far.doubleValue() * plotValue);
                    double plotValueForGcp = this.permissionCalculationsFragment.plotWidthMeters.doubleValue();
                    Long gcpArea = Math.round(gcp.doubleValue() * plotValueForGcp);
                    farArea.toString();
                    gcpArea.toString();
                    // Each setback string is the value followed directly by roadWidthUnit, with no
                    // space between them.
                    String frontSetback = this.permissionCalculationsFragment.constructionDetails.getSetbackFront() + this.permissionCalculationsFragment.roadWidthUnit;
                    String rearSetback = this.permissionCalculationsFragment.constructionDetails.getSetbackRear() + this.permissionCalculationsFragment.roadWidthUnit;
                    String sideSetback = this.permissionCalculationsFragment.constructionDetails.getSetbackSide() + this.permissionCalculationsFragment.roadWidthUnit;
                    TextView plotAreaView = this.permissionCalculationsFragment.plotAreaVal;
                    // The entered plot area, plot width and road width are each passed, followed
                    // by a space, along with their unit field, to the summary views. The FAR and
                    // GCP areas further down reuse plotAreaUnit.
                    com.android.tools.r8.AppHelpers.appendStringSetText(new StringBuilder().append(this.permissionCalculationsFragment.plotAreaInput.getText().toString()).append(" "), this.permissionCalculationsFragment.plotAreaUnit, plotAreaView);
                    TextView plotWidthView = this.permissionCalculationsFragment.plotWidthVal;
                    com.android.tools.r8.AppHelpers.appendStringSetText(new StringBuilder().append(this.permissionCalculationsFragment.plotWidthInput.getText().toString()).append(" "), this.permissionCalculationsFragment.plotWidthUnit, plotWidthView);
                    TextView roadWidthView = this.permissionCalculationsFragment.roadWidthVal;
                    com.android.tools.r8.AppHelpers.appendStringSetText(new StringBuilder().append(this.permissionCalculationsFragment.roadWidthInput.getText().toString()).append(" "), this.permissionCalculationsFragment.roadWidthUnit, roadWidthView);
                    // Area types longer than 17 characters are cut to the range 0 to 16 and given
                    // "...". A name of exactly 17 characters is shown whole.
                    if (this.permissionCalculationsFragment.areaType.length() > 17) {
                        this.permissionCalculationsFragment.areaTypeVal.setText(com.android.tools.r8.AppHelpers.appendSubstringRange(this.permissionCalculationsFragment.areaType, 0, 16, new StringBuilder(), "..."));
                    } else {
                        this.permissionCalculationsFragment.areaTypeVal.setText(this.permissionCalculationsFragment.areaType);
                    }
                    this.permissionCalculationsFragment.farRatio.setText(far.toString());
                    this.permissionCalculationsFragment.gcpRatio.setText(gcp.toString());
                    TextView farView = this.permissionCalculationsFragment.farValue;
                    com.android.tools.r8.AppHelpers.appendStringSetText(new StringBuilder().append(farArea.toString()).append(" "), this.permissionCalculationsFragment.plotAreaUnit, farView);
                    TextView gcpView = this.permissionCalculationsFragment.gcpValue;
                    com.android.tools.r8.AppHelpers.appendStringSetText(new StringBuilder().append(gcpArea.toString()).append(" "), this.permissionCalculationsFragment.plotAreaUnit, gcpView);
                    // The setbacks map onto the sides of the plot: rear goes to the right label,
                    // front to the left, and the side value to both top and bottom.
                    this.permissionCalculationsFragment.setbackRight.setText(rearSetback);
                    this.permissionCalculationsFragment.setbackLeft.setText(frontSetback);
                    this.permissionCalculationsFragment.setbackTop.setText(sideSetback);
                    this.permissionCalculationsFragment.setbackBottom.setText(sideSetback);
                    // A new layout listener is added to the scroll view's tree observer on every
                    // reply that reaches this point.
                    this.permissionCalculationsFragment.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new PermissionLayoutListener(this.permissionCalculationsFragment));
                    return;
                }
                // Construction data is absent, so this returns without a toast and leaves the
                // views as they were.
                return;
            }
            // The status is success but there is no result object, so a warning toast shows the
            // regulatory-info message.
            AndroidDesignHelper.showStatusToast(this.permissionCalculationsFragment.getActivity(), this.permissionCalculationsFragment.getResources().getString(R.string.ri_regulatory_info_response), AndroidDesignHelper.TYPE_WARNING);
            return;
        }
        // A null reply or any status other than "success" gets a warning toast built from the
        // pincode message resource.
        AndroidDesignHelper.showStatusToast(this.permissionCalculationsFragment.getActivity(), this.permissionCalculationsFragment.getString(R.string.Can_not_information_for_current_pincode), AndroidDesignHelper.TYPE_WARNING);
    }
}
