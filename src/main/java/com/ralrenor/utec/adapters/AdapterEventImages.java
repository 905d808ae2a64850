/*
 * Pages through a list of images, one page per entry. Each page inflates event_image_pager, adds
 * it to the container and returns the view itself as the page key. That is why isViewFromObject
 * compares by identity and destroyItem removes the same object. A list of exactly six entries
 * shows the six bundled drawables by position. Any other size loads each URL with Glide. The
 * pinch-zoom touch listener is attached only when the padding flag is set.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.TouchImageView;

import java.util.ArrayList;
import java.util.List;

public class AdapterEventImages extends PagerAdapter {

    // State
    public final List<String> imageList;
    public final Context context;
    public final OnTouchListener touchListener;
    /**
     * Controls only whether pages get the pinch-zoom touch listener.
     */
    public final boolean paddingEnabled;
    /**
     * Always holds exactly six ids in this order. Index i is used only when the list has six
     * entries, so the positions 0 to 5 stay in range.
     */
    public List<Integer> drawableIds;

    public AdapterEventImages(Context mContext, List<String> imageList, OnTouchListener onTouchListener, boolean isEnabledPagePadding) {
        context = mContext;
        this.imageList = imageList;
        touchListener = onTouchListener;
        paddingEnabled = isEnabledPagePadding;
        drawableIds = new ArrayList<>();
        drawableIds.add(R.drawable.three_d_one);
        drawableIds.add(R.drawable.three_d_two);
        drawableIds.add(R.drawable.three_d_three);
        drawableIds.add(R.drawable.three_d_four);
        drawableIds.add(R.drawable.three_d_five);
        drawableIds.add(R.drawable.three_d_six);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object any) {
        // The cast expects the page's root view to be a RelativeLayout; a layout with any other
        // root fails here with a ClassCastException.
        container.removeView((RelativeLayout) any);
    }

    @Override
    public int getCount() {
        return imageList.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final View view = LayoutInflater.from(context).inflate(R.layout.event_image_pager, container, false);
        final TouchImageView merchandiseItemImageView = view.findViewById(R.id.iv_event_pager);

        // Exactly six images use the bundled drawables instead of loading the URLs
        if (imageList.size() != 6) {
            // Example: with five URLs, page 2 loads the URL at index 2, shows the progress
            // drawable until it arrives and the no-image drawable if it fails, and caches it on
            // disk with DiskCacheStrategy.ALL.
            com.bumptech.glide.Glide.with(context)
                    .load(imageList.get(position))
                    .placeholder(R.drawable.progress_animation_small)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .error(R.drawable.no_image_placeholder)
                    .into(merchandiseItemImageView);

        }else {
            // Example: with six entries, page 2 shows three_d_three and the URL at index 2 is
            // never loaded.
            merchandiseItemImageView.setImageResource(drawableIds.get(position));
        }



        // The page is added before it is returned, as PagerAdapter requires of instantiateItem.
        container.addView(view);
        if (paddingEnabled) {
            merchandiseItemImageView.setOnTouchListener(new PinchZoomTouchListener(this, merchandiseItemImageView));
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the inflated view itself as the key.
        return view == object;
    }

    public interface OnTouchListener {
        void onTouchStateChanged(boolean isTouched);
    }
}
