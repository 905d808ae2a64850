/*
 * Declares the abstract binding for the shimmer version of a utilities item. It takes a circular
 * image view and two text views, and forwards only the component, root and field count to
 * ViewDataBinding.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomePageUtilitiesItemShimmerBinding extends ViewDataBinding {

    public HomePageUtilitiesItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivImageView
        , MaterialTextView tvServiceDescription
        , MaterialTextView tvServiceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
