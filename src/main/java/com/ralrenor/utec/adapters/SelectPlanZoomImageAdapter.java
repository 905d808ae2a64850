/*
 * Pages through a list of image URLs in a ViewPager, inflating select_plan_zoom_item for each page
 * and loading the image into it with Glide. A URL containing ".pdf" is first rendered to a bitmap
 * by PDFHelper on the thread calling instantiateItem, then handed to Glide with center-crop. Any
 * other URL is loaded directly with a progress placeholder. Each page view is added in
 * instantiateItem and removed in destroyItem, and the view itself serves as the page key.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.ralrenor.utec.R;
import com.ralrenor.utec.utils.PDFHelper;

import java.util.List;

public class SelectPlanZoomImageAdapter extends PagerAdapter {
    public final Context context;
    public final List<String> imageUrls;

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged rebuild every page rather than keep
        // existing ones, so a changed URL list shows up at once.
        return POSITION_NONE;
    }
    
    public SelectPlanZoomImageAdapter(Context context, List<String> myDesignImageList) {
        this.context = context;
        imageUrls = myDesignImageList;
    
    }

    @Override
    public int getCount() {
        // getCount needs a non-null list; it calls size() without a check.
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Matches instantiateItem, which returns the page view itself as the key object.
        return view == ((View) o);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.select_plan_zoom_item, container, false);
        ImageView zoomImage = view.findViewById(R.id.image);

        // A null list or an empty URL leaves the image view blank, but the page is still added to
        // the container.
        if (this.imageUrls != null && !TextUtils.isEmpty(this.imageUrls.get(position))) {
            if (this.imageUrls.get(position).contains(".pdf")) {
                final PDFHelper pdfHelper = new PDFHelper();
                final Bitmap pdfToBitmap = pdfHelper.renderPdfToBitmap(Uri.parse(this.imageUrls.get(position)), context);
                com.bumptech.glide.Glide.with(context).asBitmap().load(pdfToBitmap).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).error(R.drawable.no_image_placeholder).centerCrop().into(zoomImage);
            } else if (!TextUtils.isEmpty(this.imageUrls.get(position))) {
                com.bumptech.glide.Glide.with(context).load(this.imageUrls.get(position)).placeholder(R.drawable.progress_animation_small).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).error(R.drawable.no_image_placeholder).into(zoomImage);
            }
        }
        container.addView(view);
        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

  
    
}
