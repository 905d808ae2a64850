/*
 * Feeds a ViewPager with one page per image URL string, inflating sample_detail_image_slider and
 * loading the image with Glide. instantiateItem builds each page and adds it to the container, and
 * destroyItem removes it. isViewFromObject matches pages by identity, because the page view itself
 * is the key object. Returning POSITION_NONE makes the pager rebuild every page on
 * notifyDataSetChanged.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.ralrenor.utec.R;

import java.util.List;

public class SampleDetailImageAdapter extends PagerAdapter {

    public List<String> images;
    public Context context;


    public SampleDetailImageAdapter(Context context, List<String> tutorialInfoList) {
        this.context = context;
        this.images = tutorialInfoList;
    }


    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.sample_detail_image_slider, container, false);

        ImageView imageView = view.findViewById(R.id.tutorial_image);
        // An empty or null entry still adds a page, with a blank image, so the page count stays
        // equal to the list size.
        if (!TextUtils.isEmpty(images.get(position))) {
            if (images.get(position).contains("http")) {
                loadImage(images.get(position), imageView);
            } else {
                loadImage("https://" + images.get(position), imageView);
            }

        }

        // Under the PagerAdapter contract, instantiateItem must add the page to the container
        // itself.
        container.addView(view);
        return view;

    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Builds a Glide drawable request that shows progress_animation_small while loading, caches on
     * disk with DiskCacheStrategy.ALL, and shows no_image_placeholder on error.
     */
    public final void loadImage(String imageUrl, ImageView imageView) {
        com.bumptech.glide.RequestBuilder glideRequest = com.bumptech.glide.Glide.with(context).asDrawable();
        glideRequest.load(imageUrl);
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) glideRequest.placeholder(R.drawable.progress_animation_small))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).error(R.drawable.no_image_placeholder)).into(imageView);
    }
}
