/*
 * Receives the result of a single file upload and applies it, on the UI thread, to the entry in
 * the activity's uploadModels list that has the same id, then refreshes imageAdapter. On success
 * it also builds a SaveDraftImageUpload from that updated entry and appends it to the activity's
 * uploadList. On failure only the entry's flags and file name change. Both lists and the adapter
 * belong to SiteDiagramSiteDiagramActivity3D. Posting through runOnUiThread keeps every change to
 * them on the main thread, whatever thread the uploader calls back on.
 */
package com.ralrenor.utec.threed.site_diagram;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.FileUpload.UploadFileListener;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;

/**
 * UPLOAD LISTENER ASSISTS IN GETTING CALLBACK OF THE STATUS FOR FILE UPLOAD
 */
@Instrumented
public class SiteDiagramUploadListener implements UploadFileListener {
    /**
     * Activity whose uploadModels, uploadList and imageAdapter both callbacks read and change.
     */
    public final SiteDiagramActivity3D activity;

    public SiteDiagramUploadListener(SiteDiagramActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(UploadFileModal uploadFileModal, int id) {
        GsonInstrumentation.toJson(new Gson() ,uploadFileModal) ;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Linear search by id that stops at the first match. An id with no matching model
                // leaves the lists and the adapter untouched.
                for (int i = 0; i < activity.uploadModels.size(); i++) {
                    if (activity.uploadModels.get(i).getId() == id) {
                        activity.uploadModels.get(i).setIsUploadFailed("true");
                        activity.uploadModels.get(i).setFileName(uploadFileModal.getFileName());
                        activity.uploadModels.get(i).setIsUploading(true);
                        activity.imageAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onSuccess(UploadFileModal uploadFileModal, int id) {
        GsonInstrumentation.toJson(new Gson() ,uploadFileModal) ;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < activity.uploadModels.size(); i++) {
                    if (activity.uploadModels.get(i).getId() == id) {
                        // The failure state is stored as the string "true" or "false", not as a
                        // boolean.
                        activity.uploadModels.get(i).setIsUploadFailed("false");
                        activity.uploadModels.get(i).setUploadURL(uploadFileModal.getUploadURL());
                        activity.uploadModels.get(i).setFileName(uploadFileModal.getFileName());
                        activity.uploadModels.get(i).setIsUploading(false);

                        // Built from the values just set on the model, so remarks and path equal
                        // the callback's file name and URL. The numeric id is stored as text, e.g.
                        // id 7 becomes "7".
                        SaveDraftImageUpload imageUpload = new SaveDraftImageUpload();
                        imageUpload.setRemarks(activity.uploadModels.get(i).getFileName());
                        imageUpload.setPath(activity.uploadModels.get(i).getUploadURL());
                        imageUpload.setUniqueId(String.valueOf(activity.uploadModels.get(i).getId()));
                        imageUpload.setIsDeleted(0);
                        // Each success call appends a record, so a repeated success for the same
                        // id adds a second record.
                        activity.uploadList.add(imageUpload);
                        activity.imageAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });

    }

}
