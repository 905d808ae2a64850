package com.ralrenor.utec.helpers.deviceHelpers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Turns an inflated view into a bitmap, as map markers need: the marker layout is drawn once and
 * handed to the map as an image.
 */
public class ImageHelper {

    /**
     * Draws view into a new bitmap of its measured size. A view that has not been laid out yet is
     * measured at its wanted size first.
     */
    public static Bitmap createBitmapFromView(View view) {
        if (view.getMeasuredWidth() <= 0 || view.getMeasuredHeight() <= 0) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
        }
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap createBitmap(View view) {
        return createBitmapFromView(view);
    }
}
