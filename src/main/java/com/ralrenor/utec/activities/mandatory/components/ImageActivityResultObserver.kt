/*
 * Handles picker, camera and crop results for an ImageViewHolder. It reads each result from
 * MandatoryPlans' static requestCodeNew, resultCodeNew and dataNew, which must be set before a
 * change is delivered. A picker result (request code equal to the holder's minSpan) adds PDFs to
 * the holder at once and sends images to MultipleImageCropActivity as request 2001. A camera
 * result (code 2) sends the holder's file there as request 2003. Those crop results come back
 * through this same observer. Each added file goes to the front of names and paths, refreshes the
 * adapter and grid, and reaches the holder through addFile.
 */
package com.ralrenor.utec.activities.mandatory.components

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.lifecycle.Observer
import com.lanbetec.multipleselection.models.Image
import com.lanbetec.multipleselection.ui.activity.MultipleImageCropActivity
import com.lanbetec.multipleselection.utill.ImageFileUtils
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.plans.MandatoryPlans
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.utils.AppPreferences
import com.ralrenor.utec.utils.PathUtil
import java.io.File
import java.io.IOException
import java.util.Date

class ImageActivityResultObserver: Observer<Any> {
    val viewHolder: ImageViewHolder;

    constructor(holder: ImageViewHolder) {
        this.viewHolder = holder;
    }

