/*
 * Handles the results of the picker, camera and crop screens for a ModelViewHolder. It branches on
 * the request code, result code and intent held in MandatoryPlans; the observed value only acts as
 * a trigger. Picked PDFs go straight into the holder's lists and addFile. Picked or captured
 * images are first sent to MultipleImageCropActivity and are only added when its result comes back
 * under 2001 or 2003. Each added file is put at index 0 of paths and names, then the adapter is
 * notified and the grid is laid out again. The flow relies on ModelOptionClickListener having
 * started the picker with minSpan, or the camera with 2 after setting holder.file.
 */
package com.ralrenor.utec.activities.mandatory.components

import android.app.Activity
import android.content.ClipData
import android.content.Intent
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

/**
 * Observes a value whose content is only compared with a marker; all result data is pulled from
 * MandatoryPlans, so those fields must be set before the value changes.
 */
class ActivityResultObserver(
        private val holder: ModelViewHolder
) : Observer<Any> {
    override fun onChanged(message: Any?) {
        with(holder) {
            // A null or non-String value makes the cast throw; the string "IAmOld" is ignored and
            // any other string triggers handling.
            if ((message as String) != "IAmOld") {
                var requestCode = 0
                var resultCode = Activity.RESULT_CANCELED
                var data: Intent? = null
                // Copies the shared result fields into locals so that every branch below reads one
                // snapshot of them.
                with(MandatoryPlans) {
                    requestCode = this.requestCodeNew
                    resultCode = this.resultCodeNew
                    data = this.dataNew
                }
                // minSpan is the request code the picker was started with; a multi-select result
                // carries clipData, while a single pick carries only data.
                if (requestCode == minSpan && resultCode == Activity.RESULT_OK && data != null) {
                    if (data!!.clipData != null) {
                        val clipData = data!!.clipData

                        val clipCount: Int = clipData!!.itemCount + uploadModals.size
                        // The limits count files already in uploadModals: with 2 uploaded and 9
                        // picked, clipCount is 11 and passes; with 3 and 9 it is 12 and the whole
                        // selection is refused with one toast. Even with nothing uploaded, at most
                        // 10 may be picked at once.
                        if (clipData.itemCount <= 10 && uploadModals.size <= 11 && clipCount <= 11) {
                            val images = ArrayList<Image>()
                            val count = clipData.itemCount
                            for (i in 0 until count) {
                                val item: ClipData.Item = clipData.getItemAt(i)
                                val uri = item.uri
                                val cR = activity.contentResolver
                                val mimeTypeMap = MimeTypeMap.getSingleton()
                                // The extension comes from the content resolver's MIME type, not
                                // from the file name; an unknown type gives an empty string, which
                                // falls through to the warning branch.
                                val extension = mimeTypeMap.getExtensionFromMimeType(cR.getType(uri)).orEmpty()

                                val displayName = AppPreferences.getDisplayName(activity, uri)
                                // PDFs are listed at the front of paths and names before the size
                                // check; a PDF over the limit is taken off the list again and is
                                // not passed to addFile.
                                if (!TextUtils.isEmpty(extension) && extension == "pdf") {
                                    // names receives the uri string and paths the display name
                                    // with ".pdf" appended; both get the entry at index 0 so the
                                    // newest file shows first, while uris is appended at the end.
                                    val mDisplayName = "$displayName.$extension"
                                    val selectedUri = uri.toString()
                                    names.add(0, selectedUri)
                                    paths.add(0, mDisplayName)
                                    uris.add(uri)
                                    adapter?.notifyDataSetChanged()
                                    updateGridLayout()

                                    val path = PathUtil.getFilePath(activity, uri)
                                    val newFile = File(path)
                                    // Integer division gives whole megabytes: 11,000,000 bytes
                                    // gives 10 and is accepted, while 11,534,336 bytes gives 11
                                    // and is rejected.
                                    val length = newFile.length() / 1024 / 1024
                                    if (length > 10) {
                                        // You can't upload more than 10MB file.
                                        names.removeAt(0)
                                        paths.removeAt(0)
                                        uris.remove(uri)
                                        adapter?.notifyDataSetChanged()
                                        updateGridLayout()
                                        AndroidDesignHelper.showStatusToast(activity, "You can't upload more than 10MB file.", AndroidDesignHelper.TYPE_WARNING)
                                        continue
                                    }
                                    try {
                                        // Any exception from processing or addFile only shows its
                                        // text as a toast; the PDF stays in the lists it was added
                                        // to above.
                                        ImageFileUtils.processImageFile(activity, newFile)
                                        val name = path.substring(path.lastIndexOf("/") + 1)
                                        addFile(newFile)

                                    } catch (ex: Exception) {
                                        AndroidDesignHelper.showStatusToast(activity.applicationContext, ex.toString(), AndroidDesignHelper.TYPE_ERROR)
                                    }
                                } else if (!TextUtils.isEmpty(extension) && AppPreferences.isImageFile(extension)) {
                                    // Images are only size-checked and collected here; nothing
                                    // reaches the lists until they come back from cropping under
                                    // 2001.
                                    val path = PathUtil.getFilePath(activity, uri)
                                    val newFile = File(path)
                                    val length = newFile.length() / 1024 / 1024
                                    if (length > 10) {
                                        // You can't upload more than 10MB file.
                                        AndroidDesignHelper.showStatusToast(activity, "You can't upload more than 10MB file.", AndroidDesignHelper.TYPE_WARNING)
                                        continue
                                    }
                                    val image = Image()
                                    image.path = PathUtil.getFilePath(activity, uri)
                                    images.add(image)
                                } else {
                                    // Please select image or pdf file.
                                    AndroidDesignHelper.showStatusToast(activity, activity.resources.getString(R.string.msg_select_img_pdf_files), AndroidDesignHelper.TYPE_WARNING)
                                }

                            }
                            // Start cropping activity for the selected images
                            if (!images.isEmpty()) {
                                // The images travel as a parcelable list under the "images" key,
                                // the same key the 2001 branch reads back.
                                val intent = Intent(activity, MultipleImageCropActivity::class.java)
                                intent.putParcelableArrayListExtra("images", images)
                                activity.startActivityForResult(intent, 2001)
                            }
                        } else {
                            // You can't upload more than 10 file.
                            AndroidDesignHelper.showStatusToast(activity, activity.resources.getString(R.string.msg_no_upload_more_than_ten_file), AndroidDesignHelper.TYPE_WARNING)
                        }
                    } else if (data!!.data != null) {
                        // A single pick uses the same PDF/image split as above, but its name comes
                        // from getUniqueFileName and an image goes to onImagePicked instead of the
                        // crop screen.
                        try {
                            val uri = data!!.data
                            if (uri != null) {
                                val cR = activity.contentResolver
                                val mimeTypeMap = MimeTypeMap.getSingleton()
                                val extension = mimeTypeMap.getExtensionFromMimeType(cR.getType(uri)).orEmpty()

                                val displayName = AppPreferences.getUniqueFileName(activity, uri)

                                if (!TextUtils.isEmpty(extension) && extension == "pdf") {

                                    val mDisplayName = "$displayName.$extension"
                                    paths.add(0, mDisplayName)
                                    names.add(0, uri.toString())
                                    uris.add(uri)
                                    adapter?.notifyDataSetChanged()
                                    updateGridLayout()
                                    val path = PathUtil.getFilePath(activity, uri)
                                    val newFile = File(path)
                                    val length = newFile.length() / 1024 / 1024
                                    if (length > 10) {
                                        // You can't upload more than 10MB file.
                                        return
                                    }
                                    try {
                                        ImageFileUtils.processImageFile(activity, newFile)
                                        val name = path.substring(path.lastIndexOf("/") + 1)
                                        addFile(newFile)
                                    } catch (ex: Exception) {
                                        AndroidDesignHelper.showStatusToast(activity.applicationContext, ex.toString(), AndroidDesignHelper.TYPE_ERROR)
                                    }
                                } else if (!TextUtils.isEmpty(extension) && AppPreferences.isImageFile(extension)) {
                                    // onImagePicked receives the whole result intent rather than
                                    // the uri.
                                    onImagePicked(data!!)
                                } else {
                                    AndroidDesignHelper.showStatusToast(activity, activity.resources.getString(R.string.msg_select_img_pdf_files), AndroidDesignHelper.TYPE_WARNING)
                                }
                            }
                        } catch (ex: Exception) {
                            // Any exception in this branch, including one from onImagePicked,
                            // shows the generic error message instead of the exception text.
                            AndroidDesignHelper.showStatusToast(activity.applicationContext, activity.resources.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR)
                        }
                    }
                } else if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
                    // Result of the crop screen started by the multi-select branch.
                    if (data != null) {
                        // The "images" extra must be present, because the !! throws otherwise.
                        val images: ArrayList<Image> = data!!.getParcelableArrayListExtra("images")!!
                        for (image in images) {
                            val imageFile = File(image.path) // convert path to File
                            // Uri.fromFile gives a file uri, and its path is read back below to
                            // derive the name.
                            val uri: Uri = Uri.fromFile(imageFile)
                            try {
                                ImageFileUtils.processImageFile(activity, imageFile)
                                uris.add(uri)
                                val displayName = AppPreferences.getDisplayName(activity, uri)
                                paths.add(0, displayName)
                                names.add(0, uri.toString())
                                adapter?.notifyDataSetChanged()
                                updateGridLayout()

                                // The uri was built by Uri.fromFile, so its path is the file's
                                // absolute path and is not null.
                                val path = uri.path!!
                                // The inner catch shows the exception text and keeps the entry
                                // already listed; the outer catch covers failures before listing
                                // and shows the generic message.
                                try {
                                    ImageFileUtils.processImageFile(activity, imageFile)
                                    val name = path.substring(path.lastIndexOf("/") + 1)
                                    addFile(imageFile)
                                } catch (ex: Exception) {
                                    AndroidDesignHelper.showStatusToast(activity.applicationContext, ex.toString(), AndroidDesignHelper.TYPE_ERROR)
                                }
                            } catch (ex: Exception) {
                                AndroidDesignHelper.showStatusToast(activity.applicationContext, activity.resources.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR)
                            }
                        }
                    }
                } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
                    val images = ArrayList<Image>()
                    // holder.file is set by the option click listener before the camera starts; if
                    // it is null here, the !! throws outside the try.
                    val imageFile = file!!
                    try {
                        // Only IOException is caught here, so other exceptions from these steps
                        // propagate.
                        ImageFileUtils.prepareImageFile(imageFile)
                        val bmOptions = BitmapFactory.Options()
                        bmOptions.inJustDecodeBounds = true
                        //check for the file size
                        val length = imageFile.length() / 1024 / 1024
                        // Uses the same whole-megabyte rule as for picked files; a capture over
                        // the limit starts no crop and shows no message.
                        if (length <= 10) {
                            val image = Image()
                            image.path = imageFile.path
                            images.add(image)
                            // Start cropping activity for the captured image
                            val intent = Intent(activity, MultipleImageCropActivity::class.java)
                            intent.putParcelableArrayListExtra("images", images)
                            // The crop result returns under 2003 and is handled by the last
                            // branch.
                            activity.startActivityForResult(intent, 2003)
                        }
                    } catch (ex: IOException) {
                        AndroidDesignHelper.showStatusToast(activity.applicationContext, activity.resources.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR)
                    }
                } else if (requestCode == 2003 && resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        val images: ArrayList<Image> = data!!.getParcelableArrayListExtra("images")!!
                        for (image in images) {
                            val imageFile = File(image.path) // convert path to File
                            val uri: Uri = Uri.fromFile(imageFile)
                            try {
                                ImageFileUtils.processImageFile(activity, imageFile)
                                val bitmap = MediaStore.Images.Media.getBitmap(activity.contentResolver, uri)
                                // Each cropped capture is listed under the current time in
                                // milliseconds followed by ".jpg".
                                val mDisplayName = "${Date().time}.jpg"
                                paths.add(0, mDisplayName)
                                names.add(0, uri.toString())
                                // Unlike in the 2001 branch, uris is not appended here.
                                adapter?.notifyDataSetChanged()
                                updateGridLayout()
                                val path = uri.path!!
                                val name = path.substring(path.lastIndexOf("/") + 1)
                                try {
                                    ImageFileUtils.processImageFile(activity, imageFile)
                                    addFile(imageFile)
                                } catch (ex: Exception) {
                                    AndroidDesignHelper.showStatusToast(activity.applicationContext, ex.toString(), AndroidDesignHelper.TYPE_ERROR)

                                }
                            } catch (ex: Exception) {
                                AndroidDesignHelper.showStatusToast(activity.applicationContext, ex.toString(), AndroidDesignHelper.TYPE_ERROR)
                            }
                        }
                    }
                }
            }
        }
    }
}
