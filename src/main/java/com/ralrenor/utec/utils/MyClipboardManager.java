/*
 * Copies plain text to the system clipboard under the label Hello and shows a confirmation toast.
 */
package com.ralrenor.utec.utils;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

/**
 * MyClipboardManager class to copy any content
 * to device clip board.
 */
public class MyClipboardManager {


    @SuppressLint("NewApi")
    public boolean copyToClipboard(Context context, String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Hello", text);
            clipboard.setPrimaryClip(clip);
            AndroidDesignHelper.showToast(context, context.getResources().getString(R.string.copy_clipboard));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
