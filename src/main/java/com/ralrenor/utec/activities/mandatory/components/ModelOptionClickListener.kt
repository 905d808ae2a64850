/*
 * Starts the option a user taps in a ModelViewHolder's sheet, then closes the sheet, and sets up
 * what ActivityResultObserver later reads. For a camera option it stores a new file in holder.file
 * and starts the camera under request code 2, the code whose result the observer sends from that
 * same file to cropping. Other options start under holder.minSpan, the picker code the observer
 * matches.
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

class ModelOptionClickListener(
        private val holder: ModelViewHolder
) : RecyclerViewClickListener {
    override fun onRecyclerItemClick(view: View, position: Int, itemID: Int) {
        // An empty intents list makes taps do nothing; otherwise position must be a valid index
        // into intents.
        if (holder.intents.size > 0) {
            val intent = holder.intents[position]
            // The match is a case-insensitive prefix test on the action; a null action makes the
            // !! throw.
            if (intent.action!!.startsWith(MediaStore.ACTION_IMAGE_CAPTURE, true)) {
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
                // Below Android 11 the file goes in the AcmeImage directory; from Android 11 on it
                // goes in the app's external cache.
                holder.file = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    File(file, imageName)
                } else {
                    File(holder.activity.externalCacheDir, imageName)
                }
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                if (takePictureIntent.resolveActivity(holder.activity.packageManager) != null) {
                    // The uri authority must match a FileProvider declared as the package name
                    // plus ".fileprovider"; without a camera app nothing starts, but the sheet is
                    // still closed.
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
