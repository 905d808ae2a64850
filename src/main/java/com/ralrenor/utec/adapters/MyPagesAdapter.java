/*
 * Pager adapter that inflates the same styles layout for every page and tags each page with
 * "view_" plus its position. It holds no data of its own.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ralrenor.utec.R;

public class MyPagesAdapter extends PagerAdapter implements View.OnClickListener {



    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The container and page tags let a page be looked up with findViewWithTag, e.g. "view_2"
        // for the third page.
        container.setTag("container");

        LayoutInflater inflater = (LayoutInflater) container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the layout's own root layout params are not applied; addView then gives
        // the page default params.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.styles_element_recycler_view, null);

        layout.setTag("view_" + position);

        container.addView(layout);

        return layout;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.about_linear:
            case R.id.ll_like_style:
            case R.id.lense_linear:
            case R.id.ll_save_style:
            case R.id.ll_share_style:
            case R.id.image:
                // Clickable views carry their page position in their tag.
                int pos = (int) v.getTag();
                // this adapter holds no click listener
                throw null;
        }
    }

    @Override
    public int getCount() {
        // this adapter holds no item list
        throw null;
    }
}
