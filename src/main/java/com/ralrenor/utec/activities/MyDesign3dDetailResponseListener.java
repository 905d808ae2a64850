package com.ralrenor.utec.activities;

import android.graphics.Color;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.MyDesignZoomImageAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMyDesignDetailResponse;

import java.util.ArrayList;
import android.view.View;

/**
 * Fills the 3D request detail screen from the design detail reply.
 */
public final class MyDesign3dDetailResponseListener implements NetworkManagerListener {
    public final RequestService3DDetailActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        RequestService3DDetailActivity activity = this.activity;
        // The loader is hidden before the status is checked, so it closes on failure too.
        activity.loaderView.dismissUtecLoader(activity);
        if ("success".equals(restResponse.getStatus())) {
            GetMyDesignDetailResponse getMyDesignDetailResponse = (GetMyDesignDetailResponse) restResponse;
            if (getMyDesignDetailResponse.getResult() != null) {
                activity.designDetail = getMyDesignDetailResponse.getResult();
                if (!(activity.designDetail.getPlotDetails() == null || activity.designDetail.getPlotDetails().getPlotAddress() == null)) {
                    activity.plotAddressText.setText(activity.designDetail.getPlotDetails().getPlotAddress());
                }
                if (!(activity.designDetail.getHouseDetails() == null || activity.designDetail.getHouseDetails().getFloorCount() == null)) {
                    activity.numberOfFloorsText.setText(activity.designDetail.getHouseDetails().getFloorCount());
                }
                if (!(activity.designDetail.getFamilyDetails() == null || activity.designDetail.getFamilyDetails().getMemberCount() == null)) {
                    activity.numberOfMembersText.setText(activity.designDetail.getFamilyDetails().getMemberCount());
                }
                if (!(activity.designDetail.getHouseDetails() == null || activity.designDetail.getHouseDetails().getBudget() == null)) {
                    activity.houseBudgetText.setText(activity.designDetail.getHouseDetails().getBudget());
                }
                if (!(activity.designDetail.getHouseDetails() == null || activity.designDetail.getHouseDetails().getRooms() == null)) {
                    activity.numberOfRoomsText.setText(activity.designDetail.getHouseDetails().getRooms());
                }
                if (activity.designDetail.getPlanName() != null) {
                    activity.planDetailsText.setText(activity.designDetail.getPlanName());
                }
                // A missing approved plan or description hides the card. A non-null but empty description
                // leaves the card visibility as it was.
                if (activity.designDetail.getApprovedPlan() != null && activity.designDetail.getApprovedPlan().getPlanDescription() != null) {
                    if (!TextUtils.isEmpty(activity.designDetail.getApprovedPlan().getPlanDescription())) {
                        activity.inputsGivenText.setText(activity.designDetail.getApprovedPlan().getPlanDescription());
                        activity.inputsGivenCardView.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.inputsGivenCardView.setVisibility(View.GONE);
                }
                MyDesignDetailVr myDesignDetailVr = activity.designDetail;
                if (myDesignDetailVr != null) {
                    // designImage is added only when the list is present.
                    if (myDesignDetailVr.getDesignImage() != null) {
                        activity.imageUrls.addAll(myDesignDetailVr.getDesignImage());
                    }
                    activity.selectedImageTypes.add(activity.getResources().getString(R.string.rough_sketch));
                    MyDesignZoomImageAdapter myDesignZoomImageAdapter = new MyDesignZoomImageAdapter(activity, activity.imageUrls);
                    activity.imageAdapter = myDesignZoomImageAdapter;
                    activity.slideViewPager.setAdapter(myDesignZoomImageAdapter);
                    activity.dotsIndicator.setViewPager(activity.slideViewPager);
                    activity.slideViewPager.setOnItemClickListener(new RequestService3DItemClickListener(activity));
                }
                ArrayList arrayList = new ArrayList();
                // Family details may be absent; a count that does not parse as an int is taken
                // as 0.
                if (activity.designDetail.getFamilyDetails() != null) {
                    if (!TextUtils.isEmpty(activity.designDetail.getFamilyDetails().getMemberCount())) {
                        // Counts above 1 use the plural members label.
                        if (parseCount(activity.designDetail.getFamilyDetails().getMemberCount()) > 1) {
                            arrayList.add(activity.designDetail.getFamilyDetails().getMemberCount() + " " + activity.getResources().getString(R.string.fd_members));
                        } else {
                            arrayList.add(activity.designDetail.getFamilyDetails().getMemberCount() + " " + activity.getResources().getString(R.string.fd_member));
                        }
                    }
                    if (!TextUtils.isEmpty(activity.designDetail.getFamilyDetails().getInfants()) && parseCount(activity.designDetail.getFamilyDetails().getInfants()) >= 1) {
                        arrayList.add(activity.getResources().getString(R.string.fd_infants) + ":" + activity.designDetail.getFamilyDetails().getInfants());
                    }
                    if (!TextUtils.isEmpty(activity.designDetail.getFamilyDetails().getKids()) && parseCount(activity.designDetail.getFamilyDetails().getKids()) >= 1) {
                        arrayList.add(activity.getResources().getString(R.string.fd_kids) + ":" + activity.designDetail.getFamilyDetails().getKids());
                    }
                    if (!TextUtils.isEmpty(activity.designDetail.getFamilyDetails().getAdults()) && parseCount(activity.designDetail.getFamilyDetails().getAdults()) >= 1) {
                        arrayList.add(activity.getResources().getString(R.string.fd_adults) + ":" + activity.designDetail.getFamilyDetails().getAdults());
                    }
                    if (!TextUtils.isEmpty(activity.designDetail.getFamilyDetails().getSeniorCitizens()) && parseCount(activity.designDetail.getFamilyDetails().getSeniorCitizens()) >= 1) {
                        arrayList.add(activity.getResources().getString(R.string.fd_senior) + ":" + activity.designDetail.getFamilyDetails().getSeniorCitizens());
                    }
                }
                activity.ageGroupText.setText(TextUtils.join("\n", arrayList));
                // Number of plan kinds (rough sketch, 2D, 3D) that have images
                int planCount;
                if (activity.designDetail != null && activity.designDetail.getDesignImage() != null && !activity.designDetail.getDesignImage().isEmpty()) {
                    activity.roughSketchRadioButton.setVisibility(View.VISIBLE);
                    activity.planHeadingText.setText(activity.getResources().getString(R.string.rough_sketch));
                    AppHelpers.addRequestServiceItem(activity, R.string.rough_sketch, activity.designDetail.getDesignImage());
                    planCount = 1;
                } else {
                    activity.roughSketchRadioButton.setVisibility(View.GONE);
                    planCount = 0;
                }
                if (activity.designDetail.getTwoDimensionalImages() != null && !activity.designDetail.getTwoDimensionalImages().isEmpty()) {
                    activity.plan2dRadioButton.setVisibility(View.VISIBLE);
                    activity.planHeadingText.setText(activity.getResources().getString(R.string.md_plan));
                    planCount++;
                    AppHelpers.addRequestServiceItem(activity, R.string.md_plan, activity.designDetail.getTwoDimensionalImages());
                } else {
                    activity.plan2dRadioButton.setVisibility(View.GONE);
                }
                if (activity.designDetail.getThreeDimensionalImages() == null || activity.designDetail.getThreeDimensionalImages().isEmpty()) {
                    activity.plan3dRadioButton.setVisibility(View.GONE);
                } else {
                    activity.plan3dRadioButton.setVisibility(View.VISIBLE);
                    activity.planHeadingText.setText(activity.getResources().getString(R.string.md_plan_3d));
                    planCount++;
                    AppHelpers.addRequestServiceItem(activity, R.string.md_plan_3d, activity.designDetail.getThreeDimensionalImages());
                }
                // The first kind present, in that order, is selected and styled active; the others
                // are styled grey.
                MyDesignDetailVr myDesignDetailVr2 = activity.designDetail;
                if (myDesignDetailVr2 != null) {
                    if (myDesignDetailVr2.getDesignImage() != null && !activity.designDetail.getDesignImage().isEmpty()) {
                        activity.roughSketchRadioButton.setTextColor(Color.parseColor("#ffffff"));
                        activity.plan2dRadioButton.setTextColor(Color.parseColor("#67677d"));
                        activity.plan3dRadioButton.setTextColor(Color.parseColor("#67677d"));
                        activity.roughSketchRadioButton.setBackgroundResource(R.drawable.radio_group_active);
                        activity.plan2dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                        activity.plan3dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                        activity.roughSketchRadioButton.setChecked(true);
                        AppHelpers.addRequestServiceItem(activity, R.string.rough_sketch, activity.designDetail.getDesignImage());
                    } else if (activity.designDetail.getTwoDimensionalImages() != null && !activity.designDetail.getTwoDimensionalImages().isEmpty()) {
                        activity.plan2dRadioButton.setTextColor(Color.parseColor("#ffffff"));
                        activity.roughSketchRadioButton.setTextColor(Color.parseColor("#67677d"));
                        activity.plan3dRadioButton.setTextColor(Color.parseColor("#67677d"));
                        activity.plan2dRadioButton.setBackgroundResource(R.drawable.radio_group_active);
                        activity.roughSketchRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                        activity.plan3dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                        activity.plan2dRadioButton.setChecked(true);
                        AppHelpers.addRequestServiceItem(activity, R.string.md_plan, activity.designDetail.getTwoDimensionalImages());
                    } else if (activity.designDetail.getThreeDimensionalImages() != null && !activity.designDetail.getThreeDimensionalImages().isEmpty()) {
                        activity.plan3dRadioButton.setTextColor(Color.parseColor("#ffffff"));
                        activity.plan2dRadioButton.setTextColor(Color.parseColor("#67677d"));
                        activity.roughSketchRadioButton.setTextColor(Color.parseColor("#67677d"));
                        activity.plan3dRadioButton.setBackgroundResource(R.drawable.radio_group_active);
                        activity.plan2dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                        activity.roughSketchRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                        activity.plan3dRadioButton.setChecked(true);
                        AppHelpers.addRequestServiceItem(activity, R.string.md_plan_3d, activity.designDetail.getThreeDimensionalImages());
                    }
                }
                // With no kinds present, neither heading nor radio group visibility is changed.
                if (planCount > 1) {
                    activity.planHeadingText.setVisibility(View.GONE);
                    activity.radioButtonsGroup.setVisibility(View.VISIBLE);
                } else if (planCount == 1) {
                    activity.planHeadingText.setVisibility(View.VISIBLE);
                    activity.radioButtonsGroup.setVisibility(View.GONE);
                }
                // The image views are hidden only when all three image lists are null.
                if (activity.designDetail.getDesignImage() == null && activity.designDetail.getTwoDimensionalImages() == null && activity.designDetail.getThreeDimensionalImages() == null) {
                    activity.zoomPlanImage.setVisibility(View.GONE);
                    activity.viewTextView.setVisibility(View.GONE);
                    activity.slideViewPager.setVisibility(View.GONE);
                    return;
                }
                activity.zoomPlanImage.setVisibility(View.VISIBLE);
                activity.viewTextView.setVisibility(View.VISIBLE);
                activity.slideViewPager.setVisibility(View.VISIBLE);
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public MyDesign3dDetailResponseListener(RequestService3DDetailActivity requestService3DDetailActivity) {
        this.activity = requestService3DDetailActivity;
    }

    private static int parseCount(String count) {
        try {
            return Integer.parseInt(count);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
