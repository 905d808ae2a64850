/*
 * Fills the 3D design-detail screen of RequestService3DDetailActivity from a network reply,
 * writing straight into the activity's public fields and views. onResponse dismisses the loader
 * first. On a "success" status with a non-null result, it stores the result as
 * activity.designDetail and reads every later value back from that field. It copies text fields,
 * builds the image pager, joins a family summary, and decides whether the plan kinds (rough
 * sketch, 2D, 3D) appear as radio buttons or as a single heading. Any other status, or a null
 * result, shows the common error toast instead. parseCount turns count strings into ints for the
 * plural and non-zero checks.
 */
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
 * Keeps no state of its own beyond the activity reference, so each reply acts only on that
 * activity's fields and views.
 */
public final class MyDesign3dDetailResponseListener implements NetworkManagerListener {
    public final RequestService3DDetailActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before the status is checked, so it closes on success and on
        // both error paths.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        if ("success".equals(restResponse.getStatus())) {
            // The cast assumes a successful reply for this request is a GetMyDesignDetailResponse;
            // any other subtype would throw ClassCastException here.
            GetMyDesignDetailResponse getMyDesignDetailResponse = (GetMyDesignDetailResponse) restResponse;
            if (getMyDesignDetailResponse.getResult() != null) {
                // The result is stored on the activity before use, so the rest of this method and
                // other activity code read the same object.
                this.activity.designDetail = getMyDesignDetailResponse.getResult();
                // Each text field is set only when both its parent object and its value are
                // non-null; otherwise the view keeps whatever text it already had.
                if (!(this.activity.designDetail.getPlotDetails() == null || this.activity.designDetail.getPlotDetails().getPlotAddress() == null)) {
                    this.activity.plotAddressText.setText(this.activity.designDetail.getPlotDetails().getPlotAddress());
                }
                if (!(this.activity.designDetail.getHouseDetails() == null || this.activity.designDetail.getHouseDetails().getFloorCount() == null)) {
                    this.activity.numberOfFloorsText.setText(this.activity.designDetail.getHouseDetails().getFloorCount());
                }
                if (!(this.activity.designDetail.getFamilyDetails() == null || this.activity.designDetail.getFamilyDetails().getMemberCount() == null)) {
                    this.activity.numberOfMembersText.setText(this.activity.designDetail.getFamilyDetails().getMemberCount());
                }
                if (!(this.activity.designDetail.getHouseDetails() == null || this.activity.designDetail.getHouseDetails().getBudget() == null)) {
                    this.activity.houseBudgetText.setText(this.activity.designDetail.getHouseDetails().getBudget());
                }
                if (!(this.activity.designDetail.getHouseDetails() == null || this.activity.designDetail.getHouseDetails().getRooms() == null)) {
                    this.activity.numberOfRoomsText.setText(this.activity.designDetail.getHouseDetails().getRooms());
                }
                if (this.activity.designDetail.getPlanName() != null) {
                    this.activity.planDetailsText.setText(this.activity.designDetail.getPlanName());
                }
                // A missing approved plan or description hides the card. A non-null but empty description
                // leaves the card visibility as it was.
                if (this.activity.designDetail.getApprovedPlan() != null && this.activity.designDetail.getApprovedPlan().getPlanDescription() != null) {
                    if (!TextUtils.isEmpty(this.activity.designDetail.getApprovedPlan().getPlanDescription())) {
                        this.activity.inputsGivenText.setText(this.activity.designDetail.getApprovedPlan().getPlanDescription());
                        this.activity.inputsGivenCardView.setVisibility(View.VISIBLE);
                    }
                } else {
                    this.activity.inputsGivenCardView.setVisibility(View.GONE);
                }
                // Re-reads designDetail into a local; the image pager is built only when it is
                // non-null.
                MyDesignDetailVr myDesignDetailVr = this.activity.designDetail;
                if (myDesignDetailVr != null) {
                    // designImage is added only when the list is present.
                    if (myDesignDetailVr.getDesignImage() != null) {
                        // imageUrls is appended to, not replaced, so a second reply on the same
                        // activity adds its images after the earlier ones.
                        this.activity.imageUrls.addAll(myDesignDetailVr.getDesignImage());
                    }
                    // The rough-sketch label is added to selectedImageTypes even when designImage
                    // is null or empty.
                    this.activity.selectedImageTypes.add(this.activity.getResources().getString(R.string.rough_sketch));
                    // A new adapter is built over imageUrls and kept on the activity before it is
                    // set on the pager; the dots indicator is attached only after the pager has
                    // its adapter.
                    MyDesignZoomImageAdapter myDesignZoomImageAdapter = new MyDesignZoomImageAdapter(this.activity, this.activity.imageUrls);
                    this.activity.imageAdapter = myDesignZoomImageAdapter;
                    this.activity.slideViewPager.setAdapter(myDesignZoomImageAdapter);
                    this.activity.dotsIndicator.setViewPager(this.activity.slideViewPager);
                    this.activity.slideViewPager.setOnItemClickListener(new RequestService3DItemClickListener(this.activity));
                }
                // Holds one line per family entry. They are joined with newlines into
                // ageGroupText, so when family details are missing the list stays empty and the
                // text is set to an empty string.
                ArrayList arrayList = new ArrayList();
                // Family details may be absent; a count that does not parse as an int is taken
                // as 0.
                if (this.activity.designDetail.getFamilyDetails() != null) {
                    if (!TextUtils.isEmpty(this.activity.designDetail.getFamilyDetails().getMemberCount())) {
                        // Example: memberCount "3" parses to 3, which is above 1, giving "3 " plus
                        // the fd_members text. "1", or an unparsable "abc" that becomes 0, takes
                        // the singular fd_member text instead.
                        if (parseCount(this.activity.designDetail.getFamilyDetails().getMemberCount()) > 1) {
                            arrayList.add(this.activity.designDetail.getFamilyDetails().getMemberCount() + " " + this.activity.getResources().getString(R.string.fd_members));
                        } else {
                            arrayList.add(this.activity.designDetail.getFamilyDetails().getMemberCount() + " " + this.activity.getResources().getString(R.string.fd_member));
                        }
                    }
                    // Each age-group line is added only when its string is non-empty and parses to
                    // at least 1, so "0" or "x" are skipped. The line is the label, a colon and
                    // the raw string, for example the fd_kids text followed by ":2".
                    if (!TextUtils.isEmpty(this.activity.designDetail.getFamilyDetails().getInfants()) && parseCount(this.activity.designDetail.getFamilyDetails().getInfants()) >= 1) {
                        arrayList.add(this.activity.getResources().getString(R.string.fd_infants) + ":" + this.activity.designDetail.getFamilyDetails().getInfants());
                    }
                    if (!TextUtils.isEmpty(this.activity.designDetail.getFamilyDetails().getKids()) && parseCount(this.activity.designDetail.getFamilyDetails().getKids()) >= 1) {
                        arrayList.add(this.activity.getResources().getString(R.string.fd_kids) + ":" + this.activity.designDetail.getFamilyDetails().getKids());
                    }
                    if (!TextUtils.isEmpty(this.activity.designDetail.getFamilyDetails().getAdults()) && parseCount(this.activity.designDetail.getFamilyDetails().getAdults()) >= 1) {
                        arrayList.add(this.activity.getResources().getString(R.string.fd_adults) + ":" + this.activity.designDetail.getFamilyDetails().getAdults());
                    }
                    if (!TextUtils.isEmpty(this.activity.designDetail.getFamilyDetails().getSeniorCitizens()) && parseCount(this.activity.designDetail.getFamilyDetails().getSeniorCitizens()) >= 1) {
                        arrayList.add(this.activity.getResources().getString(R.string.fd_senior) + ":" + this.activity.designDetail.getFamilyDetails().getSeniorCitizens());
                    }
                }
                // TextUtils.join adds no trailing separator, so a single entry gives a single
                // line.
                this.activity.ageGroupText.setText(TextUtils.join("\n", arrayList));
                // Number of plan kinds (rough sketch, 2D, 3D) that have images
                int planCount;
                // Each plan kind with a non-empty list shows its radio button, overwrites
                // planHeadingText with its label and adds one to planCount. The checks run rough
                // sketch, then 2D, then 3D, so the heading ends on the last kind present.
                if (this.activity.designDetail != null && this.activity.designDetail.getDesignImage() != null && !this.activity.designDetail.getDesignImage().isEmpty()) {
                    this.activity.roughSketchRadioButton.setVisibility(View.VISIBLE);
                    this.activity.planHeadingText.setText(this.activity.getResources().getString(R.string.rough_sketch));
                    // Each kind present is passed with its label to
                    // AppHelpers.addRequestServiceItem here; the selected kind is passed again in
                    // the selection block below.
                    AppHelpers.addRequestServiceItem(this.activity, R.string.rough_sketch, this.activity.designDetail.getDesignImage());
                    planCount = 1;
                } else {
                    this.activity.roughSketchRadioButton.setVisibility(View.GONE);
                    planCount = 0;
                }
                if (this.activity.designDetail.getTwoDimensionalImages() != null && !this.activity.designDetail.getTwoDimensionalImages().isEmpty()) {
                    this.activity.plan2dRadioButton.setVisibility(View.VISIBLE);
                    this.activity.planHeadingText.setText(this.activity.getResources().getString(R.string.md_plan));
                    planCount++;
                    AppHelpers.addRequestServiceItem(this.activity, R.string.md_plan, this.activity.designDetail.getTwoDimensionalImages());
                } else {
                    this.activity.plan2dRadioButton.setVisibility(View.GONE);
                }
                if (this.activity.designDetail.getThreeDimensionalImages() == null || this.activity.designDetail.getThreeDimensionalImages().isEmpty()) {
                    this.activity.plan3dRadioButton.setVisibility(View.GONE);
                } else {
                    this.activity.plan3dRadioButton.setVisibility(View.VISIBLE);
                    this.activity.planHeadingText.setText(this.activity.getResources().getString(R.string.md_plan_3d));
                    planCount++;
                    AppHelpers.addRequestServiceItem(this.activity, R.string.md_plan_3d, this.activity.designDetail.getThreeDimensionalImages());
                }
                // Selects the first non-empty kind in the order rough sketch, 2D, 3D. Its button
                // is checked and gets the active background and text color, while the other two
                // get the grey background and color. Example: rough sketch empty, 2D and 3D
                // present, so 2D is checked.
                MyDesignDetailVr myDesignDetailVr2 = this.activity.designDetail;
                if (myDesignDetailVr2 != null) {
                    if (myDesignDetailVr2.getDesignImage() != null && !this.activity.designDetail.getDesignImage().isEmpty()) {
                        this.activity.roughSketchRadioButton.setTextColor(Color.parseColor("#ffffff"));
                        this.activity.plan2dRadioButton.setTextColor(Color.parseColor("#67677d"));
                        this.activity.plan3dRadioButton.setTextColor(Color.parseColor("#67677d"));
                        this.activity.roughSketchRadioButton.setBackgroundResource(R.drawable.radio_group_active);
                        this.activity.plan2dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                        this.activity.plan3dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                        this.activity.roughSketchRadioButton.setChecked(true);
                        AppHelpers.addRequestServiceItem(this.activity, R.string.rough_sketch, this.activity.designDetail.getDesignImage());
                    } else if (this.activity.designDetail.getTwoDimensionalImages() != null && !this.activity.designDetail.getTwoDimensionalImages().isEmpty()) {
                        this.activity.plan2dRadioButton.setTextColor(Color.parseColor("#ffffff"));
                        this.activity.roughSketchRadioButton.setTextColor(Color.parseColor("#67677d"));
                        this.activity.plan3dRadioButton.setTextColor(Color.parseColor("#67677d"));
                        this.activity.plan2dRadioButton.setBackgroundResource(R.drawable.radio_group_active);
                        this.activity.roughSketchRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                        this.activity.plan3dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                        this.activity.plan2dRadioButton.setChecked(true);
                        AppHelpers.addRequestServiceItem(this.activity, R.string.md_plan, this.activity.designDetail.getTwoDimensionalImages());
                    } else if (this.activity.designDetail.getThreeDimensionalImages() != null && !this.activity.designDetail.getThreeDimensionalImages().isEmpty()) {
                        this.activity.plan3dRadioButton.setTextColor(Color.parseColor("#ffffff"));
                        this.activity.plan2dRadioButton.setTextColor(Color.parseColor("#67677d"));
                        this.activity.roughSketchRadioButton.setTextColor(Color.parseColor("#67677d"));
                        this.activity.plan3dRadioButton.setBackgroundResource(R.drawable.radio_group_active);
                        this.activity.plan2dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                        this.activity.roughSketchRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                        this.activity.plan3dRadioButton.setChecked(true);
                        AppHelpers.addRequestServiceItem(this.activity, R.string.md_plan_3d, this.activity.designDetail.getThreeDimensionalImages());
                    }
                }
                // Two or three kinds show the radio group and hide the heading, and exactly one
                // kind shows only the heading. With zero kinds neither branch runs, so both views
                // keep their current visibility.
                if (planCount > 1) {
                    this.activity.planHeadingText.setVisibility(View.GONE);
                    this.activity.radioButtonsGroup.setVisibility(View.VISIBLE);
                } else if (planCount == 1) {
                    this.activity.planHeadingText.setVisibility(View.VISIBLE);
                    this.activity.radioButtonsGroup.setVisibility(View.GONE);
                }
                // The image views are hidden only when all three image lists are null.
                if (this.activity.designDetail.getDesignImage() == null && this.activity.designDetail.getTwoDimensionalImages() == null && this.activity.designDetail.getThreeDimensionalImages() == null) {
                    this.activity.zoomPlanImage.setVisibility(View.GONE);
                    this.activity.viewTextView.setVisibility(View.GONE);
                    this.activity.slideViewPager.setVisibility(View.GONE);
                    return;
                }
                // Reached when at least one list is non-null, even if every list is empty, so the
                // image views can show with no pages in the pager.
                this.activity.zoomPlanImage.setVisibility(View.VISIBLE);
                this.activity.viewTextView.setVisibility(View.VISIBLE);
                this.activity.slideViewPager.setVisibility(View.VISIBLE);
            } else {
                // A success status with a null result gets the same generic error toast as a
                // failed status.
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public MyDesign3dDetailResponseListener(RequestService3DDetailActivity requestService3DDetailActivity) {
        this.activity = requestService3DDetailActivity;
    }

    /**
     * Returns 0 for any text Integer.parseInt rejects, such as "2.5", " 3" or a number outside int
     * range; null also gives 0, because parseInt throws NumberFormatException for it.
     */
    private static int parseCount(String count) {
        try {
            return Integer.parseInt(count);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
