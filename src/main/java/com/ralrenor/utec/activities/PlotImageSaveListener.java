/*
 * Handles the result of the plot image upload in TwodShapeActivity and, when the upload succeeded,
 * saves the plot dimension draft. It first runs the loader runnable on the UI thread. It then
 * builds a SaveDraftImageUpload from the uploaded URL and copies plot area and width into the
 * activity's twod object and the PlansRoomSingletonClass instance. A SaveDraftRequestThreeD is
 * sent through CommonApiClass.saveDraft, and an Adjust event tagged with the plot dimension
 * request type is tracked.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.PlotDimensions;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

public final class PlotImageSaveListener implements NetworkManagerListener {
    public final TwodShapeActivity activity;
    public final String imageUrl;

    public PlotImageSaveListener(TwodShapeActivity activity, String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onResponse(RestResponse networkServiceResponse) {

        // Posted to the UI thread before the status check, so it runs for failed uploads as well
        // as successful ones.
        this.activity.runOnUiThread(new TwodShapeLoaderRunnable(this.activity));
        // The draft is saved only when the upload answered 200, both a local plot image path and
        // the uploaded image URL exist and the network is available.
        if ("200".equals(networkServiceResponse.getStatus()) && !TextUtils.isEmpty(this.activity.plotImagePath) &&
                !TextUtils.isEmpty(this.imageUrl) && NetworkHelper.getOrCreate(this.activity.getApplicationContext()).isNetworkAvailable(true)) {
            this.activity.runOnUiThread(new TwodShapeShowLoaderRunnable(this.activity));
            // The upload record is stored on the activity rather than in a local variable, and is
            // attached to the draft request below.
            this.activity.plotImageUpload = new SaveDraftImageUpload();
            this.activity.plotImageUpload.setFileName("plot_image.jpg");
            this.activity.plotImageUpload.setCurrentStep("plotWallShare");
            this.activity.plotImageUpload.setPlotImageUrl(this.imageUrl);
            this.activity.plotImageUpload.setUniqueId("");
            this.activity.plotImageUpload.setIsDeleted(0);
            // Area and width reach the twod object only when both text fields are filled;
            // otherwise it keeps the values it already held.
            if (!TextUtils.isEmpty(this.activity.plotAreaText) && !TextUtils.isEmpty(this.activity.plotWidthText)) {
                this.activity.twodObjectMain.setPlotArea(String.valueOf(this.activity.plotArea));
                this.activity.twodObjectMain.setPlotWidth(String.valueOf(this.activity.plotWidth));
            }
            // The singleton receives the object and the numeric dimensions in every successful
            // case, whether or not they were just updated.
            PlansRoomSingletonClass.getInstance().setTwodObjectMain(this.activity.twodObjectMain);
            PlansRoomSingletonClass.getInstance().setPlotWidth(this.activity.plotWidth);
            PlansRoomSingletonClass.getInstance().setPlotArea(this.activity.plotArea);
            // Dimensions are sent with fixed units, square feet for area and feet for width, and
            // are marked as saved.
            PlotDimensions pd = new PlotDimensions();
            pd.setPlotArea(this.activity.plotArea);
            pd.setPlotAreaUnit("sq.ft");
            pd.setPlotWidth(this.activity.plotWidth);
            pd.setPlotWidthUnit("ft");
            pd.setPlotDimensionSaved(true);
            final SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
            saveDraftRequestThreeD.setPlotImage(this.activity.plotImageUpload);
            // The draft is filed under the plot_dimension service tab, with the request id taken
            // from the singleton.
            saveDraftRequestThreeD.setServiceTab("plot_dimension");
            Number serviceRequestId = PlansRoomSingletonClass.getInstance().getServiceRequestId();
            long requestId = serviceRequestId.intValue();
            saveDraftRequestThreeD.setServiceRequestId(requestId);
            saveDraftRequestThreeD.setPlotDimensions(pd);
            CommonApiClass.saveDraft(this.activity, saveDraftRequestThreeD, this.activity.binding.utecLoaderView);
            final String eventPlotDimension = "YOUR_ADJUST_EVENT_TOKEN";
            AdjustEvent adjustEvent = new AdjustEvent(eventPlotDimension);
            String mobileNumber = "Mobile_Number";
            String homeBuildingStage = "Home_Building_Stage";
            String location = "Location";
            // Partner params are added under the mobile number, building stage and location keys.
            // The location value returned by the next helper call is reused as a callback
            // parameter.
            AppHelpers.addAdjustPartnerParams(adjustEvent, mobileNumber, homeBuildingStage, location);
            String requestType = "Request_Type";
            String plotDimension = "Plot Dimension";
            String addAdjustParamsReturnLocation = AppHelpers.addAdjustParamsReturnLocation(adjustEvent, requestType, plotDimension, mobileNumber, homeBuildingStage);
            adjustEvent.addCallbackParameter(location, addAdjustParamsReturnLocation);
            adjustEvent.addCallbackParameter(requestType, plotDimension);
            // Tracking happens only inside the success branch, so a failed upload sends no event.
            Adjust.trackEvent(adjustEvent);
        }
    }
}
