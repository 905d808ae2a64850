package com.ralrenor.utec.activities.my_project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralrenor.utec.R;

public class AddOnsViewPagerAdapter
extends androidx.viewpager.widget.a {
    @Override
    public void b(ViewGroup viewGroup, int n, Object object) {
        viewGroup.removeView((View)object);
    }

    @Override
    public int getCount() {
        throw null;
    }

    @Override
    public Object h(ViewGroup viewGroup, int n) {
        ImageView imageView = (ImageView)((ViewGroup)LayoutInflater.from(null)
                .inflate(R.layout.images_holder, viewGroup, false)).findViewById(R.id.images);
        com.bumptech.glide.c.g((Context)null);
        throw null;
    }

    @Override
    public boolean i(View view, Object object) {
        return view == object;
    }
}
