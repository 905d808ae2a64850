/*
 * Submit handler for the rough sketch screen: it refuses to proceed while any file is uploading,
 * and when a network is available it turns the activity's uploaded files into SaveDraftImageUpload
 * entries and saves them as a rough_sketch_image draft through CommonApiClass.saveDraft. It
 * stores, but does not start, an intent for PlansRoomFloorDetailActivity in the activity's
 * fallbackIntent, and sends an Adjust tracking event for the request.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import java.util.ArrayList;

public final class RoughSketchSubmitClickListener implements View.OnClickListener {

    public final PlansRoughSketchDetailActivity activity;

    public RoughSketchSubmitClickListener(final PlansRoughSketchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        Intent intent = new Intent(this.activity, PlansRoomFloorDetailActivity.class);
        // While any upload is still running, submission is blocked with a toast.
        boolean uploading = false;
        for (UploadFileModal file : this.activity.uploadFiles) {
            // The OR runs over every file without breaking early; an empty list leaves uploading
            // false.
            uploading |= file.getIsUploading();
        }
        if (uploading) {
            AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getResources().getString(R.string.common_progress_Image_upload_title));
        } else if (NetworkHelper.getOrCreate(this.activity.getApplicationContext()).isNetworkAvailable(true)) {
            ArrayList<SaveDraftImageUpload> arrayList = new ArrayList<>();
            // id 100 is skipped when collecting the uploaded sketches
            for (UploadFileModal file : this.activity.uploadFiles) {
                if (file.getId() != 100) {
                    SaveDraftImageUpload saveDraftImageUpload = new SaveDraftImageUpload();
                    // Each entry maps the file name to remarks, the upload URL to path and the
                    // numeric id, as text, to uniqueId, and is marked not deleted with 0.
                    saveDraftImageUpload.setRemarks(file.getFileName());
                    saveDraftImageUpload.setPath(file.getUploadURL());
                    saveDraftImageUpload.setUniqueId(String.valueOf(file.getId()));
                    saveDraftImageUpload.setIsDeleted(0);
                    arrayList.add(saveDraftImageUpload);
                }
            }
            this.activity.fallbackIntent = intent;
            SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
            saveDraftRequestThreeD.setRoughSketch(arrayList);
            // The service request id comes from the PlansRoomSingletonClass instance, not from the
            // activity.
            saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
            saveDraftRequestThreeD.setServiceTab("rough_sketch_image");
            saveDraftRequestThreeD.setIsRoughSketchSaved(Boolean.TRUE);
            // The Adjust event below is sent on every submit that reaches saveDraft.
            CommonApiClass.saveDraft(this.activity, saveDraftRequestThreeD, this.activity.binding.utecLoaderView);
            AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
            AppHelpers.addAdjustPartnerParams(adjustEvent, "Mobile_Number", "Home_Building_Stage", "Location");
            // The Location callback parameter takes its value from
            // AppHelpers.addAdjustParamsReturnLocation, which also receives the event itself.
            adjustEvent.addCallbackParameter("Location",
                    AppHelpers.addAdjustParamsReturnLocation(adjustEvent, "Request_Type", "Rough Sketch Image", "Mobile_Number", "Home_Building_Stage"));
            adjustEvent.addCallbackParameter("Request_Type", "Rough Sketch Image");
            Adjust.trackEvent(adjustEvent);
        }
    }
}
