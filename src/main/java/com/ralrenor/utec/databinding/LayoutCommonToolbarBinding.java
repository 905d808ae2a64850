/*
 * Base binding for the common toolbar layout that gives callers the Toolbar;
 * LayoutCommonToolbarBindingImpl locates the views and passes them in.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCommonToolbarBinding extends ViewDataBinding {

    public LayoutCommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton, ImageView callButton, Toolbar header, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        // The header argument becomes toolbar; the other three views are not kept.
        this.toolbar = header;
    }

    public final Toolbar toolbar;
}
