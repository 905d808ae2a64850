/*
 * Writes a bitmap into the images folder of the app cache and returns a FileProvider content Uri
 * for it, or null when writing fails.
 */
package com.ralrenor.utec.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCache {

    public Context appContext;

    public ImageCache(Context mContext) {
        this.appContext = mContext;
    }

    public Uri saveBitmapToCache(Bitmap finalFrame) {
        String fileName = null;
        // fileName stays null, so the name is always img and each call overwrites the same
        // img.png.
        String cacheImgName = "img";
        if (!TextUtils.isEmpty(fileName)) {
            cacheImgName = fileName;
        }
        File dir = null;
        try {
            dir = new File(appContext.getCacheDir(), "images");
            dir.mkdirs();
            FileOutputStream out = new FileOutputStream(dir + "/" + cacheImgName + ".png");
            // Compresses as JPEG at quality 10. A false result from compress leads to a null
            // return.
            boolean saved = finalFrame.compress(Bitmap.CompressFormat.JPEG, 10, out);
            out.close();
            if (!saved) {
                return null;
            }
        } catch (IOException e) {
            // no Uri is returned when saving failed
            return null;
        }
        String shareImgName = "img";
        if (!TextUtils.isEmpty(fileName)) {
            shareImgName = fileName;
        }
        File file = new File(dir, shareImgName + ".png");
        // The authority must match a FileProvider declared in the manifest that covers the cache
        // images path, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(appContext, "com.ralrenor.utec.fileprovider", file);
        return uri;
    }
}
