/*
 * Handles clicks on the image grid that an ImageViewHolder manages, and chooses what to do from
 * the action code. Action 4 opens a delete-confirmation dialog with a preview of the tapped entry.
 * Action 6 opens a bottom sheet of image or PDF sources. Action 3000 uploads an existing entry
 * again. Every branch reads or writes state on the one shared holder (its names and uploadModals
 * lists, its bottomSheet and its activity), so the holder's lists must already match the grid when
 * a click arrives. Other action codes do nothing.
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
 * Holds a single holder for its whole life, and reads that holder's lists at the moment of each
 * click, not when the listener is built.
 */
class ImageItemClickListener : RecyclerViewClickListener {
    val viewHolder: ImageViewHolder
    constructor(holder: ImageViewHolder) {
        this.viewHolder = holder
    }

    /**
     * Action 4 uses position as an index into names without checking it, so an index out of range
     * throws; in action 3000 the same kind of error is caught and printed.
     */
    override fun onRecyclerItemClick(view: View?, position: Int, action: Int) {
        when (action) {
            4 -> {
                // The stored string is the preview source: a value ending in .pdf becomes a bitmap
                // through PDFHelper, and any other value that is not blank goes to Glide as-is.
                val imageUrl = viewHolder.names[position]
                val dialog = Dialog(viewHolder.activity)
                dialog.setContentView(R.layout.delete_attach_image_dialog)
                val window = dialog.window!!
                val width = ViewGroup.LayoutParams.WRAP_CONTENT
                val height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.setLayout(width, height)
                window.setGravity(Gravity.CENTER)
                // The helper's return value is cast to TextView and used as the confirm button;
                // any other view type would throw ClassCastException here.
                val yesButton: TextView = com.android.tools.r8.AppHelpers.showDialogCancelable(0, window, dialog, true, R.id.txt_popup_message) as TextView
                val iconPreview = dialog.findViewById<ImageView>(R.id.img_icon)
                // The suffix test is case-sensitive, so "scan.PDF" goes to the image branch and
                // not to PDFHelper.
                if (imageUrl.endsWith(".pdf")) {
                    val pdf = PDFHelper()
                    // renderPdfToBitmap runs on the calling thread as the argument to load; Glide
                    // then scales the result to 720 by 640, or shows no_image_placeholder on
                    // failure.
                    com.bumptech.glide.Glide.with(this.viewHolder.activity)
                            .asBitmap()
                            .load(pdf.renderPdfToBitmap(Uri.parse(imageUrl), this.viewHolder.activity))
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .error(R.drawable.no_image_placeholder)
                            .override(720, 640)
                            .into(iconPreview!!)
                } else {
                    // The trim drops every character at or below a space, so a name such as "  "
                    // leaves the preview empty and skips Glide entirely.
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
                            // Reached only when building the request throws; errors during the
                            // asynchronous load go to .error instead.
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
                // Only the confirm button gets a listener here, and it receives the dialog, the
                // holder and the tapped position.
                yesButton.setOnClickListener(ImageDeleteClickListener(dialog,viewHolder,position))
                dialog.show()
            }
            6 -> {
                // The picker opens while there are 10 or fewer items; this is checked before the
                // pick, and ImageActivityResultObserver enforces the final total.
                if (viewHolder.names.size <= 10) {
                    // Only an explicit true result opens the sheet; any other result does nothing
                    // and shows no message.
                    if (HelperDataBundle.isUploadAllowed(viewHolder.activity) == true) {
                        // ModelItemClickListener writes "MODEL" to this same static field, so the
                        // value always reflects the last grid that opened a sheet.
                        MandatoryPlans.fromWhereUpload = "IMAGE"
                        // Each click builds a new sheet and overwrites the holder's reference, so
                        // later code on the holder always sees the most recent sheet.
                        viewHolder.bottomSheet = BottomSheetDialog(viewHolder.activity, R.style.mydialog)
                        val views = LayoutInflater.from(viewHolder.activity).inflate(R.layout.dialog_box_image_pdf_list, null)
                        viewHolder.bottomSheet!!.setContentView(views)
                        viewHolder.bottomSheet!!.show()
                        val recyclerView = views.findViewById<RecyclerView>(R.id.lst_selct_file_apps)!!
                        // The adapter is built from the holder's imagePdfs and removeListener;
                        // notifyDataSetChanged runs after the adapter is attached.
                        val adapter = CustomImagePdfAdapter(viewHolder.imagePdfs,viewHolder.removeListener,viewHolder.activity)
                        recyclerView.adapter = adapter
                        adapter.notifyDataSetChanged()
                        // Because touching outside also cancels the sheet, both a back press and
                        // an outside tap reach ImageCancelListener.
                        viewHolder.bottomSheet!!.setOnCancelListener(ImageCancelListener(viewHolder))
                        viewHolder.bottomSheet!!.setCanceledOnTouchOutside(true)
                    }
                } else {
                    // Example: with 11 names the check fails, and this message appears instead of
                    // the sheet.
                    com.android.tools.r8.AppHelpers.showActivityToastAlt(viewHolder.activity, R.string.msg_no_upload_more_than_ten_file, viewHolder.activity, 2)
                }
            }
            3000 -> {
                try {
                    // The URL and failure flag are cleared and the grid refreshed before the
                    // upload starts, so the tile leaves its failed state at once.
                    this.viewHolder.uploadModals[position].uploadURL = ""
                    this.viewHolder.uploadModals[position].isUploadFailed = ""
                    com.clevertap.android.sdk.Utils.runOnUiThread(ImageNotifyRunnable(viewHolder))
                    this.viewHolder.updateGridLayout()
                    // A fresh UploadFileModal copies only path, name, uri and id, with an empty
                    // URL and failure flag, rather than reusing the entry itself.
                    val uploadFileModal = UploadFileModal()
                    uploadFileModal.isUploadFailed = ""
                    uploadFileModal.uploadURL = ""
                    uploadFileModal.filePath = this.viewHolder.uploadModals[position].filePath
                    uploadFileModal.fileName = this.viewHolder.uploadModals[position].fileName
                    uploadFileModal.fileUri = this.viewHolder.uploadModals[position].fileUri
                    // Example: a uri ending in "photo.jpg" gives "jpg"; a uri with no suffix gives
                    // an empty string, so no upload starts but the entry stays cleared.
                    uploadFileModal.fileExtension = MimeTypeMap.getFileExtensionFromUrl(this.viewHolder.uploadModals[position].fileUri)
                    uploadFileModal.id = this.viewHolder.uploadModals[position].id
                    // checkPendingUploads is called after the entry is cleared and before any new
                    // upload is created.
                    this.viewHolder.checkPendingUploads()
                    if (uploadFileModal.fileExtension.length > 0) {
                        // The upload is tagged INDEPENDENT_VR, and the retry listener is attached
                        // only after compressAndUpload has been called.
                        val cd1 = UploadFile(this.viewHolder.activity, uploadFileModal, UploadFile.ModuleName.INDEPENDENT_VR)
                        cd1.compressAndUpload()
                        cd1.setUploadFileListeners(ImageUploadRetryListenerClosure(viewHolder))
                    }
                } catch (ex: Exception) {
                    // Any failure in this branch is only printed; the entry keeps its cleared URL
                    // and flag.
                    ex.printStackTrace()
                }
            }
        }
    }
}
