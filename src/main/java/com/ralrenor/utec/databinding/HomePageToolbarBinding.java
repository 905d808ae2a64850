/*
 * Declares the abstract binding for the home page toolbar layout, which exposes the title
 * TextView; the constructor stores it once, and it is annotated as never null.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomePageToolbarBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    public HomePageToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
}
