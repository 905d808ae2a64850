/*
 * Exposes typed references to a collapsible list layout made of an ImageView, a RelativeLayout, a
 * LinearLayout and a RecyclerView. The subclass finds the views and passes them in, and all four
 * are stored as final fields.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemMythsListBinding extends ViewDataBinding {

    public static final int noFlags = 0;

    @NonNull
    public final ImageView mythsArrow;
    @NonNull
    public final RelativeLayout mythsCollapseRv;
    @NonNull
    public final LinearLayout mythsDetailLinear;
    @NonNull
    public final RecyclerView mythsRecyclerView;

    /**
     * Every view argument is kept, so the four fields match the four view parameters one to one.
     */
    public ItemMythsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView mythsArrow, RelativeLayout mythsCollapseRv, LinearLayout mythsDetailLinear,
            RecyclerView mythsRecyclerView) {
        // This call must run before the assignments, as Java requires of a superclass constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.mythsArrow = mythsArrow;
        this.mythsCollapseRv = mythsCollapseRv;
        this.mythsDetailLinear = mythsDetailLinear;
        this.mythsRecyclerView = mythsRecyclerView;
    }
}
