// Stand-in for the picker library's thumbnail processor (not in the first commit, not served).
package com.lanbetec.multipleselection.utill;

import android.graphics.Bitmap;

/**
 * Turns a rendered PDF page into a thumbnail: the page is scaled down so its longer side is at most
 * 300 px (the size the adapters show), keeping its aspect ratio.
 */
public class BitmapProcessor {
    private static final int MAX_SIDE = 300;

    public Bitmap process(Bitmap source) {
        if (source == null) {
            return null;
        }
        int longer = Math.max(source.getWidth(), source.getHeight());
        if (longer <= MAX_SIDE) {
            return source;
        }
        float scale = MAX_SIDE / (float) longer;
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
    }
}
