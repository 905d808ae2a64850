/*
 * Starts the option a user taps in an ImageViewHolder's sheet and then closes the sheet. A camera
 * option gets a new time-named file in holder.file and is started under request code 2, with a
 * FileProvider uri as its output. Any other option's intent is started unchanged under
 * holder.minSpan.
 */
package com.ralrenor.utec.activities.mandatory.components

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.ralrenor.utec.listeners.RecyclerViewClickListener
import java.io.File

class ImageOptionClickListener(
        private val holder: ImageViewHolder
) : RecyclerViewClickListener {
    override fun onRecyclerItemClick(view: View, position: Int, itemID: Int) {
        // An empty intents list means there are no options, so taps do nothing; otherwise position
        // must index into intents.
        if (holder.intents.size > 0) {
            val intent = holder.intents[position]
            // The match is a case-insensitive prefix test on the action, and a null action makes
            // the !! throw.
            if (intent.action!!.startsWith(MediaStore.ACTION_IMAGE_CAPTURE, true)) {
                // Create an image file name
                val cacheDir = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                    Environment.getExternalStorageDirectory().toString() + "/AcmeImage"
                } else {
                    holder.activity.filesDir.absolutePath + "/AcmeImage"
                }
                val file = File(cacheDir)
                if (!file.exists()) {
                    file.mkdirs()
                }
                val imageName = "image_name" + System.currentTimeMillis() + ".jpg"
                // From Android 11 on, the file goes to the app's external cache, so the AcmeImage
                // directory made above is only used on older versions.
                holder.file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    File(holder.activity.externalCacheDir, imageName)
                } else {
                    File(file, imageName)
                }
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                if (takePictureIntent.resolveActivity(holder.activity.packageManager) != null) {
                    // The authority must match a FileProvider declared as the package name plus
                    // ".fileprovider"; if no camera app resolves, nothing starts, yet the sheet is
                    // still closed below.
                    val uri = FileProvider.getUriForFile(holder.activity, holder.activity.applicationContext.packageName + ".fileprovider", holder.file!!)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    holder.activity.startActivityForResult(takePictureIntent, 2)
                }
            } else {
                holder.activity.startActivityForResult(intent, holder.minSpan)
            }
            holder.bottomSheet?.cancel()
        }
    }
}
