/*
 * Declares the banner binding with a ViewPager2 for the banner pages and a TabLayout, stored after
 * ViewDataBinding is set up with the component, root and field count.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class BannerLayoutBinding extends ViewDataBinding {
    public final ViewPager2 bannerViewPager;
    public final TabLayout intoTabLayout;

    public BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 bannerViewPager
        , TabLayout intoTabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerViewPager = bannerViewPager;
        this.intoTabLayout = intoTabLayout;
    }
}
