/*
 * Declares the abstract binding type for a sub-solution service item. Its constructor accepts the
 * item's background, card, image and name views in that order. It forwards only the component,
 * root and local field count to ViewDataBinding.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomePageSubSolutionsItemServiceBinding extends ViewDataBinding {

    public HomePageSubSolutionsItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout backgroundImage
        , MaterialCardView cardView
        , ImageView imageview
        , MaterialTextView tvServiceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
