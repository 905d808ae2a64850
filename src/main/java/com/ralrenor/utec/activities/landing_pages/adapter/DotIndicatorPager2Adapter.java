/*
 * ViewPager adapter that shows one image page per URL. instantiateItem inflates a slider item,
 * adds its root to the pager, starts a Glide load into its image view and returns that root as the
 * page's key. isViewFromObject matches pages to keys by identity, and destroyItem removes the same
 * view when the pager drops a page.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.HomeStudioImageSliderItemBinding;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class DotIndicatorPager2Adapter extends PagerAdapter {
    @NotNull
    public final Context context;
    @NotNull
    public ArrayList<String> imageUrls;

    public DotIndicatorPager2Adapter(@NotNull Context context, @NotNull ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    /**
     * The object is the root view returned by instantiateItem, so it can be removed from the pager
     * directly.
     */
    @Override
    public void destroyItem(@NotNull ViewGroup viewGroup, int position, @NotNull Object object) {
        ((ViewPager) viewGroup).removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.imageUrls.size();
    }

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup viewGroup, int position) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        int sdkInt = HomeStudioImageSliderItemBinding.SDK_INT;
        DataBindingComponent dataBindingComponent = DataBindingUtil.sDefaultComponent;
        HomeStudioImageSliderItemBinding homeStudioImageSliderItemBinding = (HomeStudioImageSliderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_studio_image_slider_item, viewGroup, false, null);
        // The root is tagged with its page index, so the view for page 2 carries the Integer 2.
        homeStudioImageSliderItemBinding.getRoot().setTag(Integer.valueOf(position));
        viewGroup.addView(homeStudioImageSliderItemBinding.getRoot());
        // The image is loaded straight from the URL string with no placeholder or error image set.
        RequestBuilder request = Glide.with(this.context).load(this.imageUrls.get(position));
        request.into(homeStudioImageSliderItemBinding.imageView);
        View root = homeStudioImageSliderItemBinding.getRoot();
        return root;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        // Identity holds because instantiateItem returns the page view itself as its key.
        return view == object;
    }
}
