/*
 * Handles the server response for one saved design and fills the design details screen from it. On
 * failure it shows a generic error toast and stops; on success it stores the result on the
 * activity, shows or hides each detail row by whether its value is present, builds the image
 * pager, then picks which image-type radio button starts selected. A count of available image
 * types (rough sketch, 2D plan, 3D plan) decides whether the screen shows a radio group, a single
 * type label or no image section.
 */
package com.ralrenor.utec.activities;

import android.graphics.Color;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.VrDesignZoomImageAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMyDesignDetailResponse;

import java.util.ArrayList;
import android.view.View;

public final class MyDesignDetailsResponseListener implements NetworkManagerListener {
    public final MyDesignThreeDPlanActivity activity;

    public MyDesignDetailsResponseListener(MyDesignThreeDPlanActivity myDesignThreeDPlanActivity) {
        this.activity = myDesignThreeDPlanActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before the status check so it goes away on both success and
        // failure.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        // A null response or any status other than the exact string "success" is treated as an
        // error.
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            return;
        }
        // The success path casts to GetMyDesignDetailResponse and keeps the result on the
        // activity, where every later step reads it.
        this.activity.myDesignDetail = ((GetMyDesignDetailResponse) restResponse).getResult();
        // The plot address row and the make-your-home and view-details links are shown or hidden
        // as one group; a missing plot details object or a missing address hides them all.
        if (this.activity.myDesignDetail.getPlotDetails() == null || this.activity.myDesignDetail.getPlotDetails().getPlotAddress() == null) {
            this.activity.plotAddressText.setVisibility(View.GONE);
            this.activity.plotAddressLabel.setVisibility(View.GONE);
            this.activity.viewLine.setVisibility(View.GONE);
            this.activity.viewMoreDetailLayout.setVisibility(View.GONE);
            this.activity.viewMakeHomeLabel.setVisibility(View.GONE);
            this.activity.makeYourHomeLabel.setVisibility(View.GONE);
            this.activity.viewDetailsLabel.setVisibility(View.GONE);
        } else {
            this.activity.plotAddressText.setText(this.activity.myDesignDetail.getPlotDetails().getPlotAddress());
            this.activity.plotAddressText.setVisibility(View.VISIBLE);
            this.activity.plotAddressLabel.setVisibility(View.VISIBLE);
            this.activity.viewLine.setVisibility(View.VISIBLE);
            this.activity.viewMoreDetailLayout.setVisibility(View.VISIBLE);
            this.activity.viewMakeHomeLabel.setVisibility(View.VISIBLE);
            this.activity.makeYourHomeLabel.setVisibility(View.VISIBLE);
            this.activity.viewDetailsLabel.setVisibility(View.VISIBLE);
        }
        // Each house and family row below hides itself when its value is absent, and showing any
        // one of them also shows the shared section label and divider. This method never hides
        // that label, and the divider hidden by the plot branch comes back if any row here is
        // present.
        if (this.activity.myDesignDetail.getHouseDetails() == null || this.activity.myDesignDetail.getHouseDetails().getFloorCount() == null) {
            this.activity.numberOfFloorsLayout.setVisibility(View.GONE);
        } else {
            this.activity.numberOfFloorsText.setText(this.activity.myDesignDetail.getHouseDetails().getFloorCount());
            this.activity.numberOfFloorsLayout.setVisibility(View.VISIBLE);
            this.activity.houseFamilyDetailLabel.setVisibility(View.VISIBLE);
            this.activity.viewLine.setVisibility(View.VISIBLE);
        }
        if (this.activity.myDesignDetail.getFamilyDetails() == null || this.activity.myDesignDetail.getFamilyDetails().getMemberCount() == null) {
            this.activity.familyMemberLayout.setVisibility(View.GONE);
        } else {
            this.activity.numberOfMembersText.setText(this.activity.myDesignDetail.getFamilyDetails().getMemberCount());
            this.activity.familyMemberLayout.setVisibility(View.VISIBLE);
            this.activity.houseFamilyDetailLabel.setVisibility(View.VISIBLE);
            this.activity.viewLine.setVisibility(View.VISIBLE);
        }
        ArrayList ageGroupList = new ArrayList();
        // Entries are joined with a comma and then every comma gets a newline after it, so [a, b]
        // becomes "a,\nb" (commas inside an entry are split too); an empty result hides the row.
        String ageGroups = TextUtils.join(",", ageGroupList).replace(",", ",\n");
        this.activity.ageGroupText.setText(ageGroups);
        if (TextUtils.isEmpty(ageGroups)) {
            this.activity.ageGroupLayout.setVisibility(View.GONE);
        } else {
            this.activity.ageGroupLayout.setVisibility(View.VISIBLE);
            this.activity.houseFamilyDetailLabel.setVisibility(View.VISIBLE);
            this.activity.viewLine.setVisibility(View.VISIBLE);
        }
        if (this.activity.myDesignDetail.getHouseDetails() == null || this.activity.myDesignDetail.getHouseDetails().getBudget() == null) {
            this.activity.houseBudgetLayout.setVisibility(View.GONE);
        } else {
            this.activity.houseBudgetText.setText(this.activity.myDesignDetail.getHouseDetails().getBudget());
            this.activity.houseBudgetLayout.setVisibility(View.VISIBLE);
            this.activity.houseFamilyDetailLabel.setVisibility(View.VISIBLE);
            this.activity.viewLine.setVisibility(View.VISIBLE);
        }
        if (this.activity.myDesignDetail.getHouseDetails() == null || this.activity.myDesignDetail.getHouseDetails().getRooms() == null) {
            this.activity.numberOfRoomsLayout.setVisibility(View.GONE);
        } else {
            this.activity.numberOfRoomsText.setText(this.activity.myDesignDetail.getHouseDetails().getRooms());
            this.activity.numberOfRoomsLayout.setVisibility(View.VISIBLE);
            this.activity.houseFamilyDetailLabel.setVisibility(View.VISIBLE);
            this.activity.viewLine.setVisibility(View.VISIBLE);
        }
        // The plan name is set only when present; otherwise the view keeps whatever text it
        // already had.
        if (this.activity.myDesignDetail.getPlanName() != null) {
            this.activity.planNameText.setText(this.activity.myDesignDetail.getPlanName());
        }
        // Design image urls are appended to the activity's existing list and one rough-sketch
        // label is appended to the type list, then a new adapter over both lists is bound to the
        // pager and its dot indicator.
        if (this.activity.myDesignDetail != null) {
            if (this.activity.myDesignDetail.getDesignImage() != null) {
                this.activity.imageUrls.addAll(this.activity.myDesignDetail.getDesignImage());
            }
            this.activity.imageTypes.add(this.activity.getResources().getString(R.string.dl_rough_sketch));
            this.activity.zoomImageAdapter = new VrDesignZoomImageAdapter(this.activity, this.activity.imageUrls, this.activity.imageTypes);
            this.activity.viewPager.setAdapter(this.activity.zoomImageAdapter);
            this.activity.dotsIndicator.setViewPager(this.activity.viewPager);
        }
        MyDesignDetailVr sketchDetail = this.activity.myDesignDetail;
        // The count starts at 1 for the rough sketch and drops to 0 when there are no design
        // images; the 2D and 3D checks each add one, so it ends between 0 and 3. Each available
        // type also overwrites designTypeText, so it ends naming the last one present in the order
        // sketch, 2D, 3D, which is the only one when the count is 1.
        int imageTypeCount = 1;
        if (sketchDetail == null || sketchDetail.getDesignImage() == null || this.activity.myDesignDetail.getDesignImage().isEmpty()) {
            this.activity.roughSketchRadio.setVisibility(View.GONE);
            imageTypeCount = 0;
        } else {
            this.activity.roughSketchRadio.setVisibility(View.VISIBLE);
            this.activity.designTypeText.setText(this.activity.getResources().getString(R.string.dl_rough_sketch));
            AppHelpers.addMyDesignItem(this.activity, R.string.dl_rough_sketch, this.activity.myDesignDetail.getDesignImage());
        }
        MyDesignDetailVr planDetail = this.activity.myDesignDetail;
        if (planDetail == null || planDetail.getTwoDimensionalImages() == null || this.activity.myDesignDetail.getTwoDimensionalImages().isEmpty()) {
            this.activity.plan2dRadio.setVisibility(View.GONE);
        } else {
            this.activity.plan2dRadio.setVisibility(View.VISIBLE);
            this.activity.designTypeText.setText(this.activity.getResources().getString(R.string.md_plan));
            imageTypeCount++;
            AppHelpers.addMyDesignItem(this.activity, R.string.md_plan, this.activity.myDesignDetail.getTwoDimensionalImages());
        }
        MyDesignDetailVr plan3dDetail = this.activity.myDesignDetail;
        if (plan3dDetail == null || plan3dDetail.getThreeDimensionalImages() == null || this.activity.myDesignDetail.getThreeDimensionalImages().isEmpty()) {
            this.activity.plan3dRadio.setVisibility(View.GONE);
        } else {
            this.activity.plan3dRadio.setVisibility(View.VISIBLE);
            this.activity.designTypeText.setText(this.activity.getResources().getString(R.string.md_plan_3d));
            imageTypeCount++;
            AppHelpers.addMyDesignItem(this.activity, R.string.md_plan_3d, this.activity.myDesignDetail.getThreeDimensionalImages());
        }
        // The initial selection prefers the rough sketch, then the 2D plan, then the 3D plan. The
        // chosen button gets white text and the active background, the other two grey text and the
        // grey background, and its images are passed to addMyDesignItem again. With no type
        // available, no button is styled or checked.
        MyDesignDetailVr selectedDetail = this.activity.myDesignDetail;
        if (selectedDetail != null) {
            if (selectedDetail.getDesignImage() == null || this.activity.myDesignDetail.getDesignImage().isEmpty()) {
                if (this.activity.myDesignDetail.getTwoDimensionalImages() != null && !this.activity.myDesignDetail.getTwoDimensionalImages().isEmpty()) {
                    this.activity.plan2dRadio.setTextColor(Color.parseColor("#ffffff"));
                    this.activity.roughSketchRadio.setTextColor(Color.parseColor("#67677d"));
                    this.activity.plan3dRadio.setTextColor(Color.parseColor("#67677d"));
                    this.activity.plan2dRadio.setBackgroundResource(R.drawable.radio_group_active);
                    this.activity.roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                    this.activity.plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                    this.activity.plan2dRadio.setChecked(true);
                    AppHelpers.addMyDesignItem(this.activity, R.string.md_plan, this.activity.myDesignDetail.getTwoDimensionalImages());
                } else if (this.activity.myDesignDetail.getThreeDimensionalImages() != null && !this.activity.myDesignDetail.getThreeDimensionalImages().isEmpty()) {
                    this.activity.plan3dRadio.setTextColor(Color.parseColor("#ffffff"));
                    this.activity.plan2dRadio.setTextColor(Color.parseColor("#67677d"));
                    this.activity.roughSketchRadio.setTextColor(Color.parseColor("#67677d"));
                    this.activity.plan3dRadio.setBackgroundResource(R.drawable.radio_group_active);
                    this.activity.plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                    this.activity.roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                    this.activity.plan3dRadio.setChecked(true);
                    AppHelpers.addMyDesignItem(this.activity, R.string.md_plan_3d, this.activity.myDesignDetail.getThreeDimensionalImages());
                }
            } else {
                this.activity.roughSketchRadio.setTextColor(Color.parseColor("#ffffff"));
                this.activity.plan2dRadio.setTextColor(Color.parseColor("#67677d"));
                this.activity.plan3dRadio.setTextColor(Color.parseColor("#67677d"));
                this.activity.roughSketchRadio.setBackgroundResource(R.drawable.radio_group_active);
                this.activity.plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                this.activity.plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                this.activity.roughSketchRadio.setChecked(true);
                AppHelpers.addMyDesignItem(this.activity, R.string.dl_rough_sketch, this.activity.myDesignDetail.getDesignImage());
            }
        }
        // Example: sketch and 3D images present gives a count of 2, so the radio group shows and
        // the single-type label hides; only 2D images gives 1, which shows the label instead; none
        // gives 0 and hides the whole image section.
        if (imageTypeCount > 1) {
            this.activity.includeImageLayout.setVisibility(View.VISIBLE);
            this.activity.designTypeText.setVisibility(View.GONE);
            this.activity.radioButtonsGroup.setVisibility(View.VISIBLE);
        } else if (imageTypeCount == 1) {
            this.activity.includeImageLayout.setVisibility(View.VISIBLE);
            this.activity.designTypeText.setVisibility(View.VISIBLE);
            this.activity.radioButtonsGroup.setVisibility(View.GONE);
        } else {
            this.activity.includeImageLayout.setVisibility(View.GONE);
        }
    }
}
