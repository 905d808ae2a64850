/*
 * Fills each carousel slot of DetailedEstimateActivity with an image, choosing the source from the
 * activity's state. Server URLs load through Picasso, while local files and a preview bitmap load
 * through Glide. PDF files are first rendered to a bitmap by PDFHelper, and a PDF placeholder is
 * shown if that load fails.
 */
package com.ralrenor.utec.activities;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.android.tools.r8.AppHelpers;
import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.synnapps.carouselview.ImageListener;
import com.ralrenor.utec.R;
import com.ralrenor.utec.utils.PDFHelper;

public final class EstimateImageLoader implements ImageListener {

    public final DetailedEstimateActivity activity;

    public EstimateImageLoader(DetailedEstimateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setImageForPosition(int i, ImageView imageView) {

        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Server images take priority over imageSource, and imageUrls must have an entry for every
        // slot index i.
        if (this.activity.isServerImages) {
            AppHelpers.loadPicassoUrl(Picasso.get(), this.activity.imageUrls.get(i), R.drawable.progress_animation_small, R.drawable.no_image_placeholder)
                    .into(imageView, null);
        } else if (this.activity.imageSource == 1) {
            // A name that contains .pdf anywhere, not only at the end, takes the PDF path.
            if (this.activity.fileNames.get(i).contains(".pdf")) {
                PDFHelper helper = new PDFHelper();
                Bitmap bitmap = helper.renderPdfToBitmap(Uri.parse(this.activity.fileUris.get(i)), this.activity.getApplicationContext());
                Glide.with(this.activity)
                        .asBitmap()
                        .load(bitmap)
                        .error(R.drawable.default_estimate_pdf)
                        .into(imageView);
            } else
                Glide.with(this.activity)
                        .asBitmap()
                        .load(this.activity.imageUris.get(i))
                        .error(R.drawable.no_image_placeholder)
                        .into(imageView);

        } else {
            // A non-null previewImage fills every slot with the same image, whatever i is.
            if (this.activity.previewImage != null) {

                Glide.with(this.activity).asBitmap().
                        load(this.activity.previewImage).into(imageView);
            } else {
                // Here a size check guards fileNames, so a short list falls back to the
                // placeholder instead of throwing.
                if (this.activity.fileNames.size() > i && this.activity.fileNames.get(i).contains(".pdf")) {
                    PDFHelper helper = new PDFHelper();
                    Bitmap bitmap = helper.renderPdfToBitmap(Uri.parse(this.activity.fileUris.get(i)), this.activity.getApplicationContext());
                    Glide.with(this.activity).asBitmap().
                            load(bitmap).error(R.drawable.default_estimate_pdf).into(imageView);
                } else
                    Glide.with(this.activity).
                            load(R.drawable.no_image_placeholder).into(imageView);

            }
        }


    }
}
