/*
 * Serves as the Picasso callback when an uploaded estimate file is loaded into an ImageView. A
 * successful load needs no action; a failed image load is treated as a PDF, which is rendered to a
 * bitmap and shown through Glide.
 */
package com.ralrenor.utec.activities;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Callback;
import com.ralrenor.utec.R;
import com.ralrenor.utec.utils.PDFHelper;

public class PdfEstimatePicassoCallback implements Callback {

    public final UploadPlanActivityForDetailedEstimate activity;
    public final String imagePath;
    public final ImageView imageView;

    public PdfEstimatePicassoCallback(UploadPlanActivityForDetailedEstimate activity, String imagePath, ImageView imageView) {
        this.activity = activity;
        this.imagePath = imagePath;
        this.imageView = imageView;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
        // The file is not an image; show a rendered PDF preview instead
        PDFHelper helper = new PDFHelper();
        // If Glide cannot load the rendered bitmap, the default_estimate_pdf drawable is shown
        // instead.
        Glide.with(activity.getApplicationContext())
                .asBitmap()
                .load(
                        helper.renderPdfToBitmap(Uri.parse(imagePath), activity.getApplicationContext())
                )
                .error(R.drawable.default_estimate_pdf)
                .into(imageView);
    }
}
