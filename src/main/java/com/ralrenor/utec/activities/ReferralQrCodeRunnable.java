/*
 * Builds a square QR code bitmap for the activity's share link and shows it in the activity's QR
 * image view, using the primary color for dark modules and white for light ones. The share link is
 * read when the runnable runs, not when it is constructed.
 */
package com.ralrenor.utec.activities;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import androidmads.library.qrgenearator.QRGEncoder;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public final class ReferralQrCodeRunnable implements Runnable {
    public final ReferralNewQrActivity activity;

    @Override
    public final void run() {
        Display defaultDisplay = ((WindowManager) activity.getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        // getSize fills the point with the display's width and height in pixels; for 1080 by 2340
        // the side below is 1080 * 3 / 4 = 810, with integer division truncating any remainder.
        defaultDisplay.getSize(point);
        // QR code side is three quarters of the shorter screen side
        int dimension = Math.min(point.x, point.y) * 3 / 4;
        // The link is encoded as text at the computed side length.
        QRGEncoder qrEncoder = new QRGEncoder(activity.shareLink, null, "TEXT_TYPE", dimension);
        qrEncoder.setColorBlack(ContextCompat.getColor(activity, R.color.colorPrimary));
        qrEncoder.setColorWhite(ContextCompat.getColor(activity, R.color.white));
        Bitmap bitmap = qrEncoder.getBitmap();
        activity.binding.qrImage.setImageBitmap(bitmap);
    }

    public ReferralQrCodeRunnable(ReferralNewQrActivity referralNewQrActivity) {
        activity = referralNewQrActivity;
    }
}
