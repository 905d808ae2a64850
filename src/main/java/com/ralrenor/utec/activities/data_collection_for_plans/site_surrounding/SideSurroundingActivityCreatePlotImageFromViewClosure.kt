/*
 * Upload callback for the plot image; on success it hands a SaveDraftRunnable carrying the
 * uploaded modal to the activity's UI thread, and failures do nothing.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding

import com.ralrenor.utec.FileUpload.UploadFileListener
import com.ralrenor.utec.FileUpload.UploadFileModal

class SideSurroundingActivityCreatePlotImageFromViewClosure(private val activity: SideSurroundingActivity) : UploadFileListener {
    override fun onSuccess(modal: UploadFileModal, i: Int) {
        activity.runOnUiThread(SaveDraftRunnable(activity, modal))
    }

    override fun onFailed(modal: UploadFileModal, i: Int) {}
}
