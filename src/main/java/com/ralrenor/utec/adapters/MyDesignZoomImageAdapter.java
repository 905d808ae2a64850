/*
 * Supplies ViewPager pages that each show one entry of a string list, loaded into the page's
 * ImageView with Glide and cached on disk. A string containing ".pdf" is passed through
 * PDFHelper.renderPdfToBitmap and loaded as a bitmap, while any other non-empty string is loaded
 * directly with a loading placeholder. Pages are inflated on demand and removed again when the
 * pager discards them.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utec.R;
import com.ralrenor.utec.utils.PDFHelper;

import java.util.List;

public class MyDesignZoomImageAdapter extends PagerAdapter {
    public final Context context;
    public final List<String> images;

    public MyDesignZoomImageAdapter(Context context, List<String> imageList) {
        this.context = context;
        this.images = imageList;
    }

    public MyDesignZoomImageAdapter(Context context, List<String> myDesignImageList, String typeOfPlan) {
        this.context = context;
        this.images = myDesignImageList;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed, so notifyDataSetChanged
        // rebuilds all pages instead of keeping the old views.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.vr_design_library_slider, container, false);
        ImageView imageView = view.findViewById(R.id.image);
        if (images != null && !TextUtils.isEmpty(images.get(position))) {

            // This is a substring test, so ".pdf" anywhere in the string, even in a query part,
            // takes the PDF path; that path crops to the center and has no loading placeholder.
            if (images.get(position).contains(".pdf")) {
                PDFHelper pdfHelper = new PDFHelper();
                RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(context).asBitmap().load(pdfHelper.renderPdfToBitmap(Uri.parse(images.get(position)), context)).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.no_image_placeholder).centerCrop();
                bitmapRequestBuilder.into(imageView);
            } else if (!TextUtils.isEmpty(images.get(position))) {
                RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(images.get(position)).placeholder(R.drawable.progress_animation_small).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.no_image_placeholder);
                requestBuilder.into(imageView);
            }
        }
        // The page is added even when its entry is null or empty, so the pager always gets a view
        // for the position, just without an image.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
