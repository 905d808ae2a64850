package com.ralrenor.utec.activities;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.tools.r8.AppHelpers;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.VRTagAdapter;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetVRDesignLibraryDetailResponse;
import com.view.stepview.models.Step;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Listener class to handle visualization detail response
 */
public final class VisualizationDetailResponseListener implements NetworkManagerListener {

    /**
     * Activity whose views and fields are filled from the design detail result.
     */
    public final VisualizationDetailActivityNew activity;
    /**
     * Dismissed at the end of every response, success or failure.
     */
    public final ProgressDialog progressDialog;


    public VisualizationDetailResponseListener(VisualizationDetailActivityNew activity, ProgressDialog progressDialog) {
        // Super
        super();

        // Set variables
        this.activity = activity;
        this.progressDialog = progressDialog;
    }


    /**
     * Copies each non-null field of the design detail into its view, leaving views for null fields
     * unchanged.
     */
    @Override
    public void onResponse(RestResponse response) {
        // Any non-success status, or a null result, only shows the default error message.
        if ("success".equals(response.getStatus())) {
            // Cast to response object
            GetVRDesignLibraryDetailResponse getVRDesignLibraryDetailResponse = (GetVRDesignLibraryDetailResponse) response;

            // Check if results are available
            if (getVRDesignLibraryDetailResponse.getResult() != null) {
                // Stored on the activity so its other handlers can read the detail later.
                activity.designDetail = getVRDesignLibraryDetailResponse.getResult();
                activity.designDetail.getEstimatedCost();
                // Always true here, since the result was checked for null just above.
                if (activity.designDetail != null) {
                    // Set TextViews with design detail data
                    if (activity.designDetail.getPlanName() != null) {
                        activity.planNameText.setText(activity.designDetail.getPlanName());
                    }
                    if (activity.designDetail.getEstimatedCost() != null) {
                        activity.estimatedCostText.setText(activity.designDetail.getEstimatedCost());
                    }
                    if (activity.designDetail.getTotalArea() != null) {
                        activity.totalAreaText.setText(activity.designDetail.getTotalArea());
                    }
                    if (activity.designDetail.getStyle() != null) {
                        activity.styleText.setText(activity.designDetail.getStyle());
                    }
                    if (activity.designDetail.getNumberOfFloors() != null) {
                        activity.numberOfFloorsText.setText(activity.designDetail.getNumberOfFloors());
                    }
                    if (activity.designDetail.getNumberOfBedrooms() != null) {
                        activity.numberOfBedroomsText.setText(activity.designDetail.getNumberOfBedrooms());
                    }
                    if (activity.designDetail.getPlanType() != null) {
                        // Shows only the text before the first space, e.g. "Duplex House" becomes
                        // "Duplex". A value with no space makes indexOf return -1, and substring
                        // then throws.
                        activity.planTypeText.setText(activity.designDetail.getPlanType().substring(0, activity.designDetail.getPlanType().indexOf(' ')));
                    }
                    if (activity.designDetail.getSizeOfTheBuilding() != null) {
                        activity.buildingSizeText.setText(activity.designDetail.getSizeOfTheBuilding());
                    }
                    if (activity.designDetail.getTypeOfTheBuilding() != null) {
                        activity.buildingTypeText.setText(activity.designDetail.getTypeOfTheBuilding());
                    }
                    if (activity.designDetail.getDesignNumber() != null) {
                        activity.designNumberText.setText(activity.designDetail.getDesignNumber());
                    }
                    if (activity.designDetail.getRecommendedPlotSize() != null) {
                        activity.plotSizeText.setText(activity.designDetail.getRecommendedPlotSize());
                    }

                    if (activity.designDetail.getGuideLines() != null) {
                        activity.guideLinesText.setText(activity.designDetail.getGuideLines());
                    }
                    if (activity.designDetail.getStates() != null) {
                        activity.statesText.setText(activity.designDetail.getStates());
                    }
                    if (activity.designDetail.getBathroom() != null) {
                        activity.bathroomText.setText(activity.designDetail.getBathroom());
                    }
                    if (activity.designDetail.getAttachedBathroom() != null) {
                        activity.attachedBathroomText.setText(activity.designDetail.getAttachedBathroom());
                    }
                    if (activity.designDetail.getCommonToilet() != null) {
                        activity.commonToiletText.setText(activity.designDetail.getCommonToilet());
                    }
                    if (activity.designDetail.getCommonBathroom() != null) {
                        activity.commonBathroomText.setText(activity.designDetail.getCommonBathroom());
                    }
                    if (activity.designDetail.getKitchen() != null) {
                        activity.kitchenText.setText(activity.designDetail.getKitchen());
                    }

                    if (activity.designDetail.getDiningRoom() != null) {
                        activity.diningRoomText.setText(activity.designDetail.getDiningRoom());
                    }

                    if (activity.designDetail.getStudyRoom() != null) {
                        activity.studyRoomText.setText(activity.designDetail.getStudyRoom());
                    }

                    if (activity.designDetail.getStoreRooms() != null) {
                        activity.storeRoomsText.setText(activity.designDetail.getStoreRooms());
                    }

                    if (activity.designDetail.getTerraceBalcony() != null) {
                        activity.terraceBalconyText.setText(activity.designDetail.getTerraceBalcony());
                    }

                    if (activity.designDetail.getPujaRoom() != null) {
                        activity.pujaRoomText.setText(activity.designDetail.getPujaRoom());
                    }

                    if (activity.designDetail.getGardenCourtyard() != null) {
                        activity.gardenCourtyardText.setText(activity.designDetail.getGardenCourtyard());
                    }
                    if (activity.designDetail.getFacingEntry() != null) {
                        activity.facingEntryText.setText(activity.designDetail.getFacingEntry());
                    }

                    if (activity.designDetail.getTotalBuildUpArea() != null) {
                        activity.totalBuildUpAreaText.setText(activity.designDetail.getTotalBuildUpArea());
                    }

                    // The link is only stored, not displayed; a null value keeps the previous
                    // link.
                    if (activity.designDetail.getView3DModelLink() != null) {
                        activity.view3DModelLink = activity.designDetail.getView3DModelLink();
                    }

                    if (activity.designDetail.getMakeYourHomeLink() != null) {
                        activity.makeYourHomeLink = activity.designDetail.getMakeYourHomeLink();
                    }
                    // A null flag leaves the favourite state as it was.
                    if (activity.designDetail.getIsFavourite() != null) {
                        if (activity.designDetail.getIsFavourite()) {
                            activity.setFavouriteState(true);
                        } else
                            activity.setFavouriteState(false);
                    }

                    // Tags are laid out in rows that wrap, through a flexbox layout manager.
                    if (activity.designDetail.getSpecialFeature() != null) {
                        FlexboxLayoutManager flexBoxLayoutManager = new FlexboxLayoutManager(activity);
                        flexBoxLayoutManager.setFlexDirection(FlexDirection.ROW);
                        activity.specialFeatureRecyclerView.setLayoutManager(flexBoxLayoutManager);
                        VRTagAdapter adapter = new VRTagAdapter(activity, activity.designDetail.getSpecialFeature());
                        activity.specialFeatureRecyclerView.setAdapter(adapter);
                    }
                    // Counts how many of the 2D and 3D image sets are non-empty, from 0 to 2.
                    int count = 0;
                    if (activity.designDetail.getTwoDimensionalImages() != null && !activity.designDetail.getTwoDimensionalImages().isEmpty()) {
                        count += 1;
                        activity.twoDimensionalView.setVisibility(View.VISIBLE);
                        activity.planLabelText.setText(activity.getResources().getString(R.string.md_plan));
                        activity.showPlanImages(activity.designDetail.getTwoDimensionalImages(), activity.getResources().getString(R.string.md_plan));
                    } else
                        activity.twoDimensionalView.setVisibility(View.GONE);
                    // When both sets exist, this runs after the 2D block, so the label and the
                    // shown images end up as the 3D ones.
                    if (activity.designDetail.getThreeDimensionalImages() != null && !activity.designDetail.getThreeDimensionalImages().isEmpty()) {
                        count += 1;
                        activity.threeDimensionalView.setVisibility(View.VISIBLE);
                        activity.planLabelText.setText(activity.getResources().getString(R.string.md_plan_3d));
                        activity.showPlanImages(activity.designDetail.getThreeDimensionalImages(), activity.getResources().getString(R.string.md_plan_3d));
                    } else
                        activity.threeDimensionalView.setVisibility(View.GONE);
                    // With two sets, a switch button replaces the label; with one, the label names
                    // it; with none, the whole images area is hidden.
                    if (count > 1) {
                        /*show button*/
                        activity.planImagesLayout.setVisibility(View.VISIBLE);
                        activity.planLabelText.setVisibility(View.GONE);
                        activity.planSwitchButton.setVisibility(View.VISIBLE);
                    } else if (count == 1) {
                        /*show textview*/
                        activity.planImagesLayout.setVisibility(View.VISIBLE);
                        activity.planLabelText.setVisibility(View.VISIBLE);
                        activity.planSwitchButton.setVisibility(View.GONE);
                    } else
                        activity.planImagesLayout.setVisibility(View.GONE);

                    // Any status other than "Not Completed" is treated as 2D and 3D being done,
                    // with VR left pending.
                    if (activity.designDetail.getThreeDStepViewStatus() != null) {
                        if (activity.designDetail.getThreeDStepViewStatus().equals("Not Completed")) {
                            activity.experiencePlanText.setText(activity.getResources().getString(R.string.experience_this_plan_in_3d));
                        } else {
                            activity.experiencePlanText.setText(activity.getResources().getString(R.string.dl_experience_this_plan_in_virtual_reality));
                            // The steps run in order plan, 3D, then VR; the first two are
                            // completed and VR is not.
                            ArrayList<Step> stepList = new ArrayList<>();
                            Step step = new Step(activity.getResources().getString(R.string.md_plan), Step.State.COMPLETED);
                            Step step2 = new Step(activity.getResources().getString(R.string.md_plan_3d), Step.State.COMPLETED);
                            Step step3 = new Step(activity.getResources().getString(R.string.md_vr), Step.State.NOT_COMPLETED);
                            stepList.add(step);
                            stepList.add(step2);
                            stepList.add(step3);
                            activity.stepView.b(stepList);
                            activity.stepView.c(12);
                            int strokeColor = ContextCompat.getColor(activity.appContext, R.color.incompleted_line_color);
                            activity.stepView.e.i = strokeColor;
                            int strokeDoneColor = ContextCompat.getColor(activity.appContext, R.color.step_view_line_color);
                            activity.stepView.e.j = strokeDoneColor;

                            int textColor = ContextCompat.getColor(activity.appContext, R.color.primary_text_color);

                            activity.stepView.b_3 = textColor;


                            int textColor2 = ContextCompat.getColor(activity.appContext, R.color.secondary_text_color);
                            activity.stepView.a_4 = textColor2;

                            int colorError = ContextCompat.getColor(activity.appContext, R.color.primary_text_color);
                            activity.stepView.c_3 = colorError;
                            Drawable completeDrawable = androidx.core.content.ContextCompat.getDrawable(activity.appContext, R.drawable.ic_completed_step);
                            // Fails immediately if a drawable cannot be loaded rather than passing
                            // null to the step view.
                            Objects.requireNonNull(completeDrawable);

                            activity.stepView.e.d = completeDrawable;
                            Drawable defaultDrawable = androidx.core.content.ContextCompat.getDrawable(activity.appContext, R.drawable.grey_circle);
                            Objects.requireNonNull(defaultDrawable);
                            activity.stepView.e.f = defaultDrawable;
                            Drawable attentionDrawable = androidx.core.content.ContextCompat.getDrawable(activity.appContext, R.drawable.ic_requested_step);
                            Objects.requireNonNull(attentionDrawable);
                            activity.stepView.e.e = attentionDrawable;

                            // Text size passed to the step view.
                            float textSize = 60;

                            activity.stepView.a(textSize);
                        }
                    }

                }

            } else
                AppHelpers.showVisualizationNewToast(activity, R.string.common_default_error_message, activity.getApplicationContext());
        } else
            AppHelpers.showVisualizationNewToast(activity, R.string.common_default_error_message, activity.getApplicationContext());
        // Runs on every path, including the error paths.
        progressDialog.dismiss();
    }
}
