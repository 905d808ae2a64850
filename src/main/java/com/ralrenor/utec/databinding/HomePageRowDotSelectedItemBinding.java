/*
 * Abstract holder for a dot indicator row. It keeps the root layout and the selected and
 * unselected images as public fields, renamed from the parameter names.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomePageRowDotSelectedItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView selectedImage;
    public final android.widget.ImageView unselectedImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public HomePageRowDotSelectedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout defaultLayout
        , android.widget.ImageView ivSelected
        , android.widget.ImageView ivUnSelected
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The defaultLayout argument is the root view itself, taken from slot 0 in the subclass.
        this.rootLayout = defaultLayout;
        this.selectedImage = ivSelected;
        this.unselectedImage = ivUnSelected;
    }
}
