/*
 * Abstract base for the article shimmer row. Its constructor takes twelve views from the subclass
 * but keeps none, passing only the component, root and local field count to ViewDataBinding, so
 * this type exposes no view fields.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomePageRowArticleItemShimmerBinding extends ViewDataBinding {
    public HomePageRowArticleItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout defaultLayout
        , android.widget.ImageView house
        , androidx.constraintlayout.widget.ConstraintLayout imageLayout
        , android.widget.ImageView ivBookmark
        , android.widget.ImageView likeButton
        , com.google.android.material.textview.MaterialTextView likesCount
        , android.widget.LinearLayout lvContent
        , com.google.android.material.textview.MaterialTextView title
        , com.google.android.material.textview.MaterialTextView videoTypeText
        , View view
        , android.widget.ImageView viewButton
        , com.google.android.material.textview.MaterialTextView viewCount
    ) {
        // The twelve view arguments end here; none is stored.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
