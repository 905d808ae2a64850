/*
 * Declares a holder for the shimmer form of the solutions item. It adds no fields, and the title
 * view passed to the constructor is not kept.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class HomePageMainSolutionsItemShimmerBinding extends ViewDataBinding {


    public HomePageMainSolutionsItemShimmerBinding(Object bindingComponent , View root , int localFieldCount , MaterialTextView tvSolutionsTitle ) {
        super(bindingComponent, root, localFieldCount);
    }
}
