/*
 * Abstract base for a solutions shimmer item. Its constructor takes an image, a layout and a text
 * view but forwards only the component, root and local field count, storing no views.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomePageSolutionsItemShimmerBinding extends ViewDataBinding {
    public HomePageSolutionsItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView ivImageView
        , androidx.constraintlayout.widget.ConstraintLayout lvConstraint
        , com.google.android.material.textview.MaterialTextView tvServiceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
