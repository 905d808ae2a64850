/*
 * Holds the partner data listing screen's two shimmer placeholders, its included toolbar binding
 * and the ViewPager2 for its pages, and offers a factory that inflates the layout.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralrenor.utec.R;

public abstract class ActivityPartnerDataListingBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;


    @NonNull
    public final ShimmerFrameLayout shimmerLayoutTabs;
    @NonNull
    public final ShimmerFrameLayout shimmerLayoutViewPager;
    @NonNull
    public final NewToolBarBinding toolBar;
    @NonNull
    public final ViewPager2 vpProject;

    public ActivityPartnerDataListingBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            ShimmerFrameLayout shimmerLayoutTabs, ShimmerFrameLayout shimmerLayoutViewPager,
            NewToolBarBinding toolBar, ViewPager2 vpProject) {
        super(_bindingComponent, _root, _localFieldCount);

        this.shimmerLayoutTabs = shimmerLayoutTabs;
        this.shimmerLayoutViewPager = shimmerLayoutViewPager;
        this.toolBar = toolBar;
        this.vpProject = vpProject;
    }

    /**
     * No parent is given and nothing is attached, so the caller must place getRoot() in the view
     * hierarchy itself, for example with setContentView.
     */
    public static ActivityPartnerDataListingBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_partner_data_listing, null, false);
    }
}
