/*
 * Picasso callback for an estimate attachment row. When Picasso fails to load the item's path as
 * an image, the path is treated as a PDF: PDFHelper renders it to a bitmap, and Glide shows that
 * bitmap in the row's attach image. If that load also fails, Glide shows a default estimate PDF
 * drawable.
 */
package com.ralrenor.utec.adapters;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.squareup.picasso.Callback;
import com.ralrenor.utec.R;
import com.ralrenor.utec.utils.PDFHelper;

public class PdfEstimateLoadCallback implements Callback {

    public final UploadPlanDetailedEstimateAdapter.ViewHolder holder ;
    public final UploadPlanDetailedEstimateAdapter adapter;
    public final int position;

    public PdfEstimateLoadCallback(final UploadPlanDetailedEstimateAdapter adapter, final int position, final UploadPlanDetailedEstimateAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onError(Exception e) {
        e.getMessage();

        PDFHelper pdfHelper = new PDFHelper();
        // The path at the callback's stored position is parsed as a Uri, so that position must
        // still index adapter.imagePaths when the error arrives.
        Uri uri = Uri.parse(adapter.imagePaths.get(position));
        Bitmap bitmap = pdfHelper.renderPdfToBitmap(uri,adapter.context);

        RequestBuilder estimateGlideRequestBuilder = Glide.with(adapter.context).asBitmap().load(bitmap)
                .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.default_estimate_pdf);
        estimateGlideRequestBuilder.into(holder.attachImage);
    }

    @Override
    public void onSuccess() {

    }
}
