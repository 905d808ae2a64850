/*
 * Shows a grid of 300 by 300 thumbnails for a list of URIs. A URI whose text ends in ".pdf" gets
 * its first page rendered with Pdfium and passed through BitmapProcessor. Every other URI is
 * loaded by Glide as an image. The class does not extend the shared base adapter and keeps no cell
 * size or view holder. The PDF work runs synchronously inside getView, on whatever thread the list
 * calls it from.
 */
package com.lanbetec.multipleselection.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbetec.multipleselection.DrawableResources;
import com.lanbetec.multipleselection.R;
import com.lanbetec.multipleselection.IdResources;
import com.lanbetec.multipleselection.utill.BitmapProcessor;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.util.ArrayList;

public class UriAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<Uri> uris;

    public UriAdapter(Context ctx, ArrayList<Uri> mArrayUri) {
        this.context = ctx;
        this.uris = mArrayUri;
    }

    @Override
    public int getCount() {
        return this.uris.size();
    }

    @Override
    public Object getItem(int position) {
        return this.uris.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so no cell is ever reused and each call pays for a full inflate.
        View view = ((LayoutInflater) this.context.getSystemService("layout_inflater"))
                .inflate(R.layout.gv_item, parent, false);
        ImageView imageView = (ImageView) view.findViewById(IdResources.ivGallery);
        if (this.uris != null) {
            String uriString = String.valueOf(this.uris.get(position));
            int dotIndex = uriString.lastIndexOf(".");
            String extension = dotIndex >= 0 ? uriString.substring(dotIndex) : "";
            if (!TextUtils.isEmpty(extension) && extension.equals(".pdf")) {
                BitmapProcessor processor = new BitmapProcessor();
                RequestBuilder<Bitmap> builder = Glide.with(this.context).asBitmap().override(300, 300);
                Uri uri = Uri.parse(String.valueOf(this.uris.get(position)));
                Bitmap bitmap = null;
                if (uri != null && this.context != null) {
                    // render the first page of the PDF as the thumbnail
                    PdfiumCore core = new PdfiumCore(this.context);
                    PdfDocument document = null;
                    try {
                        // Opens the URI read-only; page 0 must be opened before its size can be
                        // read and the page rendered.
                        document = core.newDocument(this.context.getContentResolver().openFileDescriptor(uri, "r"));
                        core.openPage(document, 0);
                        int width = core.getPageWidth(document, 0);
                        int height = core.getPageHeight(document, 0);
                        // The whole page is drawn at its native pixel size into an ARGB_8888
                        // bitmap, starting at 0,0.
                        Bitmap pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        core.renderPageBitmap(document, pageBitmap, 0, 0, 0, width, height);
                        bitmap = processor.process(pageBitmap);
                    } catch (Exception e) {
                        // Any failure, including a URI that cannot be opened, is swallowed and
                        // leaves bitmap null; with no fallback set, Glide then shows the ic_pdf
                        // error drawable for the null model.
                        e.getMessage();
                    } finally {
                        if (document != null) {
                            // closes the opened page, the native document and its file descriptor
                            core.closeDocument(document);
                        }
                    }
                }
                builder.load(bitmap).diskCacheStrategy(DiskCacheStrategy.ALL).error(DrawableResources.ic_pdf)
                        .into(imageView);
            } else {
                RequestManager requestManager = Glide.with(this.context);
                Uri uri = this.uris.get(position);
                requestManager.load(uri).override(300, 300)
                        .placeholder(DrawableResources.image_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            }
        }
        return view;
    }
}
