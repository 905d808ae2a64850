/*
 * Declares the abstract binding for a utilities list item. It exposes the item's background
 * layout, image and two text views under shorter names than the constructor parameters. The static
 * inflate method is the entry point: it inflates the item layout through DataBindingUtil, which
 * builds the matching binding.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

public abstract class HomePageUtilitiesItemBinding extends ViewDataBinding {
    /**
     * Fixed at 0 by the static block below.
     */
    public static final int ZERO;
    @NonNull
    public final ConstraintLayout background;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialTextView serviceDescription;
    @NonNull
    public final MaterialTextView serviceName;

    static {
        ZERO = 0;
    }

    public HomePageUtilitiesItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout ivBackground
        , ImageView ivImageView
        , MaterialTextView tvServiceDescription
        , MaterialTextView tvServiceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = ivBackground;
        this.imageView = ivImageView;
        this.serviceDescription = tvServiceDescription;
        this.serviceName = tvServiceName;
    }

    /**
     * When attachToRoot is false, root supplies layout parameters only and the new view is not
     * added to it. The caller must then add the binding's root view itself.
     */
    public static HomePageUtilitiesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.home_page_utilities_item, root, attachToRoot);
    }
}
