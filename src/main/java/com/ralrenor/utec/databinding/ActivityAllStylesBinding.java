/*
 * Holds the styles-list screen's views that are kept as typed, non-null fields: a back button, a
 * horizontal layout, an empty-state layout and the styles RecyclerView. The concrete subclass
 * supplies every view through the constructor.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAllStylesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout horizontalLayout;
    @NonNull
    public final RelativeLayout emptyViewLayout;
    @NonNull
    public final RecyclerView stylesRecyclerView;

    /**
     * Field names differ from parameter names: llHorizontalView becomes horizontalLayout,
     * rlEmptyView becomes emptyViewLayout, and rvStyles becomes stylesRecyclerView. The subclass
     * must pass views in exactly this order.
     */
    public ActivityAllStylesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, Toolbar header, HorizontalScrollView hsvStyles, ImageView image,
            LinearLayout llHorizontalView, RelativeLayout rlEmptyView, RecyclerView rvStyles,
            TextView textview, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.horizontalLayout = llHorizontalView;
        this.emptyViewLayout = rlEmptyView;
        this.stylesRecyclerView = rvStyles;
    }

}
