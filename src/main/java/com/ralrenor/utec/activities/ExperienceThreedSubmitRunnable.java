/*
 * Builds a 2D-to-3D design request from the elevation activity's collected state and posts it
 * through the design library communicator. Nothing is sent when no network is available; otherwise
 * the loader is shown and the reply goes to ElevationResponseListener. Family, house and plot
 * details come from myDesignDetail where present, with empty placeholder objects for family and
 * house. A RestError thrown while sending dismisses the loader and shows the default error toast.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUploadDesign;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.Design2DTo3DRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.DesignPlotDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.HouseDetails;

import java.util.List;

public class ExperienceThreedSubmitRunnable implements Runnable {
    public final ExperienceThreedElevationActivity activity;
    public ExperienceThreedSubmitRunnable(final ExperienceThreedElevationActivity activity) {
        this.activity = activity;

    }
    @Override
    public void run() {
        List<S3DataUploadDesign> s3DataUploadImages = activity.itemDetailList;
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(activity.getApplicationContext());
        // With no network the method returns without showing the loader or building the request.
        if (networkHelper.isNetworkAvailable(true)) {
            activity.loaderView.showUtecLoader(activity);
            String reasonsString = null;
            // The reasons collection's toString is stripped of square brackets, so a list printing
            // as [a, b] becomes "a, b"; any bracket inside an item is removed as well. A null
            // collection leaves the reason null.
            if (activity.reasons != null) {
                reasonsString = activity.reasons.toString();
                reasonsString = reasonsString.replace("[", "");
                reasonsString = reasonsString.replace("]", "");
            }
            Design2DTo3DRequest design2DTo3DRequest = new Design2DTo3DRequest();
            design2DTo3DRequest.setPlatformId(2);
            design2DTo3DRequest.setServiceRequestId(activity.serviceRequestId);
            if (!(TextUtils.isEmpty(null))) {
                design2DTo3DRequest.setPlanName(null);
            } else {
                design2DTo3DRequest.setPlanName(null);
            }
            design2DTo3DRequest.setHouseDesignRequestType("UTECH");
            design2DTo3DRequest.setHouseDesignRequestStage("3D");
            design2DTo3DRequest.setDesign2dImagesUrls(s3DataUploadImages);

            // The request always carries a family details object: the saved one if present,
            // otherwise a new one with every field null.
            if (activity.myDesignDetail != null && activity.myDesignDetail.getFamilyDetails() != null) {
                design2DTo3DRequest.setFamilyDetails(activity.myDesignDetail.getFamilyDetails());
            } else {
                FamilyDetails familyDetails = new FamilyDetails();
                familyDetails.setMemberCount(null);
                familyDetails.setKids(null);
                familyDetails.setAdults(null);
                familyDetails.setInfants(null);
                familyDetails.setSeniorCitizens(null);
                design2DTo3DRequest.setFamilyDetails(familyDetails);
            }

            // As with family details, the saved house details are used if present, otherwise a new
            // object whose fields are null.
            if (activity.myDesignDetail != null && activity.myDesignDetail.getHouseDetails() != null) {
                design2DTo3DRequest.setHouseDetails(activity.myDesignDetail.getHouseDetails());
            } else {
                HouseDetails houseDetails = new HouseDetails();
                houseDetails.setBudget(null);
                houseDetails.setFloorCount(null);
                houseDetails.setBudget(null);
                design2DTo3DRequest.setHouseDetails(houseDetails);
            }


            // Only when the caller is the plan detail screen is a fresh plot object built, using
            // the typed address and the saved plot area if any. Otherwise the saved plot details
            // are reused, and the plot is left unset when none are saved.
            if (activity.activityName != null && activity.activityName.equals("ExperienceThreeDPlanDetailActivity")) {

                DesignPlotDetails designPlotDetails = new DesignPlotDetails();
                designPlotDetails.setPlotAddress(activity.plotAddressInput.getText().toString().trim());
                if (activity.myDesignDetail != null && activity.myDesignDetail.getPlotDetails() != null) {
                    if (activity.myDesignDetail.getPlotDetails().getPlotArea() != null)
                        designPlotDetails.setPlotArea(activity.myDesignDetail.getPlotDetails().getPlotArea());
                }

                design2DTo3DRequest.setPlotDetails(designPlotDetails);
            } else {
                if (activity.myDesignDetail != null && activity.myDesignDetail.getPlotDetails() != null) {
                    design2DTo3DRequest.setPlotDetails(activity.myDesignDetail.getPlotDetails());
                }
            }

            design2DTo3DRequest.setPurposeOfHomeBuilding(activity.purposeOfBuilding);
            design2DTo3DRequest.setStageOfConstruction(activity.constructionStage);
            design2DTo3DRequest.setDateForScheduledCall(activity.dateInput.getText().toString());
            design2DTo3DRequest.setTimeSlotForScheduledCall(activity.timeSlot);
            design2DTo3DRequest.setRccImagesUrls(activity.rccImages);
            design2DTo3DRequest.setIsFreshConstruction(activity.freshConstruction);
            // isCustomStages picks which of the activity's two stage lists is sent.
            if (activity.isCustomStages) {
                design2DTo3DRequest.setHomeStages(activity.homeStagesCustom);

            } else {
                design2DTo3DRequest.setHomeStages(activity.homeStagesDefault);

            }
            // pincode must be a decimal number that fits a long; otherwise Long.parseLong throws
            // NumberFormatException before the request is posted.
            design2DTo3DRequest.setPincode(Long.parseLong(activity.pincode));
            design2DTo3DRequest.setTypeOfRequest("Atypical");
            design2DTo3DRequest.setReasonForAtypical(reasonsString);
            // Only RestError is caught; any other exception from getting the communicator or
            // posting propagates out of run.
            try {
                DesignLibraryServiceCommunicator designLibraryServiceCommunicator = DesignLibraryServiceCommunicator.getOrCreateInstance(activity.getApplicationContext());
                designLibraryServiceCommunicator.post2DTo3DDesign(design2DTo3DRequest, new ElevationResponseListener(activity));
            } catch (RestError restError) {
                activity.loaderView.dismissUtecLoader(activity);
                AppHelpers.showElevationToast(activity, R.string.common_default_error_message,
                        activity.getApplicationContext(), 3);
            }

        }
    }
}
