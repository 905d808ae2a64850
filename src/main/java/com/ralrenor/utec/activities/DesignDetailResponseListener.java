/*
 * Fills the design detail screen from a plans details response. Only the first item in the
 * payload's data list is used: Converters turns it into a VR design library detail response. Its
 * result is stored as the activity's designLibraryDetail, and each non-null field is written into
 * its text view. The screen also gets a watermark URL and a plan carousel from 2D images, falling
 * back to 3D. The loader is dismissed after this, whatever the status.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetVRDesignLibraryDetailResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansDetailsObjects;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.PlansDetailsResponse;
import com.ralrenor.utec.utils.Converters;

import java.util.Objects;

public final class DesignDetailResponseListener implements NetworkManagerListener {
    public final DesignDetailActivity activity;

    public DesignDetailResponseListener(DesignDetailActivity designDetailActivity) {
        this.activity = designDetailActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(this.activity);
        // The match ignores case, so "SUCCESS" also passes; other statuses or an empty payload
        // leave the views unchanged and show no message.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            PlansDetailsResponse plansDetailsResponse = (PlansDetailsResponse) restResponse;
            if (!(plansDetailsResponse.getPayload() == null || plansDetailsResponse.getPayload().getData() == null || plansDetailsResponse.getPayload().getData().isEmpty())) {
                // Only index 0 is converted; any further items in the list are ignored.
                GetVRDesignLibraryDetailResponse vrDesignLibraryDetailResponse = Converters.toVrDesignLibraryDetailResponse(plansDetailsResponse.getPayload().getData().get(0));
                if (vrDesignLibraryDetailResponse.getResult() != null) {
                    // The result is stored before any view update, so the activity holds it even
                    // when every displayed field is null.
                    this.activity.designLibraryDetail = vrDesignLibraryDetailResponse.getResult();
                    if (vrDesignLibraryDetailResponse.getResult().getBuildUpArea() != null) {
                        // For example, a build-up area of "1200" shows as "1200 " followed by the
                        // dl_sqft string.
                        this.activity.builtUpArea.setText(vrDesignLibraryDetailResponse.getResult().getBuildUpArea() + " " + this.activity.getResources().getString(R.string.dl_sqft));
                    }
                    if (vrDesignLibraryDetailResponse.getResult().getTotalArea() != null) {
                        this.activity.plotSize.setText(vrDesignLibraryDetailResponse.getResult().getTotalArea() + " " + this.activity.getResources().getString(R.string.dl_sqft));
                    }
                    if (vrDesignLibraryDetailResponse.getResult().getFloors() != null) {
                        // These text fields are set as received; a null field keeps whatever the
                        // view already showed.
                        this.activity.floorsText.setText(vrDesignLibraryDetailResponse.getResult().getFloors());
                    }
                    if (vrDesignLibraryDetailResponse.getResult().getPlanName() != null) {
                        this.activity.title.setText(vrDesignLibraryDetailResponse.getResult().getPlanName());
                    }
                    if (vrDesignLibraryDetailResponse.getResult().getNumberOfBedrooms() != null) {
                        // A single-digit count gets a leading "0", so 3 bedrooms shows as "03"
                        // and 12 as "12".
                        this.activity.bedroomText.setText(AppHelpers.createStringBuilderFromString(vrDesignLibraryDetailResponse.getResult().getNumberOfBedrooms().length() < 2 ? "0" : "").append(vrDesignLibraryDetailResponse.getResult().getNumberOfBedrooms()).toString());
                    }
                    if (vrDesignLibraryDetailResponse.getResult().getFacingEntry() != null) {
                        this.activity.directionText.setText(vrDesignLibraryDetailResponse.getResult().getFacingEntry());
                    }
                    if (vrDesignLibraryDetailResponse.getResult().getSuitablePlotWidth() != null) {
                        this.activity.plotEntrance.setText(vrDesignLibraryDetailResponse.getResult().getSuitablePlotWidth());
                    }
                    if (vrDesignLibraryDetailResponse.getResult().getAttachedBathroom() != null) {
                        this.activity.attachedBathroomsText.setText(vrDesignLibraryDetailResponse.getResult().getAttachedBathroom());
                    }
                    if (vrDesignLibraryDetailResponse.getResult().getPool() != null) {
                        this.activity.poolText.setText(vrDesignLibraryDetailResponse.getResult().getPool());
                    }
                    if (vrDesignLibraryDetailResponse.getResult().getCommonBathroom() != null) {
                        this.activity.commonBathroomsText.setText(vrDesignLibraryDetailResponse.getResult().getCommonBathroom());
                    }
                    if (!(vrDesignLibraryDetailResponse.getResult().getPlanPDFLink() == null || vrDesignLibraryDetailResponse.getResult().getS3BasePath() == null)) {
                        // Base path and link are joined with nothing between, e.g. "b/" and
                        // "p.pdf" give "b/p.pdf"; if either is null, any earlier watermarkUrl
                        // stays.
                        this.activity.watermarkUrl = vrDesignLibraryDetailResponse.getResult().getS3BasePath() + vrDesignLibraryDetailResponse.getResult().getPlanPDFLink();
                    }
                    VRDesignLibraryDetailResult result = vrDesignLibraryDetailResponse.getResult();
                    if (result != null) {
                        // 2D images win when non-empty; 3D images are used only when the 2D list
                        // is null or empty, and with neither the carousel is not set up.
                        if (result.getTwoDimensionalImages() != null && !result.getTwoDimensionalImages().isEmpty()) {
                            this.activity.setupPlanCarousel(result.getTwoDimensionalImages(), this.activity.getResources().getString(R.string.md_plan));
                        } else if (result.getThreeDimensionalImages() != null && !result.getThreeDimensionalImages().isEmpty()) {
                            this.activity.setupPlanCarousel(result.getThreeDimensionalImages(), this.activity.getResources().getString(R.string.md_plan_3d));
                        }
                    }
                }
            }
        }
        // Runs for every status, so the loader closes even when nothing was displayed.
        this.activity.loaderView.dismissUtecLoader(this.activity);
    }
}
