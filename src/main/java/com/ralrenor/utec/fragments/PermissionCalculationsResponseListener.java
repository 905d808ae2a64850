package com.ralrenor.utec.fragments;

import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.RegulatoryInfoConstuctionDimensionsResponse;

import java.util.Objects;
import android.view.View;

/**
 * Handles the construction-dimensions response and moves the fragment from the input form to the
 * results view.
 */
public final class PermissionCalculationsResponseListener implements NetworkManagerListener {
    public final PermissionCalculationsFragment permissionCalculationsFragment;

    public PermissionCalculationsResponseListener(PermissionCalculationsFragment permissionCalculationsFragment) {
        this.permissionCalculationsFragment = permissionCalculationsFragment;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        PermissionCalculationsFragment permissionCalculationsFragment = this.permissionCalculationsFragment;
        String tag = PermissionCalculationsFragment.TAG;
        Objects.requireNonNull(permissionCalculationsFragment);
        // A null response or any status other than "success" falls through to the pincode toast at
        // the bottom.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            RegulatoryInfoConstuctionDimensionsResponse regulatoryInfoConstuctionDimensionsResponse = (RegulatoryInfoConstuctionDimensionsResponse) restResponse;
            if (regulatoryInfoConstuctionDimensionsResponse.getResult() != null) {
                permissionCalculationsFragment.constructionDetails = regulatoryInfoConstuctionDimensionsResponse.getResult().getConstruction();
                // A result without construction details returns silently, with no toast and no
                // view changes.
                if (permissionCalculationsFragment.constructionDetails != null) {
                    permissionCalculationsFragment.calculationInfoCard.setVisibility(View.GONE);
                    permissionCalculationsFragment.submitLayout.setVisibility(View.GONE);
                    permissionCalculationsFragment.detailsCalculationCard.setVisibility(View.VISIBLE);
                    permissionCalculationsFragment.setbackLayout.setVisibility(View.VISIBLE);
                    permissionCalculationsFragment.detailsFillLayout.setVisibility(View.GONE);
                    Double far = permissionCalculationsFragment.constructionDetails.getFar();
                    Double gcp = permissionCalculationsFragment.constructionDetails.getGcp();
                    far.toString();
                    gcp.toString();
                    // This throws NumberFormatException if the plot area text is empty or not a
                    // number, so the inputs must already be filled in before this runs.
                    permissionCalculationsFragment.plotWidthMeters = Double.valueOf(permissionCalculationsFragment.plotAreaInput.getText().toString());
                    permissionCalculationsFragment.plotAreaInput.getText().toString();
                    double plotValue = permissionCalculationsFragment.plotWidthMeters.doubleValue();
                    // The areas are ratio times plot area, rounded to a whole number; for example
                    // FAR 1.5 on 200 gives 300 and GCP 0.6 on 200 gives 120.
                    Long farArea = Math.round(far.doubleValue() * plotValue);
                    double plotValueForGcp = permissionCalculationsFragment.plotWidthMeters.doubleValue();
                    Long gcpArea = Math.round(gcp.doubleValue() * plotValueForGcp);
                    farArea.toString();
                    gcpArea.toString();
                    // All three setbacks take the road width unit rather than the plot unit.
                    String frontSetback = permissionCalculationsFragment.constructionDetails.getSetbackFront() + permissionCalculationsFragment.roadWidthUnit;
                    String rearSetback = permissionCalculationsFragment.constructionDetails.getSetbackRear() + permissionCalculationsFragment.roadWidthUnit;
                    String sideSetback = permissionCalculationsFragment.constructionDetails.getSetbackSide() + permissionCalculationsFragment.roadWidthUnit;
                    TextView plotAreaView = permissionCalculationsFragment.plotAreaVal;
                    com.android.tools.r8.AppHelpers.appendStringSetText(new StringBuilder().append(permissionCalculationsFragment.plotAreaInput.getText().toString()).append(" "), permissionCalculationsFragment.plotAreaUnit, plotAreaView);
                    TextView plotWidthView = permissionCalculationsFragment.plotWidthVal;
                    com.android.tools.r8.AppHelpers.appendStringSetText(new StringBuilder().append(permissionCalculationsFragment.plotWidthInput.getText().toString()).append(" "), permissionCalculationsFragment.plotWidthUnit, plotWidthView);
                    TextView roadWidthView = permissionCalculationsFragment.roadWidthVal;
                    com.android.tools.r8.AppHelpers.appendStringSetText(new StringBuilder().append(permissionCalculationsFragment.roadWidthInput.getText().toString()).append(" "), permissionCalculationsFragment.roadWidthUnit, roadWidthView);
                    // Area type names longer than 17 characters are cut to their first 16
                    // characters plus "...".
                    if (permissionCalculationsFragment.areaType.length() > 17) {
                        permissionCalculationsFragment.areaTypeVal.setText(com.android.tools.r8.AppHelpers.appendSubstringRange(permissionCalculationsFragment.areaType, 0, 16, new StringBuilder(), "..."));
                    } else {
                        permissionCalculationsFragment.areaTypeVal.setText(permissionCalculationsFragment.areaType);
                    }
                    permissionCalculationsFragment.farRatio.setText(far.toString());
                    permissionCalculationsFragment.gcpRatio.setText(gcp.toString());
                    TextView farView = permissionCalculationsFragment.farValue;
                    com.android.tools.r8.AppHelpers.appendStringSetText(new StringBuilder().append(farArea.toString()).append(" "), permissionCalculationsFragment.plotAreaUnit, farView);
                    TextView gcpView = permissionCalculationsFragment.gcpValue;
                    com.android.tools.r8.AppHelpers.appendStringSetText(new StringBuilder().append(gcpArea.toString()).append(" "), permissionCalculationsFragment.plotAreaUnit, gcpView);
                    // The front setback goes on the left, the rear on the right, and the side
                    // value goes on both top and bottom.
                    permissionCalculationsFragment.setbackRight.setText(rearSetback);
                    permissionCalculationsFragment.setbackLeft.setText(frontSetback);
                    permissionCalculationsFragment.setbackTop.setText(sideSetback);
                    permissionCalculationsFragment.setbackBottom.setText(sideSetback);
                    // Scrolling to the results is deferred until the new layout has been measured.
                    permissionCalculationsFragment.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new PermissionLayoutListener(permissionCalculationsFragment));
                    return;
                }
                return;
            }
            AndroidDesignHelper.showStatusToast(permissionCalculationsFragment.getActivity(), permissionCalculationsFragment.getResources().getString(R.string.ri_regulatory_info_response), AndroidDesignHelper.TYPE_WARNING);
            return;
        }
        AndroidDesignHelper.showStatusToast(permissionCalculationsFragment.getActivity(), permissionCalculationsFragment.getString(R.string.Can_not_information_for_current_pincode), AndroidDesignHelper.TYPE_WARNING);
    }
}
