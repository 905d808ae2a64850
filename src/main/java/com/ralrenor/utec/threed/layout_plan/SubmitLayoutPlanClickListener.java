/*
 * Submits the layout plan screen: it refuses with a message when the list holds a single entry or
 * when any entry is still marked uploading, otherwise it builds a save-draft request from every
 * entry except id 100, sends it with the loader view, and records an Adjust analytics event. The
 * checks run in that order, so the one-entry message wins over the uploading message.
 */
package com.ralrenor.utec.threed.layout_plan;

import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

import java.util.ArrayList;

public final class SubmitLayoutPlanClickListener
        implements View.OnClickListener {
    public final LayoutPlanActivity3D activity;

    @Override
    public void onClick(View referencesName) {
        // Example: with uploadFiles holding exactly one entry the draft is never sent, whatever
        // that entry is.
        if (activity.uploadFiles.size() == 1) {
            AndroidDesignHelper.showMessage(activity, activity.getString(R.string.please_upload_layout_plan));
        } else if (isAnyUploading()) {
            AndroidDesignHelper.showMessage(activity, activity.getResources().getString(R.string.common_progress_Image_upload_title));
        } else {
            ArrayList<SaveDraftImageUpload> list = new ArrayList<>();
            for (UploadFileModal modal : activity.uploadFiles) {
                // id 100 marks the entry that is not an uploaded plan
                if (modal.getId() != 100) {
                    SaveDraftImageUpload upload = new SaveDraftImageUpload();
                    upload.setLayoutPlanImageUrl(modal.getUploadURL());
                    // The local upload id doubles as the unique id, sent as a string, and every
                    // entry goes out with isDeleted 0.
                    upload.setUniqueId(String.valueOf(modal.getId()));
                    upload.setIsDeleted(0);
                    list.add(upload);
                }
            }
            SaveDraftRequestThreeD request = new SaveDraftRequestThreeD();
            request.setLayoutPlanImage(list);
            request.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
            request.setServiceTab("layout_plan");
            request.setAppId(null);
            CommonApiClass.saveDraft(activity, request, activity.binding.utecLoaderView);
            AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
            // The event carries partner and callback parameters; the Location callback value is
            // whatever the helper returns.
            com.android.tools.r8.AppHelpers.addAdjustPartnerParams(event, "Mobile_Number", "Home_Building_Stage", "Location");
            event.addCallbackParameter("Location",
                    com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(event, "Request_Type", "Layout plan", "Mobile_Number",
                    "Home_Building_Stage"));
            event.addCallbackParameter("Request_Type", "Layout plan");
            Adjust.trackEvent(event);
        }
    }
    private boolean isAnyUploading() {
        // Returns on the first entry still uploading; an empty list gives false.
        for (UploadFileModal modal : activity.uploadFiles) {
            if (modal.getIsUploading()) {
                return true;
            }
        }
        return false;
    }

    public SubmitLayoutPlanClickListener(LayoutPlanActivity3D activity) {
        this.activity = activity;
    }

}
