/*
 * Submit handler for the other requirements tab. It checks every floor height and then the plinth
 * height, and stops at the first invalid one with a toast. It then builds a SaveDraftRequestThreeD
 * from the activity's state: the floor count label, the heights in feet, the watertank answer, car
 * and bike parking and, for one flag combination, the house details. If a watertank answer has
 * been chosen, it sends the draft through CommonApiClass.saveDraft and tracks an Adjust event. The
 * activity's fields are read only here, so they must already hold the user's choices.
 */
package com.ralrenor.utec.threed.other_requirements;

import android.text.TextUtils;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utec.R;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.PlotSideData;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.PlotSideDetails;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.VehicleParkingData;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

public final /* synthetic */ class SubmitDraftClickListener implements View.OnClickListener {
    public final /* synthetic */ OtherRequirements3D activity;

    public /* synthetic */ SubmitDraftClickListener(OtherRequirements3D otherRequirements3D) {
        this.activity = otherRequirements3D;
    }

    @Override
    public final void onClick(View view) {
        Boolean bl2;
        Boolean bl3;
        int n;
        OtherRequirements3D otherRequirements3D = this.activity;
        // Checks each floor in list order. The first failing floor shows its own toast and ends
        // the click, so later floors are not checked.
        for (n = 0; n < otherRequirements3D.floorModels.size(); ++n) {
            String string = otherRequirements3D.floorModels.get(n).getFloorValue();
            // The empty-height check runs before parsing, so an empty field never reaches
            // parseDouble.
            if (string.equals("")) {
                com.android.tools.r8.AppHelpers.showOtherRequirementsToast(otherRequirements3D, R.string.str_please_enter_floor_height, otherRequirements3D);
                bl3 = Boolean.FALSE;
            } else if (Double.parseDouble(string) <= 0.0) {
                com.android.tools.r8.AppHelpers.showOtherRequirementsToast(otherRequirements3D, R.string.str_please_enter_correct_floor_height, otherRequirements3D);
                bl3 = Boolean.FALSE;
            } else if (Double.parseDouble(string) >= 100.0) {
                com.android.tools.r8.AppHelpers.showOtherRequirementsToast(otherRequirements3D, R.string.str_please_enter_less_than_hundred, otherRequirements3D);
                bl3 = Boolean.FALSE;
            } else {
                bl3 = Boolean.TRUE;
            }
            // Continues to the next floor only when this one passed. Otherwise the click ends with
            // no request built.
            if (bl3.booleanValue()) continue;
            return;
        }
        // The plinth height uses the same three rules as the floors: not empty, more than 0, and
        // less than 100.
        String string = otherRequirements3D.binding.enterPlinthHeight.getText().toString();
        if (string.equals("")) {
            com.android.tools.r8.AppHelpers.showOtherRequirementsToast(otherRequirements3D, R.string.str_please_enter_plinth_height, otherRequirements3D);
            bl2 = Boolean.FALSE;
        } else if (Double.parseDouble(string) <= 0.0) {
            com.android.tools.r8.AppHelpers.showOtherRequirementsToast(otherRequirements3D, R.string.str_please_enter_correct_plinth_height, otherRequirements3D);
            bl2 = Boolean.FALSE;
        } else if (Double.parseDouble(string) >= 100.0) {
            com.android.tools.r8.AppHelpers.showOtherRequirementsToast(otherRequirements3D, R.string.str_please_enter_less_than_hundred, otherRequirements3D);
            bl2 = Boolean.FALSE;
        } else {
            bl2 = Boolean.TRUE;
        }
        if (!bl2.booleanValue()) {
            return;
        }
        SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
        saveDraftRequestThreeD.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
        saveDraftRequestThreeD.setAdditionalSpecifications(otherRequirements3D.binding.additionalSpecsVal.getText().toString());
        // Tags the draft with the tab it belongs to.
        saveDraftRequestThreeD.setServiceTab("other_requirements");
        // When floorCount is 0 the floor count label is not set at all.
        if (otherRequirements3D.floorCount != 0) {
            // A floorName of "Ground" selects the Ground labels. Any other name selects the Stilt
            // labels.
            if (otherRequirements3D.floorName.equals("Ground")) {
                n = otherRequirements3D.floorCount;
                // Maps the count to a label. For example, 3 gives "Ground + 2 floors" and 6 gives
                // "Ground + 5 floors". A count of 1, or any count above 6, falls through to
                // "Ground floor".
                saveDraftRequestThreeD.setFloorCount(n != 2 ? (n != 3 ? (n != 4 ? (n != 5 ? (n != 6 ? "Ground floor" : "Ground + 5 floors") : "Ground + 4 floors") : "Ground + 3 floors") : "Ground + 2 floors") : "Ground + 1 floor");
            } else {
                n = otherRequirements3D.floorCount;
                saveDraftRequestThreeD.setFloorCount(n != 2 ? (n != 3 ? (n != 4 ? (n != 5 ? (n != 6 ? "Stilt floor" : "Stilt + 5 floors") : "Stilt + 4 floors") : "Stilt + 3 floors") : "Stilt + 2 floors") : "Stilt + 1 floor");
            }
        }
        // Collects each floor's height, plus the plinth height, into one object whose fields match
        // the floor names.
        PlotSideData plotSideData = new PlotSideData();
        for (n = 0; n < otherRequirements3D.floorModels.size(); ++n) {
            PlotSideDetails plotSideDetails;
            // Both "Ground" and "Stilt" fill the ground floor slot. The "Ground + N" names fill
            // the Nth floor slot.
            if (!otherRequirements3D.floorModels.get(n).getFloorName().equals("Ground") && !otherRequirements3D.floorModels.get(n).getFloorName().equals("Stilt")) {
                if (otherRequirements3D.floorModels.get(n).getFloorName().equals("Ground + 1 floor")) {
                    plotSideDetails = new PlotSideDetails();
                    // The text already passed validation. The unit is always "ft".
                    plotSideDetails.setValue(Float.valueOf(otherRequirements3D.floorModels.get(n).getFloorValue()));
                    plotSideDetails.setUnit("ft");
                    plotSideData.setFirstFloor(plotSideDetails);
                    continue;
                }
                if (otherRequirements3D.floorModels.get(n).getFloorName().equals("Ground + 2 floors")) {
                    plotSideDetails = new PlotSideDetails();
                    plotSideDetails.setValue(Float.valueOf(otherRequirements3D.floorModels.get(n).getFloorValue()));
                    plotSideDetails.setUnit("ft");
                    plotSideData.setSecondFloor(plotSideDetails);
                    continue;
                }
                if (otherRequirements3D.floorModels.get(n).getFloorName().equals("Ground + 3 floors")) {
                    plotSideDetails = new PlotSideDetails();
                    plotSideDetails.setValue(Float.valueOf(otherRequirements3D.floorModels.get(n).getFloorValue()));
                    plotSideDetails.setUnit("ft");
                    plotSideData.setThirdFloor(plotSideDetails);
                    continue;
                }
                if (otherRequirements3D.floorModels.get(n).getFloorName().equals("Ground + 4 floors")) {
                    plotSideDetails = new PlotSideDetails();
                    plotSideDetails.setValue(Float.valueOf(otherRequirements3D.floorModels.get(n).getFloorValue()));
                    plotSideDetails.setUnit("ft");
                    plotSideData.setFourthFloor(plotSideDetails);
                    continue;
                }
                // A floor name that matches none of the five "Ground + N" labels adds nothing to
                // the request.
                if (!otherRequirements3D.floorModels.get(n).getFloorName().equals("Ground + 5 floors")) continue;
                plotSideDetails = new PlotSideDetails();
                plotSideDetails.setValue(Float.valueOf(otherRequirements3D.floorModels.get(n).getFloorValue()));
                plotSideDetails.setUnit("ft");
                plotSideData.setFifthFloor(plotSideDetails);
                continue;
            }
            plotSideDetails = new PlotSideDetails();
            plotSideDetails.setValue(Float.valueOf(otherRequirements3D.floorModels.get(n).getFloorValue()));
            plotSideDetails.setUnit("ft");
            plotSideData.setGroundFloor(plotSideDetails);
        }
        // The plinth is added only when its field has text. Validation above has already required
        // that.
        if (!otherRequirements3D.binding.enterPlinthHeight.getText().toString().equals("")) {
            PlotSideDetails plotSideDetails = new PlotSideDetails();
            plotSideDetails.setValue(Float.valueOf(otherRequirements3D.binding.enterPlinthHeight.getText().toString()));
            plotSideDetails.setUnit("ft");
            plotSideData.setPlinth(plotSideDetails);
        }
        saveDraftRequestThreeD.setPlanHeight(plotSideData);
        // The watertank answer is checked only after the request is built. If it is still empty, a
        // toast is shown and nothing is sent.
        if (TextUtils.isEmpty(otherRequirements3D.overheadWatertank)) {
            com.android.tools.r8.AppHelpers.showOtherRequirementsToast(otherRequirements3D, R.string.str_please_select_overhead_wt, otherRequirements3D);
        } else {
            // Only the exact string "Yes" becomes true.
            saveDraftRequestThreeD.setOverheadWaterwork(otherRequirements3D.overheadWatertank.equals("Yes"));
            VehicleParkingData vehicleParkingData = new VehicleParkingData();
            // A car count of 0 sends 0 cars with no type. A non-zero count also sends
            // carParkingType.
            if (otherRequirements3D.carCount != 0) {
                vehicleParkingData.setNumberOfCars(otherRequirements3D.carCount);
                vehicleParkingData.setType(otherRequirements3D.carParkingType);
            } else {
                vehicleParkingData.setNumberOfCars(0);
            }
            VehicleParkingData vehicleParkingData2 = new VehicleParkingData();
            // Bikes follow the same rule: the type is sent only when bikeCount is non-zero.
            if (otherRequirements3D.bikeCount != 0) {
                vehicleParkingData2.setNumberOfBikes(otherRequirements3D.bikeCount);
                vehicleParkingData2.setType(otherRequirements3D.bikeParkingType);
            } else {
                vehicleParkingData2.setNumberOfBikes(0);
            }
            saveDraftRequestThreeD.setCarParking(vehicleParkingData);
            saveDraftRequestThreeD.setBikeParking(vehicleParkingData2);
            // Number of floors and house details from inputFieldsData are copied only when
            // refreshFlag is 1 and threeDFlag is 0.
            if (otherRequirements3D.refreshFlag == 1 && otherRequirements3D.threeDFlag == 0) {
                saveDraftRequestThreeD.setNumberOfFloors(otherRequirements3D.inputFieldsData.getNumberOfFloors());
                saveDraftRequestThreeD.setHouseDetails(otherRequirements3D.inputFieldsData.getHouseDetails());
            }
            // Sends the draft and passes the activity's loader view to the save call.
            CommonApiClass.saveDraft(otherRequirements3D, saveDraftRequestThreeD, otherRequirements3D.binding.utecLoaderView);
            // An Adjust analytics event is recorded after the save call is made. It does not wait
            // for the result.
            AdjustEvent adjustEvent = new AdjustEvent("3z0rp7");
            com.android.tools.r8.AppHelpers.addAdjustPartnerParams(adjustEvent, "Mobile_Number", "Home_Building_Stage", "Location");
            // The helper's return value becomes the "Location" callback parameter. "Request_Type"
            // is then set to "Other Requirements".
            adjustEvent.addCallbackParameter("Location", com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(adjustEvent, "Request_Type", "Other Requirements", "Mobile_Number", "Home_Building_Stage"));
            adjustEvent.addCallbackParameter("Request_Type", "Other Requirements");
            Adjust.trackEvent(adjustEvent);
        }
    }
}
