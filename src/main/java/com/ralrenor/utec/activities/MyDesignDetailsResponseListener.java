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

/**
 * Binds the design detail response into the 3D plan screen and picks which image type is shown
 * first.
 */
public final class MyDesignDetailsResponseListener implements NetworkManagerListener {
    public final MyDesignThreeDPlanActivity activity;

    public MyDesignDetailsResponseListener(MyDesignThreeDPlanActivity myDesignThreeDPlanActivity) {
        this.activity = myDesignThreeDPlanActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        MyDesignThreeDPlanActivity myDesignThreeDPlanActivity = this.activity;
        // The loader is dismissed first so it closes on both the error and the success path.
        myDesignThreeDPlanActivity.loaderView.dismissUtecLoader(myDesignThreeDPlanActivity);
        // A null response or any status other than "success" shows a generic error and leaves the
        // screen unbound.
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            AndroidDesignHelper.showStatusToast(myDesignThreeDPlanActivity.getApplicationContext(), myDesignThreeDPlanActivity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            return;
        }
        // The cast assumes a success response is always a GetMyDesignDetailResponse.
        myDesignThreeDPlanActivity.myDesignDetail = ((GetMyDesignDetailResponse) restResponse).getResult();
        // Without a plot address the whole plot section, including the make-your-home and details
        // links, is hidden.
        if (myDesignThreeDPlanActivity.myDesignDetail.getPlotDetails() == null || myDesignThreeDPlanActivity.myDesignDetail.getPlotDetails().getPlotAddress() == null) {
            myDesignThreeDPlanActivity.plotAddressText.setVisibility(View.GONE);
            myDesignThreeDPlanActivity.plotAddressLabel.setVisibility(View.GONE);
            myDesignThreeDPlanActivity.viewLine.setVisibility(View.GONE);
            myDesignThreeDPlanActivity.viewMoreDetailLayout.setVisibility(View.GONE);
            myDesignThreeDPlanActivity.viewMakeHomeLabel.setVisibility(View.GONE);
            myDesignThreeDPlanActivity.makeYourHomeLabel.setVisibility(View.GONE);
            myDesignThreeDPlanActivity.viewDetailsLabel.setVisibility(View.GONE);
        } else {
            myDesignThreeDPlanActivity.plotAddressText.setText(myDesignThreeDPlanActivity.myDesignDetail.getPlotDetails().getPlotAddress());
            myDesignThreeDPlanActivity.plotAddressText.setVisibility(View.VISIBLE);
            myDesignThreeDPlanActivity.plotAddressLabel.setVisibility(View.VISIBLE);
            myDesignThreeDPlanActivity.viewLine.setVisibility(View.VISIBLE);
            myDesignThreeDPlanActivity.viewMoreDetailLayout.setVisibility(View.VISIBLE);
            myDesignThreeDPlanActivity.viewMakeHomeLabel.setVisibility(View.VISIBLE);
            myDesignThreeDPlanActivity.makeYourHomeLabel.setVisibility(View.VISIBLE);
            myDesignThreeDPlanActivity.viewDetailsLabel.setVisibility(View.VISIBLE);
        }
        // The house and family rows are independent; any row with data makes the shared label and
        // divider visible.
        if (myDesignThreeDPlanActivity.myDesignDetail.getHouseDetails() == null || myDesignThreeDPlanActivity.myDesignDetail.getHouseDetails().getFloorCount() == null) {
            myDesignThreeDPlanActivity.numberOfFloorsLayout.setVisibility(View.GONE);
        } else {
            myDesignThreeDPlanActivity.numberOfFloorsText.setText(myDesignThreeDPlanActivity.myDesignDetail.getHouseDetails().getFloorCount());
            myDesignThreeDPlanActivity.numberOfFloorsLayout.setVisibility(View.VISIBLE);
            myDesignThreeDPlanActivity.houseFamilyDetailLabel.setVisibility(View.VISIBLE);
            myDesignThreeDPlanActivity.viewLine.setVisibility(View.VISIBLE);
        }
        if (myDesignThreeDPlanActivity.myDesignDetail.getFamilyDetails() == null || myDesignThreeDPlanActivity.myDesignDetail.getFamilyDetails().getMemberCount() == null) {
            myDesignThreeDPlanActivity.familyMemberLayout.setVisibility(View.GONE);
        } else {
            myDesignThreeDPlanActivity.numberOfMembersText.setText(myDesignThreeDPlanActivity.myDesignDetail.getFamilyDetails().getMemberCount());
            myDesignThreeDPlanActivity.familyMemberLayout.setVisibility(View.VISIBLE);
            myDesignThreeDPlanActivity.houseFamilyDetailLabel.setVisibility(View.VISIBLE);
            myDesignThreeDPlanActivity.viewLine.setVisibility(View.VISIBLE);
        }
        ArrayList ageGroupList = new ArrayList();
        // The list is always empty here, so the joined text is empty and the age group row stays
        // hidden.
        String ageGroups = TextUtils.join(",", ageGroupList).replace(",", ",\n");
        myDesignThreeDPlanActivity.ageGroupText.setText(ageGroups);
        if (TextUtils.isEmpty(ageGroups)) {
            myDesignThreeDPlanActivity.ageGroupLayout.setVisibility(View.GONE);
        } else {
            myDesignThreeDPlanActivity.ageGroupLayout.setVisibility(View.VISIBLE);
            myDesignThreeDPlanActivity.houseFamilyDetailLabel.setVisibility(View.VISIBLE);
            myDesignThreeDPlanActivity.viewLine.setVisibility(View.VISIBLE);
        }
        if (myDesignThreeDPlanActivity.myDesignDetail.getHouseDetails() == null || myDesignThreeDPlanActivity.myDesignDetail.getHouseDetails().getBudget() == null) {
            myDesignThreeDPlanActivity.houseBudgetLayout.setVisibility(View.GONE);
        } else {
            myDesignThreeDPlanActivity.houseBudgetText.setText(myDesignThreeDPlanActivity.myDesignDetail.getHouseDetails().getBudget());
            myDesignThreeDPlanActivity.houseBudgetLayout.setVisibility(View.VISIBLE);
            myDesignThreeDPlanActivity.houseFamilyDetailLabel.setVisibility(View.VISIBLE);
            myDesignThreeDPlanActivity.viewLine.setVisibility(View.VISIBLE);
        }
        if (myDesignThreeDPlanActivity.myDesignDetail.getHouseDetails() == null || myDesignThreeDPlanActivity.myDesignDetail.getHouseDetails().getRooms() == null) {
            myDesignThreeDPlanActivity.numberOfRoomsLayout.setVisibility(View.GONE);
        } else {
            myDesignThreeDPlanActivity.numberOfRoomsText.setText(myDesignThreeDPlanActivity.myDesignDetail.getHouseDetails().getRooms());
            myDesignThreeDPlanActivity.numberOfRoomsLayout.setVisibility(View.VISIBLE);
            myDesignThreeDPlanActivity.houseFamilyDetailLabel.setVisibility(View.VISIBLE);
            myDesignThreeDPlanActivity.viewLine.setVisibility(View.VISIBLE);
        }
        if (myDesignThreeDPlanActivity.myDesignDetail.getPlanName() != null) {
            myDesignThreeDPlanActivity.planNameText.setText(myDesignThreeDPlanActivity.myDesignDetail.getPlanName());
        }
        // Images are appended, not replaced, so calling this twice adds the same URLs again.
        if (myDesignThreeDPlanActivity.myDesignDetail != null) {
            if (myDesignThreeDPlanActivity.myDesignDetail.getDesignImage() != null) {
                myDesignThreeDPlanActivity.imageUrls.addAll(myDesignThreeDPlanActivity.myDesignDetail.getDesignImage());
            }
            // Only one type label is added, however many image lists follow.
            myDesignThreeDPlanActivity.imageTypes.add(myDesignThreeDPlanActivity.getResources().getString(R.string.dl_rough_sketch));
            myDesignThreeDPlanActivity.zoomImageAdapter = new VrDesignZoomImageAdapter(myDesignThreeDPlanActivity, myDesignThreeDPlanActivity.imageUrls, myDesignThreeDPlanActivity.imageTypes);
            myDesignThreeDPlanActivity.viewPager.setAdapter(myDesignThreeDPlanActivity.zoomImageAdapter);
            myDesignThreeDPlanActivity.dotsIndicator.setViewPager(myDesignThreeDPlanActivity.viewPager);
        }
        MyDesignDetailVr sketchDetail = myDesignThreeDPlanActivity.myDesignDetail;
        // Starts at 1 for the rough sketch and drops to 0 when no sketch exists; each other
        // present list adds one.
        int imageTypeCount = 1;
        // Each present image list shows its radio button; designTypeText ends up naming the last
        // one present.
        if (sketchDetail == null || sketchDetail.getDesignImage() == null || myDesignThreeDPlanActivity.myDesignDetail.getDesignImage().isEmpty()) {
            myDesignThreeDPlanActivity.roughSketchRadio.setVisibility(View.GONE);
            imageTypeCount = 0;
        } else {
            myDesignThreeDPlanActivity.roughSketchRadio.setVisibility(View.VISIBLE);
            myDesignThreeDPlanActivity.designTypeText.setText(myDesignThreeDPlanActivity.getResources().getString(R.string.dl_rough_sketch));
            AppHelpers.addMyDesignItem(myDesignThreeDPlanActivity, R.string.dl_rough_sketch, myDesignThreeDPlanActivity.myDesignDetail.getDesignImage());
        }
        MyDesignDetailVr planDetail = myDesignThreeDPlanActivity.myDesignDetail;
        if (planDetail == null || planDetail.getTwoDimensionalImages() == null || myDesignThreeDPlanActivity.myDesignDetail.getTwoDimensionalImages().isEmpty()) {
            myDesignThreeDPlanActivity.plan2dRadio.setVisibility(View.GONE);
        } else {
            myDesignThreeDPlanActivity.plan2dRadio.setVisibility(View.VISIBLE);
            myDesignThreeDPlanActivity.designTypeText.setText(myDesignThreeDPlanActivity.getResources().getString(R.string.md_plan));
            imageTypeCount++;
            AppHelpers.addMyDesignItem(myDesignThreeDPlanActivity, R.string.md_plan, myDesignThreeDPlanActivity.myDesignDetail.getTwoDimensionalImages());
        }
        MyDesignDetailVr plan3dDetail = myDesignThreeDPlanActivity.myDesignDetail;
        if (plan3dDetail == null || plan3dDetail.getThreeDimensionalImages() == null || myDesignThreeDPlanActivity.myDesignDetail.getThreeDimensionalImages().isEmpty()) {
            myDesignThreeDPlanActivity.plan3dRadio.setVisibility(View.GONE);
        } else {
            myDesignThreeDPlanActivity.plan3dRadio.setVisibility(View.VISIBLE);
            myDesignThreeDPlanActivity.designTypeText.setText(myDesignThreeDPlanActivity.getResources().getString(R.string.md_plan_3d));
            imageTypeCount++;
            AppHelpers.addMyDesignItem(myDesignThreeDPlanActivity, R.string.md_plan_3d, myDesignThreeDPlanActivity.myDesignDetail.getThreeDimensionalImages());
        }
        MyDesignDetailVr selectedDetail = myDesignThreeDPlanActivity.myDesignDetail;
        // Default selection priority is rough sketch, then 2D plan, then 3D plan; the chosen
        // button gets the active style and the others the grey one.
        if (selectedDetail != null) {
            if (selectedDetail.getDesignImage() == null || myDesignThreeDPlanActivity.myDesignDetail.getDesignImage().isEmpty()) {
                if (myDesignThreeDPlanActivity.myDesignDetail.getTwoDimensionalImages() != null && !myDesignThreeDPlanActivity.myDesignDetail.getTwoDimensionalImages().isEmpty()) {
                    myDesignThreeDPlanActivity.plan2dRadio.setTextColor(Color.parseColor("#ffffff"));
                    myDesignThreeDPlanActivity.roughSketchRadio.setTextColor(Color.parseColor("#67677d"));
                    myDesignThreeDPlanActivity.plan3dRadio.setTextColor(Color.parseColor("#67677d"));
                    myDesignThreeDPlanActivity.plan2dRadio.setBackgroundResource(R.drawable.radio_group_active);
                    myDesignThreeDPlanActivity.roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                    myDesignThreeDPlanActivity.plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                    myDesignThreeDPlanActivity.plan2dRadio.setChecked(true);
                    AppHelpers.addMyDesignItem(myDesignThreeDPlanActivity, R.string.md_plan, myDesignThreeDPlanActivity.myDesignDetail.getTwoDimensionalImages());
                } else if (myDesignThreeDPlanActivity.myDesignDetail.getThreeDimensionalImages() != null && !myDesignThreeDPlanActivity.myDesignDetail.getThreeDimensionalImages().isEmpty()) {
                    myDesignThreeDPlanActivity.plan3dRadio.setTextColor(Color.parseColor("#ffffff"));
                    myDesignThreeDPlanActivity.plan2dRadio.setTextColor(Color.parseColor("#67677d"));
                    myDesignThreeDPlanActivity.roughSketchRadio.setTextColor(Color.parseColor("#67677d"));
                    myDesignThreeDPlanActivity.plan3dRadio.setBackgroundResource(R.drawable.radio_group_active);
                    myDesignThreeDPlanActivity.plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                    myDesignThreeDPlanActivity.roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                    myDesignThreeDPlanActivity.plan3dRadio.setChecked(true);
                    AppHelpers.addMyDesignItem(myDesignThreeDPlanActivity, R.string.md_plan_3d, myDesignThreeDPlanActivity.myDesignDetail.getThreeDimensionalImages());
                }
            } else {
                myDesignThreeDPlanActivity.roughSketchRadio.setTextColor(Color.parseColor("#ffffff"));
                myDesignThreeDPlanActivity.plan2dRadio.setTextColor(Color.parseColor("#67677d"));
                myDesignThreeDPlanActivity.plan3dRadio.setTextColor(Color.parseColor("#67677d"));
                myDesignThreeDPlanActivity.roughSketchRadio.setBackgroundResource(R.drawable.radio_group_active);
                myDesignThreeDPlanActivity.plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                myDesignThreeDPlanActivity.plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                myDesignThreeDPlanActivity.roughSketchRadio.setChecked(true);
                AppHelpers.addMyDesignItem(myDesignThreeDPlanActivity, R.string.dl_rough_sketch, myDesignThreeDPlanActivity.myDesignDetail.getDesignImage());
            }
        }
        // With two or more image types the radio group replaces the single type label; with none
        // the image block is hidden.
        if (imageTypeCount > 1) {
            myDesignThreeDPlanActivity.includeImageLayout.setVisibility(View.VISIBLE);
            myDesignThreeDPlanActivity.designTypeText.setVisibility(View.GONE);
            myDesignThreeDPlanActivity.radioButtonsGroup.setVisibility(View.VISIBLE);
        } else if (imageTypeCount == 1) {
            myDesignThreeDPlanActivity.includeImageLayout.setVisibility(View.VISIBLE);
            myDesignThreeDPlanActivity.designTypeText.setVisibility(View.VISIBLE);
            myDesignThreeDPlanActivity.radioButtonsGroup.setVisibility(View.GONE);
        } else {
            myDesignThreeDPlanActivity.includeImageLayout.setVisibility(View.GONE);
        }
    }
}
