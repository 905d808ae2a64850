/*
 * Supplies a ViewPager with one full page per image. instantiateItem inflates a fresh page each
 * time and destroyItem removes it; pages are not recycled. Each page shows the image from its path
 * with a pinch-to-zoom touch handler, or a fixed drawable when there is no usable path.
 */
package com.lanbetec.multipleselection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbetec.multipleselection.DrawableResources;
import com.lanbetec.multipleselection.R;
import com.lanbetec.multipleselection.IdResources;
import com.lanbetec.multipleselection.models.Image;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    public final Context context;
    public final List<Image> images;

    public ImagePagerAdapter(Context context, List<Image> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.images.get(position).name;
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // Tags let callers find views with findViewWithTag: the pager gets "key_container", and
        // the page at position 2 gets "key_item_viwe_2".
        collection.setTag("key_container");
        // attachToRoot is false, so the parent only supplies layout params and the page is added
        // explicitly after binding.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.item_slier_image, collection, false);
        viewGroup.setTag("key_item_viwe_" + position);
        bindImage(position, viewGroup);
        collection.addView(viewGroup);
        return viewGroup;
    }

    public void bindImage(int position, ViewGroup layout) {
        Image image = this.images.get(position);
        ImageView imv = (ImageView) layout.findViewById(IdResources.img_view);
        // A null image, a null path or a blank path such as "  " falls back to
        // ic_launcher_background with zooming turned off.
        if (image == null || image.path == null || image.path.trim().isEmpty()) {
            imv.setOnTouchListener(null);
            imv.setImageResource(DrawableResources.ic_launcher_background);
            return;
        }
        // skipMemoryCache keeps these full-size images out of Glide's memory cache while still
        // caching them on disk.
        Glide.with(this.context).load(image.path).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                .placeholder(DrawableResources.image_placeholder).into(imv);
        imv.setOnTouchListener(new com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler(this.context));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
