/*
 * Handles clicks on the grid that a ModelViewHolder manages, and chooses what to do from the
 * action code. Action 4 shows a delete-confirmation dialog with a preview of the tapped entry.
 * Action 6 opens a bottom sheet for choosing an image or PDF source and tags the pick as "MODEL".
 * Action 3000 uploads an entry again. All three branches work on state held by the one shared
 * holder, so its names and uploadModals lists must match the grid's positions. Unknown codes are
 * ignored.
 */
package com.ralrenor.utec.activities.mandatory.components

import android.app.Dialog
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrenor.utec.FileUpload.UploadFile
import com.ralrenor.utec.FileUpload.UploadFileModal
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.mandatory.plans.MandatoryPlans
import com.ralrenor.utec.adapters.CustomImagePdfAdapter
import com.ralrenor.utec.listeners.RecyclerViewClickListener
import com.ralrenor.utec.utils.PDFHelper

/**
 * The holder is fixed at construction, and every click resolves position against that holder's
 * current lists.
 */
class ModelItemClickListener : RecyclerViewClickListener {
    val viewHolder: ModelViewHolder
    constructor(holder: ModelViewHolder) {
        this.viewHolder = holder
    }

    override fun onRecyclerItemClick(view: View?, position: Int, action: Int) {
        when (action) {
            4 -> {
                // The position is used in names without a bounds check; an index out of range
                // throws from this call.
                val imageUrl = viewHolder.names[position]
                val dialog = Dialog(viewHolder.activity)
                dialog.setContentView(R.layout.delete_attach_image_dialog)
                val window = dialog.window!!
                val width = ViewGroup.LayoutParams.WRAP_CONTENT
                val height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.setLayout(width, height)
                window.setGravity(Gravity.CENTER)
                // The view returned here becomes the confirm button through a cast that throws if
                // it is not a TextView.
                val yesButton: TextView = com.android.tools.r8.AppHelpers.showDialogCancelable(0, window, dialog, true, R.id.txt_popup_message) as TextView
                val iconPreview = dialog.findViewById<ImageView>(R.id.img_icon)
                // The case-sensitive suffix test sends "a.pdf" to PDFHelper but "a.PDF" to the
                // plain image path.
                if (imageUrl.endsWith(".pdf")) {
                    val pdf = PDFHelper()
                    // The bitmap is rendered on the calling thread before Glide gets it, then
                    // fitted to 720 by 640, with no_image_placeholder on error.
                    com.bumptech.glide.Glide.with(this.viewHolder.activity)
                            .asBitmap()
                            .load(pdf.renderPdfToBitmap(Uri.parse(imageUrl), this.viewHolder.activity))
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .error(R.drawable.no_image_placeholder)
                            .override(720, 640)
                            .into(iconPreview!!)
                } else {
                // Strings made only of characters at or below a space count as blank, and they
                // leave the preview unset.
                if (imageUrl.trim { it <= ' ' }.isNotEmpty()) {
                    try {
                        val requestBuilder = com.bumptech.glide.Glide.with(viewHolder.activity).asDrawable()
                        requestBuilder.load(imageUrl)
                        requestBuilder
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .override(720, 640)
                                .centerCrop()
                                .into(iconPreview!!)
                    } catch (e: Exception) {
                        // Used only when setting up the request throws at once; load failures
                        // later are covered by .error.
                        com.bumptech.glide.Glide.with(viewHolder.activity)
                                .load(R.drawable.no_image_placeholder)
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .override(720, 640)
                                .centerCrop()
                                .into(iconPreview!!)
                    }
                }
            }
                // DeleteConfirmClickListener gets the dialog, holder and position; nothing else in
                // this dialog has a click handler here.
                yesButton.setOnClickListener(DeleteConfirmClickListener(dialog,viewHolder,position))
                dialog.show()
            }
            6 -> {
                // Up to 10 entries the picker opens; the count is taken before the new pick, and
                // ImageActivityResultObserver enforces the final limit.
                if (this.viewHolder.names.size <= 10) {
                    // The sheet opens only when the result is exactly true; otherwise the click
                    // has no visible effect.
                    if (HelperDataBundle.isUploadAllowed(viewHolder.activity) == true) {
                        // This shares the static with the image grid's listener, which writes
                        // "IMAGE", so the last sheet opened sets the value.
                        MandatoryPlans.fromWhereUpload = "MODEL"
                        // The holder's previous sheet reference is replaced on every click, and a
                        // new sheet is built each time.
                        viewHolder.bottomSheet = BottomSheetDialog(viewHolder.activity, R.style.mydialog)
                        val views = LayoutInflater.from(viewHolder.activity).inflate(R.layout.dialog_box_image_pdf_list, null)
                        viewHolder.bottomSheet!!.setContentView(views)
                        viewHolder.bottomSheet!!.show()
                        val recyclerView = views.findViewById<RecyclerView>(R.id.lst_selct_file_apps)!!
                        // The list comes from the holder's imagePdfs and is bound to
                        // removeListener.
                        val adapter = CustomImagePdfAdapter(viewHolder.imagePdfs,viewHolder.removeListener,viewHolder.activity)
                        recyclerView.adapter = adapter
                        adapter.notifyDataSetChanged()
                        // setCanceledOnTouchOutside(true) means an outside tap also reaches
                        // ModelDialogCancelListener.
                        viewHolder.bottomSheet!!.setOnCancelListener(ModelDialogCancelListener(viewHolder))
                        viewHolder.bottomSheet!!.setCanceledOnTouchOutside(true)
                    }
                } else {
                    // Example: 11 names fail the check and show this message rather than the
                    // sheet.
                    com.android.tools.r8.AppHelpers.showActivityToastAlt(viewHolder.activity, R.string.msg_no_upload_more_than_ten_file, viewHolder.activity, 2)
                }
            }
            3000 -> {
                try {
                    // Clearing these two fields and refreshing first lets the tile drop its failed
                    // look before the retry begins.
                    this.viewHolder.uploadModals[position].uploadURL = ""
                    this.viewHolder.uploadModals[position].isUploadFailed = ""
                    com.clevertap.android.sdk.Utils.runOnUiThread(ModelNotifyRunnable(viewHolder))
                    this.viewHolder.updateGridLayout()
                    // Only path, name, uri and id carry over into a new UploadFileModal; URL and
                    // failure flag start empty.
                    val uploadFileModal = UploadFileModal()
                    uploadFileModal.isUploadFailed = ""
                    uploadFileModal.uploadURL = ""
                    uploadFileModal.filePath = this.viewHolder.uploadModals[position].filePath
                    uploadFileModal.fileName = this.viewHolder.uploadModals[position].fileName
                    uploadFileModal.fileUri = this.viewHolder.uploadModals[position].fileUri
                    // An empty extension, for example from a uri with no dot suffix, skips the
                    // upload below while the entry stays cleared.
                    uploadFileModal.fileExtension = MimeTypeMap.getFileExtensionFromUrl(this.viewHolder.uploadModals[position].fileUri)
                    uploadFileModal.id = this.viewHolder.uploadModals[position].id
                    // checkPendingUploads runs after the entry is reset and before the new
                    // UploadFile is created.
                    this.viewHolder.checkPendingUploads()
                    if (uploadFileModal.fileExtension.length > 0) {
                        // The retry listener is set only after compressAndUpload has been called,
                        // and the upload uses the INDEPENDENT_VR module.
                        val cd1 = UploadFile(this.viewHolder.activity, uploadFileModal, UploadFile.ModuleName.INDEPENDENT_VR)
                        cd1.compressAndUpload()
                        cd1.setUploadFileListeners(ModelUploadRetryListenerClosure(viewHolder))
                    }
                } catch (ex: Exception) {
                    // Errors are printed and not shown to the user; the entry remains in its
                    // cleared state.
                    ex.printStackTrace()
                }
            }
        }
    }
}
