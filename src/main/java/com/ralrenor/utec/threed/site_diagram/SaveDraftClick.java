/*
 * Saves the site diagram tab as a draft. It refuses while an upload runs, keeps the uploadList
 * entries not flagged deleted, and sends them with the service request id from ThreedDataSingleton
 * to CommonApiClass.saveDraft, which uses the binding's loader view.
 */
package com.ralrenor.utec.threed.site_diagram;

import android.view.View;

import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

import java.util.ArrayList;
import java.util.Iterator;

public final class SaveDraftClick implements View.OnClickListener {
    public final SiteDiagramActivity3D activity;

    @Override
    public final void onClick(View view) {
        // Only the first uploadModels entry is checked for an upload in progress; if it is
        // uploading, an error toast is shown and nothing is sent.
        if (this.activity.uploadModels.iterator().next().getIsUploading()) {
            AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getResources().getString(R.string.common_progress_Image_upload_title));
            return;
        }
        SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
        ArrayList<SaveDraftImageUpload> arrayList = new ArrayList<>();
        if (this.activity.uploadList.size() > 0) {
            Iterator<SaveDraftImageUpload> it = this.activity.uploadList.iterator();
            while (it.hasNext()) {
                SaveDraftImageUpload next = it.next();
                // Entries flagged by RemoveImageClick carry isDeleted 1; for example, three
                // entries with one flagged send two pictures.
                if (next.getIsDeleted().intValue() != 1) {
                    arrayList.add(next);
                }
            }
        }
        // When nothing is left, sitePictures is never set on the request, rather than being set to
        // an empty list.
        if (arrayList.size() > 0) {
            saveDraftRequestThreeD.setSitePictures(arrayList);
        }
        saveDraftRequestThreeD.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
        saveDraftRequestThreeD.setServiceTab("site_diagram");
        saveDraftRequestThreeD.setAppId(null);
        CommonApiClass.saveDraft(this.activity, saveDraftRequestThreeD, this.activity.binding.loaderView);
    }

    public SaveDraftClick(SiteDiagramActivity3D siteDiagramActivity3D) {
        this.activity = siteDiagramActivity3D;
    }
}
