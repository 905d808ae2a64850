/*
 * Pager adapter for zoomable design-library images. Each page inflates a zoom slider layout, loads
 * its URL with Glide, and attaches a pinch-to-zoom touch handler plus a click listener bound to
 * this adapter. Each page's view is its own key object, added to the container when created and
 * removed when destroyed.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utec.R;

import java.util.List;

public class VrDesignLibraryImageZoomAdapter extends PagerAdapter {

    public final Context context;
    public final LayoutInflater inflater;
    public final List<String> imageList;
    public final String type;

    public VrDesignLibraryImageZoomAdapter(Context context,
                                           List<String> imageList, String type) {
        this.context = context;
        this.imageList = imageList;
        this.type = type;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The layout is inflated without attaching because the page is added to the container
        // explicitly below.
        View itemView = inflater.inflate(R.layout.vr_design_library_zoom_slider, container,false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.image);

        // Glide shows an animated progress drawable while loading and the no-image placeholder on
        // failure, and caches both the source and the transformed image on disk.
        Glide.with(context).load(imageList.get(position)).placeholder(R.drawable.progress_animation_small).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.no_image_placeholder).into(imageView);

        // ImageMatrixTouchHandler handles pinch zoom and panning of the image on touch.
        imageView.setOnTouchListener(new ImageMatrixTouchHandler(itemView.getContext()));

        container.addView(itemView);

        imageView.setOnClickListener(new VrDesignLibraryZoomClickListener(this));

        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view is what instantiateItem returns, so identity matches each page to its
        // view.
        return view == object;
    }

    /**
     * Returning POSITION_NONE makes the pager recreate every page
     * on notifyDataSetChanged().
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
