/*
 * Upload callback for a model holder, which works the same way as the image one but writes to
 * ModelViewHolder's shared state. A result is matched to the holder's upload entry by id on the UI
 * thread. A failure sets isUploadFailed to "true". A success records the upload URL and file name,
 * sets ModelViewHolder.checkData and appends an S3DataUpload record to the shared
 * convertedDocsS3DataUpload list. The adapter is refreshed afterwards in both cases.
 */
package com.ralrenor.utec.activities.mandatory.components

import com.clevertap.android.sdk.Utils
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.ralrenor.utec.FileUpload.UploadFileListener
import com.ralrenor.utec.FileUpload.UploadFileModal
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUpload

@Instrumented
class ModelUploadRetryListenerClosure(private val holder: ModelViewHolder) :
    UploadFileListener {
    /**
     * Marks the matching entry as failed and refreshes the list.
     */
    override fun onFailed(uploadFileModalArg: UploadFileModal, id: Int) {
        GsonInstrumentation.toJson(Gson(), uploadFileModalArg)
        Utils.runOnUiThread({
            // The loop stops at the first matching id. When no entry matches, the adapter is still
            // notified.
            for (i in holder.uploadModals.indices) {
                if (holder.uploadModals[i].id == id) {
                    holder.uploadModals[i].isUploadFailed = "true"
                    break
                }
            }
            // Nothing is refreshed if the holder has no adapter.
            holder.adapter?.notifyDataSetChanged()
        })
    }

    override fun onSuccess(uploadFileModalArg: UploadFileModal, id: Int) {
        // The whole update runs inside x0.m, so list changes and the refresh happen together on
        // the posted block.
        Utils.runOnUiThread({
                 run{
                     // An id with no matching entry leaves the shared flag and record list
                     // unchanged, but the list is still redrawn.
                     for (i in holder.uploadModals.indices) {
                         if (holder.uploadModals[i].id == id) {
                             // Success marks the shared flag true even though the entry now has a
                             // URL.
                             ModelViewHolder.checkData = true
                             holder.uploadModals[i].isUploadFailed = "false"
                             holder.uploadModals[i].uploadURL = uploadFileModalArg.uploadURL
                             holder.uploadModals[i].fileName = uploadFileModalArg.fileName
                             val s3DataUpload = S3DataUpload()
                             s3DataUpload.filePath = uploadFileModalArg.uploadURL
                             s3DataUpload.isUpdated = false
                             // For example, "plan" with the extension "jpg" gives "plan.jpg". The
                             // record's filePath is the upload URL.
                             s3DataUpload.fileName =
                                 uploadFileModalArg.fileName + "." + uploadFileModalArg.fileExtension
                             ModelViewHolder.convertedDocsS3DataUpload.add(s3DataUpload)
                             break
                         }
                     }
                     GsonInstrumentation.toJson(Gson(), holder.uploadModals)
                     holder.adapter?.notifyDataSetChanged()
                 }
        })
    }
}
