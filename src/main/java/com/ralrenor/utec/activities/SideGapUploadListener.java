/*
 * Reacts to the result of uploading the side-gap plot image. Both callbacks switch to the UI
 * thread and store a SaveDraftImageUpload carrying the uploaded URL in activity.imageUpload, and
 * failure also closes the loader. On success, when the network is available, a setbacks draft is
 * saved through CommonApiClass.saveDraft, with refreshFrom deciding whether it carries plot
 * dimensions and facing data or prepares the floor selection intent in activity.i and tracks an
 * Adjust event.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.tools.r8.AppHelpers;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.FileUpload.UploadFileListener;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.PlotDimensions;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

@Instrumented
public class SideGapUploadListener implements UploadFileListener {
    public final TwodSideGapActivity activity;

    public SideGapUploadListener(final TwodSideGapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(final UploadFileModal uploadFile, int Id) {
        GsonInstrumentation.toJson(new Gson(), uploadFile);
        // runOnUiThread keeps the loader dismissal and field updates on the main thread, as
        // Android requires for views.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.utecLoaderView.dismissUtecLoader(activity);
                SaveDraftImageUpload imageUpload = new SaveDraftImageUpload();
                imageUpload.setFileName("plot_image.jpg");
                imageUpload.setCurrentStep("plotWallShare");
                // Even on failure the upload URL is taken from uploadFile, so imageUpload is
                // always replaced.
                imageUpload.setPlotImageUrl(uploadFile.getUploadURL());
                activity.imageUpload = imageUpload;
            }
        });
    }

    @Override
    public void onSuccess(final UploadFileModal uploadFile, int Id) {
        GsonInstrumentation.toJson(new Gson(), uploadFile);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SaveDraftImageUpload imageUpload = new SaveDraftImageUpload();
                imageUpload.setFileName("plot_image.jpg");
                imageUpload.setCurrentStep("plotWallShare");
                imageUpload.setPlotImageUrl(uploadFile.getUploadURL());
                // Unlike the failure path, success also sets an empty unique id and an isDeleted
                // flag of 0.
                imageUpload.setUniqueId("");
                imageUpload.setIsDeleted(0);
                activity.imageUpload = imageUpload;

                // refreshFrom 1 resaves the draft with dimensions and clears activity.i; any other
                // value builds the next-screen intent.
                if (activity.refreshFrom == 1) {
                    // Without a network nothing further is sent, and this callback does not
                    // dismiss the loader itself.
                    if (NetworkHelper.getOrCreate(activity.getApplicationContext()).isNetworkAvailable(true)) {
                        activity.i = null;

                        PlotDimensions plotDimensions = new PlotDimensions();
                        plotDimensions.setPlotArea(Double.valueOf(activity.plotObject.getPlotArea()));
                        plotDimensions.setPlotWidth(Double.valueOf(activity.plotObject.getPlotWidth()));
                        // Units come from the shared PlansRoomSingletonClass instance, not from
                        // plotObject.
                        plotDimensions.setPlotAreaUnit(PlansRoomSingletonClass.getInstance().getPlotUnit());
                        plotDimensions.setPlotWidthUnit(PlansRoomSingletonClass.getInstance().getPlotWidthUnit());
                        plotDimensions.setPlotDimensionSaved(true);

                        SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
                        saveDraftRequestThreeD.setPlotImage(activity.imageUpload);
                        saveDraftRequestThreeD.setPlotDimensions(plotDimensions);
                        saveDraftRequestThreeD.setSideGap(activity.buildSideGapData());
                        saveDraftRequestThreeD.setPlotFacing(PlansRoomSingletonClass.getInstance().getImageInfo());
                        // A null additional requirement is sent as an empty string.
                        saveDraftRequestThreeD.setAdditionalRequirementGap(activity.plotObject.getAdditionalRequirementsGap() != null ? activity.plotObject.getAdditionalRequirementsGap() : "");
                        saveDraftRequestThreeD.setIsSetbackStandardSpace(activity.cbUseStdSpace.isChecked());
                        saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                        saveDraftRequestThreeD.setPlotSideImages(PlansRoomSingletonClass.getInstance().getPlotSideImages());
                        saveDraftRequestThreeD.setWallShare(PlansRoomSingletonClass.getInstance().getWallShare());
                        saveDraftRequestThreeD.setServiceTab("setbacks");
                        CommonApiClass.saveDraft(activity, saveDraftRequestThreeD, activity.utecLoaderView);
                    }
                } else {
                    // Both the plot object and the standard-space choice travel to the floor
                    // selection screen.
                    Intent intent = new Intent(activity, TwodFloorSelectionActivity.class);
                    intent.putExtra("two_d_main_object", activity.plotObject);
                    intent.putExtra("isChecked", activity.cbUseStdSpace.isChecked());

                    if (NetworkHelper.getOrCreate(activity.getApplicationContext()).isNetworkAvailable(true)) {
                        // The intent is only stored in activity.i here; this callback does not
                        // start it.
                        activity.i = intent;

                        // Copied before the request is built so the draft carries the latest text;
                        // an empty field leaves any earlier value in plotObject.
                        if (!AppHelpers.isEditTextEmpty(activity.evSpecs)) {
                            activity.plotObject.setAdditionalRequirementsGap(activity.evSpecs.getText().toString());
                        }

                        // This draft omits plot dimensions, facing, side images and wall share,
                        // which only the refreshFrom 1 path sends.
                        SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
                        saveDraftRequestThreeD.setPlotImage(activity.imageUpload);
                        saveDraftRequestThreeD.setSideGap(activity.buildSideGapData());
                        saveDraftRequestThreeD.setIsSetbackStandardSpace(activity.cbUseStdSpace.isChecked());
                        saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                        saveDraftRequestThreeD.setServiceTab("setbacks");
                        saveDraftRequestThreeD.setAdditionalRequirementGap(activity.plotObject.getAdditionalRequirementsGap() != null ? activity.plotObject.getAdditionalRequirementsGap() : "");
                        CommonApiClass.saveDraft(activity, saveDraftRequestThreeD, activity.utecLoaderView);

                        // Tracked after the save request is issued, with request type Setbacks and
                        // a Location callback parameter whose value is returned by
                        // AppHelpers.addAdjustParamsReturnLocation.
                        AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                        AppHelpers.addAdjustPartnerParams(adjustEvent, "Mobile_Number", "Home_Building_Stage", "Location");
                        adjustEvent.addCallbackParameter("Location", AppHelpers.addAdjustParamsReturnLocation(adjustEvent, "Request_Type", "Setbacks", "Mobile_Number", "Home_Building_Stage"));
                        adjustEvent.addCallbackParameter("Request_Type", "Setbacks");
                        Adjust.trackEvent(adjustEvent);

                    }
                }

            }
        });
    }
}
