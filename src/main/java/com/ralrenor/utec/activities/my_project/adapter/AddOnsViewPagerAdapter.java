/*
 * ViewPager adapter whose page key objects are the page views themselves. destroyItem removes that
 * view from the container, and isViewFromObject matches by identity. Pages are built from the
 * images_holder layout.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralrenor.utec.R;

public class AddOnsViewPagerAdapter
extends androidx.viewpager.widget.PagerAdapter {
    @Override
    public void destroyItem(ViewGroup viewGroup, int n, Object object) {
        // The object is the view returned for this page, so it can be removed directly.
        viewGroup.removeView((View)object);
    }

    @Override
    public int getCount() {
        throw null;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int n) {
        ImageView imageView = (ImageView)((ViewGroup)LayoutInflater.from(null)
                .inflate(R.layout.images_holder, viewGroup, false)).findViewById(R.id.images);
        com.bumptech.glide.Glide.with((Context)null);
        throw null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
