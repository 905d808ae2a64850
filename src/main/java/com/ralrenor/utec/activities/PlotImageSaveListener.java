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

/**
 * Runs after the plot image upload returns; it saves the plot dimensions as a draft and sends an
 * analytics event.
 */
public final class PlotImageSaveListener implements NetworkManagerListener {
    public final TwodShapeActivity activity;
    public final String imageUrl;

    public PlotImageSaveListener(TwodShapeActivity activity, String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onResponse(RestResponse networkServiceResponse) {
        final TwodShapeActivity activity = this.activity;
        final String imageUrl = this.imageUrl;

        // The first loader runnable is posted on every response, even when the draft save below is
        // skipped.
        activity.runOnUiThread(new TwodShapeLoaderRunnable(activity));
        // The draft is saved only when the upload answered 200, both a local plot image path and
        // the uploaded image URL exist and the network is available.
        if ("200".equals(networkServiceResponse.getStatus()) && !TextUtils.isEmpty(activity.plotImagePath) &&
                !TextUtils.isEmpty(imageUrl) && NetworkHelper.getOrCreate(activity.getApplicationContext()).isNetworkAvailable(true)) {
            activity.runOnUiThread(new TwodShapeShowLoaderRunnable(activity));
            activity.plotImageUpload = new SaveDraftImageUpload();
            activity.plotImageUpload.setFileName("plot_image.jpg");
            activity.plotImageUpload.setCurrentStep("plotWallShare");
            activity.plotImageUpload.setPlotImageUrl(imageUrl);
            // The unique id is sent empty and the image is marked not deleted (0).
            activity.plotImageUpload.setUniqueId("");
            activity.plotImageUpload.setIsDeleted(0);
            // Area and width are copied onto the main 2D object only when both text fields were
            // filled; otherwise it keeps its earlier values.
            if (!TextUtils.isEmpty(activity.plotAreaText) && !TextUtils.isEmpty(activity.plotWidthText)) {
                activity.twodObjectMain.setPlotArea(String.valueOf(activity.plotArea));
                activity.twodObjectMain.setPlotWidth(String.valueOf(activity.plotWidth));
            }
            // The singleton gets the same object and dimensions as the draft request, so later
            // screens see these values.
            PlansRoomSingletonClass.getInstance().setTwodObjectMain(activity.twodObjectMain);
            PlansRoomSingletonClass.getInstance().setPlotWidth(activity.plotWidth);
            PlansRoomSingletonClass.getInstance().setPlotArea(activity.plotArea);
            PlotDimensions pd = new PlotDimensions();
            pd.setPlotArea(activity.plotArea);
            // Units are fixed: area in "sq.ft" and width in "ft".
            pd.setPlotAreaUnit("sq.ft");
            pd.setPlotWidth(activity.plotWidth);
            pd.setPlotWidthUnit("ft");
            pd.setPlotDimensionSaved(true);
            final SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
            saveDraftRequestThreeD.setPlotImage(activity.plotImageUpload);
            saveDraftRequestThreeD.setServiceTab("plot_dimension");
            Number serviceRequestId = PlansRoomSingletonClass.getInstance().getServiceRequestId();
            // The request id goes through intValue() before widening to long, so ids above
            // Integer.MAX_VALUE would wrap.
            long requestId = serviceRequestId.intValue();
            saveDraftRequestThreeD.setServiceRequestId(requestId);
            saveDraftRequestThreeD.setPlotDimensions(pd);
            // The draft is sent before the analytics event is built, so tracking never delays the
            // save.
            CommonApiClass.saveDraft(activity, saveDraftRequestThreeD, activity.binding.utecLoaderView);
            final String eventPlotDimension = "YOUR_ADJUST_EVENT_TOKEN";
            AdjustEvent adjustEvent = new AdjustEvent(eventPlotDimension);
            String mobileNumber = "Mobile_Number";
            String homeBuildingStage = "Home_Building_Stage";
            String location = "Location";
            AppHelpers.addAdjustPartnerParams(adjustEvent, mobileNumber, homeBuildingStage, location);
            String requestType = "Request_Type";
            String plotDimension = "Plot Dimension";
            // Callback parameters are added here and below, and the event is tracked only after
            // they are all attached.
            String addAdjustParamsReturnLocation = AppHelpers.addAdjustParamsReturnLocation(adjustEvent, requestType, plotDimension, mobileNumber, homeBuildingStage);
            adjustEvent.addCallbackParameter(location, addAdjustParamsReturnLocation);
            adjustEvent.addCallbackParameter(requestType, plotDimension);
            Adjust.trackEvent(adjustEvent);
        }
    }
}
