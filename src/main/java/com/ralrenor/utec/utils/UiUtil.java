package com.ralrenor.utec.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

/**
 * Small screen helpers shared by many screens: drawables as bitmaps, closing the keyboard, the
 * storage and camera permission check before picking or downloading files, and the address at
 * which an uploaded file can be shown.
 */
public class UiUtil {

    public static final String[] FILE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * The drawable drawn at its own size into a bitmap; vector drawables work too. Null when the
     * resource has no size.
     */
    public static Bitmap getBitmapFromResource(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The bitmap stretched to width x height pixels (each at least 1).
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        if (focused == null) {
            focused = activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && focused != null) {
            manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * Whether storage and camera access are granted, as picking an image and saving a file need.
     */
    public static boolean hasRequiredPermissions(Context context) {
        if (context == null) {
            return false;
        }
        for (String permission : FILE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(Activity activity) {
        return hasRequiredPermissions(activity);
    }

    /**
     * An upload is made to a signed address (the file's address plus signing parameters); the
     * file itself is read from the address without them.
     */
    public static String getImageUrl(String uploadUrl) {
        if (uploadUrl == null) {
            return null;
        }
        int query = uploadUrl.indexOf('?');
        return query >= 0 ? uploadUrl.substring(0, query) : uploadUrl;
    }

    public static String resolveImageUrl(String uploadUrl) {
        return getImageUrl(uploadUrl);
    }
}
