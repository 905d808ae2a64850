/*
 * Fills the design detail screen from a VR design library detail reply. On a "success" status with
 * a result, it stores the result on the activity and copies each non-null field into its text
 * view. It also keeps the 3D model and make-your-home links, sets the favourite state and builds
 * the special feature tags. It then shows 2D and 3D image options according to which image lists
 * are non-empty. When the 3D step status is anything other than "Not Completed", it builds a
 * three-step progress view. Other replies show the default error toast, and the progress dialog is
 * dismissed at the end in every case.
 */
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
     * Screen whose views and fields this listener writes to; all updates go through its public
     * members.
     */
    public final VisualizationDetailActivityNew activity;
    /**
     * Dialog shown while the request runs; it is closed at the end of onResponse whatever the
     * outcome.
     */
    public final ProgressDialog progressDialog;


    public VisualizationDetailResponseListener(VisualizationDetailActivityNew activity, ProgressDialog progressDialog) {
        // Super
        super();

        // Set variables
        this.activity = activity;
        this.progressDialog = progressDialog;
    }


    @Override
    public void onResponse(RestResponse response) {
        // Any status other than "success", including null, falls through to the error toast at the
        // bottom.
        if ("success".equals(response.getStatus())) {
            // Cast to response object
            GetVRDesignLibraryDetailResponse getVRDesignLibraryDetailResponse = (GetVRDesignLibraryDetailResponse) response;

            // Check if results are available
            if (getVRDesignLibraryDetailResponse.getResult() != null) {
                // Kept on the activity; every field read below goes through this stored reference.
                activity.designDetailResult = getVRDesignLibraryDetailResponse.getResult();
                activity.designDetailResult.getEstimatedCost();
                if (activity.designDetailResult != null) {
                    // Set TextViews with design detail data
                    if (activity.designDetailResult.getPlanName() != null) {
                        // Each field is written only when non-null, so a missing value leaves
                        // whatever the view held before, such as its layout default.
                        activity.titleText.setText(activity.designDetailResult.getPlanName());
                    }
                    if (activity.designDetailResult.getEstimatedCost() != null) {
                        // Cost, area and the other values are shown exactly as received, with no
                        // formatting applied here.
                        activity.estimateCostText.setText(activity.designDetailResult.getEstimatedCost());
                    }
                    if (activity.designDetailResult.getTotalArea() != null) {
                        activity.totalAreaText.setText(activity.designDetailResult.getTotalArea());
                    }
                    if (activity.designDetailResult.getStyle() != null) {
                        activity.styleText.setText(activity.designDetailResult.getStyle());
                    }
                    if (activity.designDetailResult.getNumberOfFloors() != null) {
                        activity.buildingTypeText.setText(activity.designDetailResult.getNumberOfFloors());
                    }
                    if (activity.designDetailResult.getNumberOfBedrooms() != null) {
                        activity.bedroomCountText.setText(activity.designDetailResult.getNumberOfBedrooms());
                    }
                    if (activity.designDetailResult.getPlanType() != null) {
                        // Shows only the text before the first space, e.g. "Duplex House" becomes
                        // "Duplex". A value with no space is shown whole.
                        String planType = activity.designDetailResult.getPlanType();
                        int spaceIndex = planType.indexOf(' ');
                        activity.playTypeText.setText(spaceIndex >= 0 ? planType.substring(0, spaceIndex) : planType);
                    }
                    if (activity.designDetailResult.getSizeOfTheBuilding() != null) {
                        activity.buildingSizeText.setText(activity.designDetailResult.getSizeOfTheBuilding());
                    }
                    if (activity.designDetailResult.getTypeOfTheBuilding() != null) {
                        activity.typeOfBuildingText.setText(activity.designDetailResult.getTypeOfTheBuilding());
                    }
                    if (activity.designDetailResult.getDesignNumber() != null) {
                        activity.designNumberText.setText(activity.designDetailResult.getDesignNumber());
                    }
                    if (activity.designDetailResult.getRecommendedPlotSize() != null) {
                        activity.recPlotSizeText.setText(activity.designDetailResult.getRecommendedPlotSize());
                    }

                    if (activity.designDetailResult.getGuideLines() != null) {
                        activity.guidelineText.setText(activity.designDetailResult.getGuideLines());
                    }
                    if (activity.designDetailResult.getStates() != null) {
                        activity.statesText.setText(activity.designDetailResult.getStates());
                    }
                    if (activity.designDetailResult.getBathroom() != null) {
                        activity.bathroomSizeText.setText(activity.designDetailResult.getBathroom());
                    }
                    if (activity.designDetailResult.getAttachedBathroom() != null) {
                        activity.attachedBathroomSizeText.setText(activity.designDetailResult.getAttachedBathroom());
                    }
                    if (activity.designDetailResult.getCommonToilet() != null) {
                        activity.commonToiletText.setText(activity.designDetailResult.getCommonToilet());
                    }
                    if (activity.designDetailResult.getCommonBathroom() != null) {
                        activity.commonBathroomText.setText(activity.designDetailResult.getCommonBathroom());
                    }
                    if (activity.designDetailResult.getKitchen() != null) {
                        activity.kitchenText.setText(activity.designDetailResult.getKitchen());
                    }

                    if (activity.designDetailResult.getDiningRoom() != null) {
                        activity.diningRoomText.setText(activity.designDetailResult.getDiningRoom());
                    }

                    if (activity.designDetailResult.getStudyRoom() != null) {
                        activity.studyRoomText.setText(activity.designDetailResult.getStudyRoom());
                    }

                    if (activity.designDetailResult.getStoreRooms() != null) {
                        activity.storeRoomText.setText(activity.designDetailResult.getStoreRooms());
                    }

                    if (activity.designDetailResult.getTerraceBalcony() != null) {
                        activity.terraceBalconyText.setText(activity.designDetailResult.getTerraceBalcony());
                    }

                    if (activity.designDetailResult.getPujaRoom() != null) {
                        activity.pujaRoomText.setText(activity.designDetailResult.getPujaRoom());
                    }

                    if (activity.designDetailResult.getGardenCourtyard() != null) {
                        activity.gardenCourtyardText.setText(activity.designDetailResult.getGardenCourtyard());
                    }
                    if (activity.designDetailResult.getFacingEntry() != null) {
                        activity.facingEntryText.setText(activity.designDetailResult.getFacingEntry());
                    }

                    if (activity.designDetailResult.getTotalBuildUpArea() != null) {
                        activity.totalBuiltAreaText.setText(activity.designDetailResult.getTotalBuildUpArea());
                    }

                    if (activity.designDetailResult.getView3DModelLink() != null) {
                        // The links are only stored here, not shown; a null link leaves the
                        // activity's earlier value in place.
                        activity.view3DModelLink = activity.designDetailResult.getView3DModelLink();
                    }

                    if (activity.designDetailResult.getMakeYourHomeLink() != null) {
                        activity.makeYourHomeLink = activity.designDetailResult.getMakeYourHomeLink();
                    }
                    // A null favourite flag leaves the favourite state untouched; true or false
                    // sets it explicitly.
                    if (activity.designDetailResult.getIsFavourite() != null) {
                        if (activity.designDetailResult.getIsFavourite()) {
                            activity.updateFavouriteState(true);
                        } else
                            activity.updateFavouriteState(false);
                    }

                    if (activity.designDetailResult.getSpecialFeature() != null) {
                        // A row-direction flexbox lays the tags out left to right, wrapping onto
                        // new lines as needed.
                        FlexboxLayoutManager flexBoxLayoutManager = new FlexboxLayoutManager(activity);
                        flexBoxLayoutManager.setFlexDirection(FlexDirection.ROW);
                        // A new layout manager and adapter are created for each reply, replacing
                        // any already set on vastuRecycler.
                        activity.vastuRecycler.setLayoutManager(flexBoxLayoutManager);
                        VRTagAdapter adapter = new VRTagAdapter(activity, activity.designDetailResult.getSpecialFeature());
                        activity.vastuRecycler.setAdapter(adapter);
                    }
                    // count records how many image sets are present: 0, 1 or 2.
                    int count = 0;
                    if (activity.designDetailResult.getTwoDimensionalImages() != null && !activity.designDetailResult.getTwoDimensionalImages().isEmpty()) {
                        count += 1;
                        // Each radio button is shown or hidden according to whether its image list
                        // is non-null and non-empty.
                        activity.plan2dRadio.setVisibility(View.VISIBLE);
                        // The 2D heading is set even if the radio group ends up shown instead,
                        // because count is only known after both checks.
                        activity.planHeadingText.setText(activity.getResources().getString(R.string.md_plan));
                        activity.updateImages(activity.designDetailResult.getTwoDimensionalImages(), activity.getResources().getString(R.string.md_plan));
                    } else
                        activity.plan2dRadio.setVisibility(View.GONE);
                    if (activity.designDetailResult.getThreeDimensionalImages() != null && !activity.designDetailResult.getThreeDimensionalImages().isEmpty()) {
                        count += 1;
                        activity.plan3dRadio.setVisibility(View.VISIBLE);
                        activity.planHeadingText.setText(activity.getResources().getString(R.string.md_plan_3d));
                        // Because this runs after the 2D block, when both sets exist the 3D set is
                        // the last one passed to updateImages and its title is the heading text.
                        activity.updateImages(activity.designDetailResult.getThreeDimensionalImages(), activity.getResources().getString(R.string.md_plan_3d));
                    } else
                        activity.plan3dRadio.setVisibility(View.GONE);
                    // With both sets (count 2), the radio group is shown for switching and the
                    // single heading is hidden. With one set, the heading names it and the radio
                    // group is hidden. With none, the whole image layout is hidden.
                    if (count > 1) {
                        /*show button*/
                        activity.imageViewLayout.setVisibility(View.VISIBLE);
                        activity.planHeadingText.setVisibility(View.GONE);
                        activity.planTypeRadioGroup.setVisibility(View.VISIBLE);
                    } else if (count == 1) {
                        /*show textview*/
                        activity.imageViewLayout.setVisibility(View.VISIBLE);
                        activity.planHeadingText.setVisibility(View.VISIBLE);
                        activity.planTypeRadioGroup.setVisibility(View.GONE);
                    } else
                        activity.imageViewLayout.setVisibility(View.GONE);

                    // A null status leaves both the arrow text and the step view as they were.
                    if (activity.designDetailResult.getThreeDStepViewStatus() != null) {
                        // Only the exact string "Not Completed" picks the 3D prompt and leaves the
                        // step view unchanged. Any other non-null status, even one differing only
                        // in case, shows the VR prompt and builds the steps.
                        if (activity.designDetailResult.getThreeDStepViewStatus().equals("Not Completed")) {
                            activity.arrowText.setText(activity.getResources().getString(R.string.experience_this_plan_in_3d));
                        } else {
                            activity.arrowText.setText(activity.getResources().getString(R.string.dl_experience_this_plan_in_virtual_reality));
                            // Three steps in fixed order: plan and 3D plan are marked completed,
                            // and VR is not completed.
                            ArrayList<Step> stepList = new ArrayList<>();
                            Step step = new Step(activity.getResources().getString(R.string.md_plan), Step.State.COMPLETED);
                            Step step2 = new Step(activity.getResources().getString(R.string.md_plan_3d), Step.State.COMPLETED);
                            Step step3 = new Step(activity.getResources().getString(R.string.md_vr), Step.State.NOT_COMPLETED);
                            stepList.add(step);
                            stepList.add(step2);
                            stepList.add(step3);
                            activity.stepView.setSteps(stepList);
                            activity.stepView.setTextSize(12);
                            // Colours and icons are read through the activity's appContext and
                            // written straight into the step view's style and colour fields.
                            int strokeColor = ContextCompat.getColor(activity.appContext, R.color.incompleted_line_color);
                            activity.stepView.style.notCompletedLineColor = strokeColor;
                            int strokeDoneColor = ContextCompat.getColor(activity.appContext, R.color.step_view_line_color);
                            activity.stepView.style.completedLineColor = strokeDoneColor;

                            // Completed step labels use the primary text colour and not-completed
                            // ones the secondary colour.
                            int textColor = ContextCompat.getColor(activity.appContext, R.color.primary_text_color);

                            activity.stepView.completedTextColor = textColor;


                            int textColor2 = ContextCompat.getColor(activity.appContext, R.color.secondary_text_color);
                            activity.stepView.notCompletedTextColor = textColor2;

                            // The current step's label reuses the primary text colour.
                            int colorError = ContextCompat.getColor(activity.appContext, R.color.primary_text_color);
                            activity.stepView.currentTextColor = colorError;
                            Drawable completeDrawable = androidx.core.content.ContextCompat.getDrawable(activity.appContext, R.drawable.ic_completed_step);
                            // requireNonNull makes a missing drawable fail at once with a
                            // NullPointerException instead of setting a null icon.
                            Objects.requireNonNull(completeDrawable);

                            // Completed steps use ic_completed_step, pending steps grey_circle and
                            // the current step ic_requested_step.
                            activity.stepView.style.completedIcon = completeDrawable;
                            Drawable defaultDrawable = androidx.core.content.ContextCompat.getDrawable(activity.appContext, R.drawable.grey_circle);
                            Objects.requireNonNull(defaultDrawable);
                            activity.stepView.style.notCompletedIcon = defaultDrawable;
                            Drawable attentionDrawable = androidx.core.content.ContextCompat.getDrawable(activity.appContext, R.drawable.ic_requested_step);
                            Objects.requireNonNull(attentionDrawable);
                            activity.stepView.style.currentIcon = attentionDrawable;

                            // Length of the lines between the steps, in dp.
                            float lineLength = 60;

                            activity.stepView.setLineLength(lineLength);
                        }
                    }

                }

            } else
                AppHelpers.showVisualizationNewToast(activity, R.string.common_default_error_message, activity.getApplicationContext());
        } else
            AppHelpers.showVisualizationNewToast(activity, R.string.common_default_error_message, activity.getApplicationContext());
        // Runs after both the success and error branches, so the dialog closes whichever update or
        // toast happened.
        progressDialog.dismiss();
    }
}
