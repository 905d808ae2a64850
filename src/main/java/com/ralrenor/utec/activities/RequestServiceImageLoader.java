/*
 * Supplies the image for each carousel slot on RequestServicePromocodeActivity. It chooses between
 * Picasso and Glide by the activity's usePicasso flag, and picks a loading source by file name.
 */
package com.ralrenor.utec.activities;

import android.net.Uri;
import android.widget.ImageView;

import com.android.tools.r8.AppHelpers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.squareup.picasso.Picasso;
import com.synnapps.carouselview.ImageListener;
import com.ralrenor.utec.R;
import com.ralrenor.utec.utils.PDFHelper;

import java.util.Objects;

public final class RequestServiceImageLoader implements ImageListener {
    public final RequestServicePromocodeActivity activity;

    public RequestServiceImageLoader(RequestServicePromocodeActivity requestServicePromocodeActivity) {
        this.activity = requestServicePromocodeActivity;
    }

    @Override // com.synnapps.carouselview.ImageListener
    public final void setImageForPosition(int position, ImageView imageView) {
        Objects.requireNonNull(this.activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The Picasso path shows the small progress animation while loading and the no-image
        // placeholder if loading fails.
        if (this.activity.usePicasso) {
            AppHelpers.loadPicassoUrl(Picasso.get(), this.activity.imageUrls.get(position), R.drawable.progress_animation_small, R.drawable.no_image_placeholder).into(imageView, null);
            return;
        } else if (this.activity.imageUrls == null || this.activity.imageUrls.size() <= 0) {
            return;
        } else {
            // imageNames and imageUrls are read at the same position, so the two lists must stay
            // parallel. A name containing ".pdf" is first rendered to a bitmap by PDFHelper, and
            // Glide loads that bitmap instead of the URL.
            if (this.activity.imageNames.get(position).contains(".pdf")) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(this.activity.getApplicationContext()).asBitmap().load(new PDFHelper().renderPdfToBitmap(Uri.parse(this.activity.imageUrls.get(position)), this.activity.getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.ALL)).error(R.drawable.default_estimate_pdf)).into(imageView);
                return;
            }
            RequestBuilder requestBuilder = Glide.with(this.activity.getApplicationContext()).asBitmap();
            requestBuilder.load(this.activity.imageUrls.get(position));
            ((RequestBuilder) ((RequestBuilder) requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL)).error(R.drawable.default_estimate_pdf)).into(imageView);
            return;
        }
    }
}