    override fun onChanged(item: Any?) {
        // A value equal to the string "IAmOld" is ignored; any other value, null included, makes
        // the observer read the stored result.
        if(item != "IAmOld") {
        // region Selected Image from File Option Selected
        if (MandatoryPlans.requestCodeNew == viewHolder.minSpan && MandatoryPlans.resultCodeNew == Activity.RESULT_OK && MandatoryPlans.dataNew != null) {
            var error: Exception? = null
            // A multi-select pick carries its items in clipData, while a single pick carries only
            // data, so clipData is checked first.
            if (MandatoryPlans.dataNew!!.clipData != null) {
                val clipData = MandatoryPlans.dataNew!!.clipData
                if (clipData != null) {
                    val imageselect_count = clipData.itemCount + viewHolder.uploadModals.size
                    // The selection is judged as a whole. With 3 files already held, 8 picked
                    // gives 11 and is accepted, but 9 picked gives 12 and the whole pick is
                    // rejected. More than 10 in one pick is always rejected.
                    if (clipData.itemCount <= 10 && viewHolder.uploadModals.size <= 11 && imageselect_count <= 11) {
                        val images = ArrayList<Image>()
                        var i = 0
                        // Every path through the body advances i exactly once, either before a
                        // continue or at the bottom of the loop.
                        while (i < clipData.itemCount) {
                            val item = clipData.getItemAt(i)
                            val uri = item.uri
                            val mimemap = MimeTypeMap.getSingleton()
                            // The extension comes from the content resolver's MIME type, not the
                            // file name. When the type is unknown it is null, which
                            // TextUtils.isEmpty treats as empty.
                            val extn = mimemap.getExtensionFromMimeType(viewHolder.activity.getContentResolver().getType(uri))
                            val fileName = AppPreferences.getDisplayName(viewHolder.activity, uri)
                            if (TextUtils.isEmpty(extn) == false) {
                                if (extn.equals("pdf")) {
                                    val replacementStr = com.android.tools.r8.AppHelpers.concatStringCharString(fileName, '.', extn)
                                    val filePath = PathUtil.getFilePath(viewHolder.activity, uri)
                                    val file = File(filePath)
                                    // Integer division rounds down, so the limit is really under
                                    // 11 MB. 11,534,335 bytes gives 10 and is kept; 11,534,336
                                    // bytes gives 11 and is skipped.
                                    if (file.length() / 1024 / 1024 > 10) {
                                        // Only this clip item is skipped; the loop goes on with
                                        // the remaining items.
                                        AndroidDesignHelper.showStatusToast(viewHolder.activity, "File larger than 10 MB was skipped", AndroidDesignHelper.TYPE_WARNING)
                                        i++
                                        continue
                                    }
                                    // New entries go to the front of names and paths but to the
                                    // end of uris, so the order of uris does not follow the other
                                    // two lists.
                                    viewHolder.names.add(0, uri.toString())
                                    viewHolder.paths.add(0, replacementStr)
                                    viewHolder.uris.add(uri)
                                    viewHolder.adapter!!.notifyDataSetChanged()
                                    viewHolder.updateGridLayout()
                                    // The row is already shown at this point. If processing
                                    // throws, the row stays, addFile is not called, and the
                                    // exception text is toasted.
                                    try {
                                        ImageFileUtils.processImageFile(viewHolder.activity, file)
                                        val nameFile = filePath!!.substring(filePath.lastIndexOf('/') + 1)
                                        viewHolder.addFile(file)
                                    } catch (ex: Exception) {
                                        AndroidDesignHelper.showStatusToast(viewHolder.activity.applicationContext, ex.toString(), AndroidDesignHelper.TYPE_ERROR)
                                    }
                                    i++
                                    continue
                                }
                            }
                            if (TextUtils.isEmpty(extn) == false && AppPreferences.isImageFile(extn)) {
                                val imagePath = PathUtil.getFilePath(viewHolder.activity, uri)
                                val file = File(imagePath)
                                // The same rounded-down limit as for PDFs applies to images,
                                // before they are queued for cropping.
                                if (file.length() / 1024 / 1024 > 10) {
                                    AndroidDesignHelper.showStatusToast(viewHolder.activity, "File larger than 10 MB was skipped", AndroidDesignHelper.TYPE_WARNING)
                                    i++
                                    continue
                                }
                                val image = Image()
                                image.path = PathUtil.getFilePath(viewHolder.activity, uri)
                                images.add(image)
                                i++
                                continue
                            } else {
                                // A file that is neither a PDF nor an image only shows a message;
                                // the loop goes on with the next item.
                                com.android.tools.r8.AppHelpers.showActivityToastAlt(viewHolder.activity, R.string.msg_select_img_pdf_files, viewHolder.activity, 2)
                            }
                            i++
                        }
                        // Images are cropped together in one crop screen after the loop, while
                        // PDFs were added directly. The crop result returns here as request 2001.
                        if (!images.isEmpty()) {
                            val intent = Intent(viewHolder.activity, MultipleImageCropActivity::class.java)
                            intent.putParcelableArrayListExtra("images", images)
                            viewHolder.activity.startActivityForResult(intent, 2001)
                        }
                    } else {
                        // Shown when the count limits fail; nothing from this pick is added.
                        com.android.tools.r8.AppHelpers.showActivityToastAlt(viewHolder.activity, R.string.msg_no_upload_more_than_ten_file, viewHolder.activity, 2)
                    }
                }
            } else if (MandatoryPlans.dataNew!!.data != null) {
                try {
                    if (MandatoryPlans.dataNew!!.data != null) {
                        val imageUri = MandatoryPlans.dataNew!!.data
                        val mimemap = MimeTypeMap.getSingleton()
                        val extn = mimemap.getExtensionFromMimeType(viewHolder.activity.getContentResolver().getType(imageUri!!))
                        // A single pick is named with getUniqueFileName, while the multi-pick path
                        // uses the display name.
                        val fileName = AppPreferences.getUniqueFileName(viewHolder.activity, imageUri)
                        if (TextUtils.isEmpty(extn) == false) {
                            if (extn.equals("pdf")) {
                                val replacementStr = fileName + "." + extn
                                viewHolder.paths.add(0, replacementStr)
                                viewHolder.names.add(0, imageUri.toString())
                                viewHolder.uris.add(imageUri)
                                viewHolder.adapter!!.notifyDataSetChanged()
                                viewHolder.updateGridLayout()
                                val filePath = PathUtil.getFilePath(viewHolder.activity, imageUri)
                                val file = File(filePath)
                                // Here the row is added before the size check, so an over-limit
                                // PDF stays listed but returns without addFile or any message.
                                if (file.length() / 1024 / 1024 > 10) {
                                    return
                                }
                                try {
                                    ImageFileUtils.processImageFile(viewHolder.activity, file)
                                    val nameFile = filePath!!.substring(filePath.lastIndexOf('/') + 1)
                                    viewHolder.addFile(file)
                                } catch (ex: Exception) {
                                    AndroidDesignHelper.showStatusToast(viewHolder.activity.applicationContext, ex.toString(), AndroidDesignHelper.TYPE_ERROR)
                                }
                                return
                            }
                        }
                        if (TextUtils.isEmpty(extn) == false && AppPreferences.isImageFile(extn)) {
                            // A single image is handed whole, as the result intent, to the
                            // holder's onImagePicked instead of being cropped from here.
                            viewHolder.onImagePicked(MandatoryPlans.dataNew)
                        } else {
                            AndroidDesignHelper.showStatusToast(viewHolder.activity, viewHolder.activity.getResources().getString(R.string.msg_select_img_pdf_files), AndroidDesignHelper.TYPE_WARNING)
                        }
                    }
                } catch (ex: Exception) {
                    // Any failure in the single-pick path is stored in error and shown to the
                    // user.
                    error = ex
                    AndroidDesignHelper.showStatusToast(viewHolder.activity.applicationContext, viewHolder.activity.resources.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR)
                }
            }
            // endregion
        } else if (MandatoryPlans.requestCodeNew == 2001 && MandatoryPlans.resultCodeNew == Activity.RESULT_OK && MandatoryPlans.dataNew != null) {
            // The crop result must carry its list under "images", the key it was sent with; a
            // missing list throws at the !!.
            val cropImage = MandatoryPlans.dataNew!!.getParcelableArrayListExtra<Image>("images")
            for (i in 0 until cropImage!!.size) {
                val file = File(cropImage[i].path)
                val imgUri = Uri.fromFile(file)
                // A failure in the first processImageFile adds nothing and shows the generic
                // error. A failure in the second leaves the row shown, skips addFile and shows the
                // exception text.
                try {
                    ImageFileUtils.processImageFile(viewHolder.activity, file)
                    viewHolder.uris.add(imgUri)
                    val img_name = AppPreferences.getDisplayName(viewHolder.activity, imgUri)
                    viewHolder.paths.add(0, img_name)
                    viewHolder.names.add(0, imgUri.toString())
                    viewHolder.adapter!!.notifyDataSetChanged()
                    viewHolder.updateGridLayout()
                    val fileNameFromPath = imgUri.path
                    try {
                        ImageFileUtils.processImageFile(viewHolder.activity, file)
                        val filename = fileNameFromPath!!.substring(fileNameFromPath.lastIndexOf('/') + 1)
                        viewHolder.addFile(file)
                    } catch (ex: Exception) {
                        AndroidDesignHelper.showStatusToast(viewHolder.activity.applicationContext, ex.toString(), AndroidDesignHelper.TYPE_ERROR)
                    }
                } catch (ex: Exception) {
                    AndroidDesignHelper.showStatusToast(viewHolder.activity.applicationContext, viewHolder.activity.resources.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR)
                }
            }
        } else if (MandatoryPlans.requestCodeNew == 2 && MandatoryPlans.resultCodeNew == Activity.RESULT_OK) {
            // viewHolder.file must be set before this result arrives. A null here throws out of
            // onChanged, since only IOException is caught below.
            val newImagePath = viewHolder.file!!
            val images = ArrayList<Image>()
            try {
                ImageFileUtils.prepareImageFile(newImagePath)
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                // A photo at or over the rounded-down limit is dropped here without any message.
                if (newImagePath.length() / 1024 / 1024 <= 10) {
                    val image = Image()
                    image.path = newImagePath.getPath()
                    images.add(image)
                    val intent = Intent(viewHolder.activity, MultipleImageCropActivity::class.java)
                    intent.putParcelableArrayListExtra("images", images)
                    // The crop result of the camera photo comes back as request 2003.
                    viewHolder.activity.startActivityForResult(intent, 2003)
                }
            } catch (ex: IOException) {
                AndroidDesignHelper.showStatusToast(viewHolder.activity.applicationContext, viewHolder.activity.resources.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR)
            }
        } else if (MandatoryPlans.requestCodeNew == 2003 && MandatoryPlans.resultCodeNew == Activity.RESULT_OK && MandatoryPlans.dataNew != null) {
            val cropImage = MandatoryPlans.dataNew!!.getParcelableArrayListExtra<Image>("images")
            for (i in 0 until cropImage!!.size) {
                val file = File(cropImage[i].path)
                val imgUri = Uri.fromFile(file)
                try {
                    ImageFileUtils.processImageFile(viewHolder.activity, file)
                    // Decoding the cropped file here means an unreadable image fails before any
                    // row is added, and its exception text is shown.
                    val mediaImage: Bitmap = MediaStore.Images.Media.getBitmap(viewHolder.activity.getContentResolver(), imgUri)
                    // The shown name is built from the current time in milliseconds plus ".jpg",
                    // not from the file.
                    val img_name: String = "" + Date().time + ".jpg"
                    // Unlike the 2001 branch, this branch adds nothing to uris, so names and paths
                    // grow without a matching uri.
                    viewHolder.paths.add(0, img_name)
                    viewHolder.names.add(0, imgUri.toString())
                    viewHolder.adapter!!.notifyDataSetChanged()
                    viewHolder.updateGridLayout()
                    val fileNameFromPath = imgUri.path
                    val filename = fileNameFromPath!!.substring(fileNameFromPath.lastIndexOf('/') + 1)
                    try {
                        ImageFileUtils.processImageFile(viewHolder.activity, file)
                        viewHolder.addFile(file)
                    } catch (ex: Exception) {
                        AndroidDesignHelper.showStatusToast(viewHolder.activity.applicationContext, ex.toString(), AndroidDesignHelper.TYPE_ERROR)
                    }
                } catch (ex: Exception) {
                    AndroidDesignHelper.showStatusToast(viewHolder.activity.applicationContext, ex.toString(), AndroidDesignHelper.TYPE_ERROR)
                }
            }
        }
    }
    }
}
