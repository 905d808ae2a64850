/*
 * Base binding for the site diagram image upload layout, exposing a RelativeLayout named layout,
 * the rough sketch RecyclerView and the txtOpenInfoDialog text view.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutSiteDiagramImageUploadBinding extends ViewDataBinding {
    public final RelativeLayout layout;
    public final RecyclerView roughSketchRecyclerview;
    public final AppCompatTextView txtOpenInfoDialog;

    /**
     * Seven views are accepted, but only layout, roughSketchRecyclerview and txtOpenInfoDialog are
     * stored; adjustShape, crossButton, plotDetails and rlTop are not.
     */
    public LayoutSiteDiagramImageUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView adjustShape, ImageView crossButton, RelativeLayout layout, TextView plotDetails
        , RelativeLayout rlTop, RecyclerView roughSketchRecyclerview, AppCompatTextView txtOpenInfoDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.roughSketchRecyclerview = roughSketchRecyclerview;
        this.txtOpenInfoDialog = txtOpenInfoDialog;
    }
}
