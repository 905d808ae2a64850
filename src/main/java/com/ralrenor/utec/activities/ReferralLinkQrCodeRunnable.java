/*
 * Draws the referral link as a QR code in the QR screen's image view. It sizes the code from the
 * display, encodes activity.referralLink as text with QRGEncoder and sets the bitmap. Dark modules
 * use the primary colour and light modules use white. It sets a view directly, so it has to run on
 * the UI thread.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import androidmads.library.qrgenearator.QRGEncoder;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public class ReferralLinkQrCodeRunnable implements Runnable {

    public final ReferralQRActivity activity;

    public ReferralLinkQrCodeRunnable(final ReferralQRActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        int smallerDimension = Math.min(width, height); // the smaller of width and height
        // Three quarters of the shorter display side. Example: 1080 x 2160 gives 1080 * 3 / 4 =
        // 810 px. Multiplying before dividing avoids losing precision in integer division.
        smallerDimension = smallerDimension * 3 / 4;

        QRGEncoder qrEncoder = new QRGEncoder(activity.referralLink,
                null,
                "TEXT_TYPE",
                smallerDimension);

        qrEncoder.setColorBlack(ContextCompat.getColor(activity, R.color.colorPrimary));
        qrEncoder.setColorWhite(ContextCompat.getColor(activity, R.color.white));
        Bitmap bitmap = qrEncoder.getBitmap();
        activity.binding.qrImage.setImageBitmap(bitmap);
    }
}
