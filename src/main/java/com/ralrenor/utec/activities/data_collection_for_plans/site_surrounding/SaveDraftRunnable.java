/*
 * Builds and sends the site surroundings draft. It wraps the uploaded plot image URL from the
 * given UploadFileModal in a SaveDraftImageUpload and adds the window side of each of the four
 * sides. It also adds the facings, side images and additional specifications built by the
 * activity, then passes the request to CommonApiClass.saveDraft with the activity's loader view.
 * The service request id comes from the 3D singleton for the THREE_D service and from the plans
 * singleton for any other service. Plot dimensions are included only while refreshFlag is 1.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.activities.mandatory.helper.ServiceList;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.PlotDimensions;
import com.ralrenor.utec.threed.mandatory_details.models.InputFieldsDataModel;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.PlotSideWithWindow;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

public final class SaveDraftRunnable implements Runnable {
    public final SideSurroundingActivity activity;
    public final UploadFileModal fileModal;

    public SaveDraftRunnable(SideSurroundingActivity activity, UploadFileModal uploadFileModal) {
        this.activity = activity;
        this.fileModal = uploadFileModal;
    }

    @Override
    public final void run() {
        SaveDraftImageUpload saveDraftImageUpload;
        String uploadURL = this.fileModal.uploadURL;
        SideSurroundingActivity.Companion companion = SideSurroundingActivity.Companion;
        SaveDraftImageUpload saveDraftImageUpload2 = new SaveDraftImageUpload();
        // The file name and the step name plotWallShare are fixed, so only the URL varies between
        // calls. uniqueId is empty and isDeleted is 0.
        saveDraftImageUpload2.fileName = "plot_image.jpg";
        saveDraftImageUpload2.currentStep = "plotWallShare";
        saveDraftImageUpload2.plotImageUrl = uploadURL;
        saveDraftImageUpload2.uniqueId = "";
        saveDraftImageUpload2.isDeleted = 0;
        PlotSideWithWindow plotSideWithWindow = new PlotSideWithWindow();
        SideSurroundingActivity.Companion companion2 = SideSurroundingActivity.Companion;
        // Window sides are read from the four shared side data objects on the companion, so they
        // reflect whatever was last stored there.
        plotSideWithWindow.one = SideSurroundingActivity.Companion.getSideDataOne().getWindowSide();
        plotSideWithWindow.two = SideSurroundingActivity.Companion.getSideDataTwo().getWindowSide();
        plotSideWithWindow.three = SideSurroundingActivity.Companion.getSideDataThree().getWindowSide();
        plotSideWithWindow.four = SideSurroundingActivity.Companion.getSideDataFour().getWindowSide();
        SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
        // Both branches set saveDraftImageUpload to the same object. They differ only in where
        // serviceRequestId is read.
        if (HelperDataBundle.Companion.getServiceId() == ServiceList.THREE_D.getValue()) {
            saveDraftImageUpload = saveDraftImageUpload2;
            saveDraftRequestThreeD.serviceRequestId = ThreedDataSingleton.getInstance().getServiceRequestId();
        } else {
            saveDraftImageUpload = saveDraftImageUpload2;
            saveDraftRequestThreeD.serviceRequestId = PlansRoomSingletonClass.getInstance().getServiceRequestId();
        }
        // The serviceTab value site_surroundings names this screen's tab in the draft request.
        saveDraftRequestThreeD.serviceTab = "site_surroundings";
        saveDraftRequestThreeD.plotImage = saveDraftImageUpload;
        saveDraftRequestThreeD.plotFacing = this.activity.buildSideFacings();
        saveDraftRequestThreeD.plotSideImages = this.activity.buildPlotSideImages();
        saveDraftRequestThreeD.sideAdditionalSpecificaton = this.activity.buildAdditionalSpecifications();
        saveDraftRequestThreeD.sideWithWindow = plotSideWithWindow;
        if (this.activity.refreshFlag == 1) {
            PlotDimensions plotDimensions = new PlotDimensions();
            InputFieldsDataModel inputFieldsDataModel = this.activity.inputFieldsDataModel;
            // Double.parseDouble throws on text that is not a number and on null, so plotArea and
            // plotWidth must hold numeric strings here. For example, "1200" becomes 1200.0.
            plotDimensions.plotArea = Double.parseDouble(inputFieldsDataModel.plotArea);
            plotDimensions.plotAreaUnit = inputFieldsDataModel.plotAreaUnit;
            plotDimensions.plotWidth = Double.parseDouble(inputFieldsDataModel.plotWidth);
            plotDimensions.plotWidthUnit = inputFieldsDataModel.plotWidthUnit;
            plotDimensions.plotDimensionSaved = inputFieldsDataModel.plotDimensionSaved;
            saveDraftRequestThreeD.plotDimensions = plotDimensions;
        }
        CommonApiClass.saveDraft(this.activity, saveDraftRequestThreeD, this.activity.binding.loaderView);
    }
}
